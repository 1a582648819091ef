package unnamed;

/**
 * A ValueBase that carries one PathData fixed at construction.
 */
public final class ValueHolder extends ValueBase {
    public final PathData path;

    public ValueHolder(PathData path) {
        this.path = path;
    }
}
