/*
 * A restart callback that re-renders a ContentState. When called with a composer, it passes the
 * stored force flag and the original change flags, with bit 1 set and run through
 * updateChangedFlags, to renderState. The second argument is converted to int and otherwise
 * ignored, and the call returns Unit.
 */
package unnamed;

public final class RenderLambda extends AbstractLambda implements Function2 {
    public final ContentState state;
    public final boolean $force;
    public final int $$changed;

    public RenderLambda(ContentState state, boolean z, int i) {
        super(2);
        this.state = state;
        this.$force = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposeHelpers.renderState(
                this.state,
                this.$force,
                composer,
                Checks.updateChangedFlags(this.$$changed | 1)
        );
        return Unit.INSTANCE;
    }
}
