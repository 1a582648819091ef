/*
 * Composed factory used by a.d when an indication is given without an interaction feed. Inside a
 * composer group it fetches or creates a remembered DefaultMutableInteractionFeed, so the same
 * feed survives recomposition. It then chains c.a's indication modifier with a ClickableElement on
 * that feed, using the stored enabled flag, label, role and click handler.
 */
package androidx.compose.foundation;

import unnamed.ArityLambda;
import unnamed.Composer;
import unnamed.DefaultMutableInteractionFeed;
import unnamed.EmptyModifier;
import unnamed.IndicationSpec;
import unnamed.MutableInteractionFeed;
import unnamed.NoArgFunction;
import unnamed.SemanticRole;
import unnamed.SlotMarkers;
import unnamed.TriFunction;
import unnamed.UiModifier;

public final class b extends ArityLambda implements TriFunction {
    public final IndicationSpec a;
    public final boolean b;
    public final String c;
    public final SemanticRole d;
    public final NoArgFunction e;

    public b(IndicationSpec indication, boolean enabled, String label, SemanticRole role, NoArgFunction onClick) {
        super(3);
        a = indication;
        b = enabled;
        c = label;
        d = role;
        e = onClick;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing was remembered yet, so a new feed is stored only on the first
        // composition.
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new DefaultMutableInteractionFeed();
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionFeed interactionFeed = (MutableInteractionFeed) remembered;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        // Fully qualified because the field c hides the class c here
        UiModifier result = androidx.compose.foundation.c.a(empty, interactionFeed, this.a).then(new ClickableElement(interactionFeed, null, this.b, this.c, this.d, this.e));
        // The group opened above must be closed before returning.
        composer.endGroup();
        return result;
    }
}
