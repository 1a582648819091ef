/*
 * Writes this node's size and enabled flag into a SizeData. It reuses the incoming object when it
 * is a SizeData and creates a new one otherwise.
 */
package unnamed;

public final class SizeModifierNode extends Filter implements SizeUpdater {
    public boolean enabled;
    public float size;

    @Override
    public final Object update(Density density, Object obj) {
        SizeData sizeData;
        if (obj instanceof SizeData) {
            sizeData = (SizeData) obj;
        } else {
            sizeData = null;
        }
        if (sizeData == null) {
            sizeData = new SizeData();
        }
        sizeData.size = this.size;
        sizeData.enabled = this.enabled;
        return sizeData;
    }
}
