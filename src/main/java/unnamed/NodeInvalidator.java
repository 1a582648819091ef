/*
 * Collects changed nodes into layout, draw, focus and semantics sets, and asks the dispatcher to
 * run invalidateNodes when pending work first appears. hasInvalidations reports pending layout,
 * focus or draw nodes; semantics nodes are not counted.
 */
package unnamed;

public final class NodeInvalidator {
    public final FunctionReferenceWithArg dispatcher;
    public final FunctionReference nodeHost;
    public final NodeSet layoutNodes;
    public final NodeSet drawNodes;
    public final NodeSet focusNodes;
    public final NodeSet semanticsNodes;

    public NodeInvalidator(FunctionReferenceWithArg functionReferenceWithArg, FunctionReference functionReference) {
        this.dispatcher = functionReferenceWithArg;
        this.nodeHost = functionReference;
        int marker = NodeSetDefaults.marker;
        this.layoutNodes = new NodeSet();
        this.drawNodes = new NodeSet();
        this.focusNodes = new NodeSet();
        this.semanticsNodes = new NodeSet();
    }

    public final boolean hasInvalidations() {
        return this.layoutNodes.isNotEmpty() || this.focusNodes.isNotEmpty() || this.drawNodes.isNotEmpty();
    }

    public final void onNodeChanged(NodeSet nodeSet, Transformation transformation) {
        // Schedule the invalidation pass only when the first node becomes pending
        if (nodeSet.add(transformation) && this.layoutNodes.size + this.drawNodes.size + this.focusNodes.size == 1) {
            // Example: with all three counted sets empty, the first add brings the total to 1 and
            // dispatches; a second add brings it to 2 and does not. An add that returns false
            // dispatches nothing, and semantics sizes are left out of the sum.
            FunctionReference functionReference = new FunctionReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 6);
            this.dispatcher.invoke(functionReference);
        }
    }
}
