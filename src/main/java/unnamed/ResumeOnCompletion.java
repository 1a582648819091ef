/*
 * A completion handler that resumes a waiting continuation with its job's final state, reporting
 * false from getOnCancelling. If the job ended in a FailedState, the continuation resumes with a
 * failure carrying that cause; any other state is unboxed and passed as a success. The throwable
 * argument is not used.
 */
package unnamed;

public final class ResumeOnCompletion extends CompletionNode {
    public final AwaitContinuation continuation;

    public ResumeOnCompletion(AwaitContinuation c) {
        super();
        this.continuation = c;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        Object obj = getJob().getState();
        boolean failed = obj instanceof FailedState;
        ResumableContinuation continuation = this.continuation;
        if (failed) {
            continuation.resumeWith(Coroutines.createFailure(((FailedState) obj).cause));
            return;
        }
        continuation.resumeWith(CustomizeSection.unboxState(obj));
    }
}
