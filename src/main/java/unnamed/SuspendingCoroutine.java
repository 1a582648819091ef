/*
 * Continuation state for a suspending call to SuspendFunction.execute. invokeSuspend stores the
 * resumed value in result, sets the top bit of label by ORing it with Integer.MIN_VALUE, and calls
 * execute again with this continuation and a null first argument.
 */
package unnamed;

public final class SuspendingCoroutine extends Continuation2 {
    public SuspendFunction L$0;
    public int label;
    public Object result;
    public Object L$1;
    public final SuspendFunction this$0;

    public SuspendingCoroutine(SuspendFunction suspendFunction, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
