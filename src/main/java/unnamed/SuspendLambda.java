/*
 * Base for suspending lambdas, with the arity fixed at 2. toString renders lambda text when no
 * completion is attached and falls back to the inherited text otherwise.
 */
package unnamed;

public abstract class SuspendLambda extends ContinuationBase implements FunctionBase, SuspendMarker {
    public final int arity;

    public SuspendLambda(Continuation2 completion) {
        super(completion);
        arity = 2;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return LambdaRenderer.renderLambdaToString(this);
        }
        return super.toString();
    }
}
