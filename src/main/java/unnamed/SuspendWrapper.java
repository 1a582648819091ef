/*
 * Holds the continuation state for a suspending call to TimedOperations.run. invokeSuspend stores
 * the resumed value, sets the sign bit of label, and calls run again with this object.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl {
    public LaunchedScope scope;
    public FlowHandle flow;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return TimedOperations.run(null, 0L, this);
    }

    public SuspendWrapper(Continuation2 op) {
        super(op);
    }
}
