/*
 * Composed factory for a scroll modifier. Inside a composer group it builds scroll semantics,
 * makes them scrollable with the state and the state's own interaction feed, and then appends the
 * scrolling layout element.
 */
package androidx.compose.foundation;

import unnamed.ArityLambda;
import unnamed.Composer;
import unnamed.ModifierBuilders;
import unnamed.ScrollOrientation;
import unnamed.ScrollStateHolder;
import unnamed.TriFunction;
import unnamed.UiModifier;

public final class d extends ArityLambda implements TriFunction {
    public final ScrollStateHolder a;
    public final boolean b;

    public d(ScrollStateHolder state, boolean vertical) {
        super(3);
        a = state;
        b = vertical;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(1478351300);
        ScrollStateHolder state = this.a;
        boolean vertical = this.b;
        // The stored flag selects vertical or horizontal orientation, and it is also passed
        // unchanged to both elements.
        UiModifier result = ModifierBuilders.scrollable(new ScrollSemanticsElement(state, vertical), state, vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal, true, null, state.interactionFeed, null, composer, 64).then(new ScrollingLayoutElement(state, vertical));
        composer.endGroup();
        return result;
    }
}
