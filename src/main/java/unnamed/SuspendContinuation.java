/*
 * Holds the scope, the last result and the resume label of a suspended call. invokeSuspend stores
 * the result, sets the sign bit of label and re-enters BooleanUtil.suspendWith with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public LaunchedScope scope;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BooleanUtil.suspendWith(null, this);
    }
}
