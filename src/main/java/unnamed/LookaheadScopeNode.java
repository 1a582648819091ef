/*
 * Modifier node that reports its layout wrapper to the nearest LookaheadScope found through
 * modifier locals. Every wrapper change is stored. When needsLookahead is set, an attached wrapper
 * is passed to the scope, and a detached one makes the scope clear its wrapper with null.
 */
package unnamed;

public final class LookaheadScopeNode extends Filter implements ModifierLocalProvider, ModifierLocalConsumer {
    public static final TraverseKey TRAVERSE_KEY = new TraverseKey(6);
    public boolean needsLookahead;
    public LayoutNodeWrapper wrapped;

    public final LookaheadScope findLookaheadScope() {
        ModifierLocalProvider modifierLocal;
        // Returns null when this node is not attached, or when the modifier local is missing or is
        // not a LookaheadScope.
        if (this.attached && (modifierLocal = ModifierLocals.getModifierLocal(this, LookaheadScope.key)) != null && (modifierLocal instanceof LookaheadScope)) {
            return (LookaheadScope) modifierLocal;
        }
        return null;
    }

    @Override
    public final void onWrapperChanged(LayoutNodeWrapper wrapper) {
        this.wrapped = wrapper;
        // With needsLookahead false, the wrapper is still recorded but no scope is told.
        if (this.needsLookahead) {
            if (wrapper.getModifierInfo().attached) {
                LayoutNodeWrapper current = this.wrapped;
                if (current == null || !current.getModifierInfo().attached) {
                    return;
                }
                LookaheadScope findLookaheadScope = findLookaheadScope();
                if (findLookaheadScope != null) {
                    findLookaheadScope.updateScope(this.wrapped);
                    return;
                }
                return;
            }
            LookaheadScope findLookaheadScope2 = findLookaheadScope();
            if (findLookaheadScope2 != null) {
                findLookaheadScope2.updateScope(null);
            }
        }
    }

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returning false means changes to this node do not invalidate it automatically.
        return false;
    }
}
