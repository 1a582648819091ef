/*
 * Step node that reads an anchor from scope slot 0 and an operation from slot 1, then emits the
 * operation with the value it resolves from that anchor inside one begin/end pair on the spec.
 */
package unnamed;

public final class AnchorFromOperation extends BaseCountNode {

    public static final AnchorFromOperation INSTANCE = new AnchorFromOperation(0, 2, 1);

    @Override
    public final void apply(StepScope scope, StepSink sink, StepSpec spec, StepContext context) {
        Operation operation = (Operation)scope.get(1);
        Anchor anchor = (Anchor)scope.get(0);
        spec.begin();
        spec.emit(operation, operation.resolve(anchor));
        spec.end();
    }

    @Override
    public final String getArgumentName(int position) {
        // Positions 0 and 1 match the scope slots read in apply.
        switch(position) {
            case 0:
                return "anchor";
            case 1:
                return "from";
            default:
                return super.getArgumentName(position);
        }
    }

    public AnchorFromOperation(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
