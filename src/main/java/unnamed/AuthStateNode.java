/*
 * Tracks whether a node holds focus and passes each focus change on to the four nodes delegated in
 * the constructor. setListener does most of the work: when the FocusState differs from the stored
 * one, it launches a focus coroutine, invalidates the owner, sends attach or detach events to the
 * current NodeSource, updates the lookahead scope wrapper, and acquires or releases a pin handle.
 * setSource swaps that NodeSource and withdraws any pending attachment from the old one.
 * applySemantics publishes the focused flag and a request-focus action based on the stored state.
 */
package unnamed;

public final class AuthStateNode extends BaseModifierNode implements Listener, SemanticsConfigurable, PositionAwareNode, FocusRequester {
    /**
     * Holds the NodeSource and the pending SourceAttachment, which setSource and setListener read
     * to build the matching SourceDetachment.
     */
    public final SizeNode sizeNode;
    public final StateNode stateNode;
    public final LookaheadScopeNode focusNode;
    public FocusState state;

    public AuthStateNode(NodeSource propagator) {
        SizeNode attacher = new SizeNode();
        attacher.source = propagator;
        delegate(attacher);
        this.sizeNode = attacher;

        StateNode stateful = new StateNode();
        delegate(stateful);
        this.stateNode = stateful;

        LookaheadScopeNode detachable = new LookaheadScopeNode();
        delegate(detachable);
        this.focusNode = detachable;

        // This fourth delegated node is not kept in a field, so nothing here refers to it again.
        delegate(new FocusModifierNode());
    }

    @Override
    public final void onWrapperChanged(ScopeArg searcher) {
        focusNode.onWrapperChanged(searcher);
    }

    /**
     * Setting an equal source does nothing. On a change, a pending attachment is removed from the
     * old source as a SourceDetachment. pending is cleared even when the old source was null, so
     * the new source starts with no attachment.
     */
    public final void setSource(NodeSource value) {
        SizeNode attacher = this.sizeNode;
        if (!Checks.areEqual(attacher.source, value)) {
            NodeSource oldParent = attacher.source;
            if (oldParent != null) {
                SourceAttachment currentPass = attacher.pending;
                if (currentPass != null) {
                    oldParent.removeListener(new SourceDetachment(currentPass));
                }
            }
            attacher.pending = null;
            attacher.source = value;
        }
    }

    /**
     * Precondition: value must not be null, because isFocused() is called on it before anything
     * else. An equal state is ignored, and state is written last, so the comparison always uses
     * the previous value.
     */
    @Override
    public final void setListener(FocusState value) {
        if (!Checks.areEqual(this.state, value)) {
            boolean isFocused = value.isFocused();
            if (isFocused) {
                CoroutineLauncher.launch(coroutineScope(), null, new FocusChangeAction(this, null, 1), 3);
            }
            if (isAttached) {
                ColorFactory.requireOwner(this).invalidate();
            }
            SizeNode attacher = this.sizeNode;
            NodeSource parent = attacher.source;
            if (parent != null) {
                SourceAttachment transaction = attacher.pending;
                // On gaining focus, an existing pending attachment is detached first and then a
                // fresh one is attached, so the source never holds two open attachments from this
                // node. On losing focus, only the detachment is sent. Example: two different
                // focused states in a row send detach(A), then attach(B).
                if (isFocused) {
                    if (transaction != null) {
                        attacher.addChild(parent, new SourceDetachment(transaction));
                        attacher.pending = null;
                    }
                    SourceAttachment currentPass = new SourceAttachment();
                    attacher.addChild(parent, currentPass);
                    attacher.pending = currentPass;
                } else if (transaction != null) {
                    attacher.addChild(parent, new SourceDetachment(transaction));
                    attacher.pending = null;
                }
            }
            LookaheadScopeNode landingRef = this.focusNode;
            // The scope is touched only when focus differs from needsLookahead. Losing focus
            // clears the scope's wrapper. Gaining focus installs the wrapped node only if it
            // exists and is attached. needsLookahead is updated even when no scope is found.
            if (isFocused != landingRef.needsLookahead) {
                if (!isFocused) {
                    LookaheadScope owner = landingRef.findLookaheadScope();
                    if (owner != null) {
                        owner.attachWrapper(null);
                    }
                } else {
                    ScopeArg focusedChild = landingRef.wrapped;
                    if (focusedChild != null && focusedChild.getModifierState().isAttached) {
                        LookaheadScope owner2 = landingRef.findLookaheadScope();
                        if (owner2 != null) {
                            owner2.attachWrapper(landingRef.wrapped);
                        }
                    }
                }
                landingRef.needsLookahead = isFocused;
            }
            StateNode stateful = this.stateNode;
            // FocusBlock collects a PinnableSource into ref, and a handle is created only if one
            // was found. Losing focus releases any handle and clears it, so a handle is set only
            // while focused.
            if (isFocused) {
                stateful.getClass();
                Ref ref = new Ref();
                CoroutineLauncher.collect(stateful, new FocusBlock(10, ref, stateful));
                PinnableSource pinnableSource = (PinnableSource) ref.value;
                stateful.handle = pinnableSource != null ? pinnableSource.create() : null;
            } else {
                PinnableSource.Handle handle = stateful.handle;
                if (handle != null) {
                    handle.release();
                }
                stateful.handle = null;
            }
            stateful.focused = isFocused;
            this.state = value;
        }
    }

    @Override
    public final void applySemantics(SemanticsBuilder semantics) {
        FocusState focusState = this.state;
        // A null state counts as not focused, so semantics report false before the first
        // setListener call.
        boolean isFocused = false;
        if (focusState != null && focusState.isFocused()) {
            isFocused = true;
        }
        PropertyRef[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsKeys.IS_FOCUSED;
        PropertyRef property = SemanticsDelegates.properties[4];
        Boolean value = isFocused;
        key.getClass();
        semantics.set(key, value);
        ScopeFactory action = new ScopeFactory(this, 12);
        semantics.set(SemanticsActions.REQUEST_FOCUS, new ActionHolder(null, action));
    }

    @Override
    public final boolean shouldSkipLookahead() {
        return false;
    }
}
