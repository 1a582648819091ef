/*
 * Static builders that chain modifiers onto a given one: backgrounds from a color or a brush with
 * a shape, clickables, and a focusable. The clickable builder d chooses its chain from the
 * indication's type and from whether an interaction feed was given. When no feed exists, d defers
 * to the composed factory b. e and f read a bitmask i whose bits reset some arguments to defaults
 * before they delegate.
 */
package androidx.compose.foundation;

import unnamed.ConstantsHolder;
import unnamed.CustomizeSection;
import unnamed.EmptyModifier;
import unnamed.IndicationFactory;
import unnamed.IndicationSpec;
import unnamed.ModifierBuilders;
import unnamed.MutableInteractionFeed;
import unnamed.NoArgFunction;
import unnamed.OutlineShape;
import unnamed.PaintBrush;
import unnamed.PlainClickableFactory;
import unnamed.SemanticRole;
import unnamed.UiModifier;

public abstract class a {
    public static final UiModifier b(UiModifier modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    public static UiModifier c(long color, UiModifier modifier) {
        return b(modifier, color, CustomizeSection.DEFAULT_SHAPE);
    }

    public static final UiModifier d(UiModifier modifier, MutableInteractionFeed interactionFeed, IndicationSpec indication, boolean enabled, String label, SemanticRole role, NoArgFunction onClick) {
        UiModifier clickable;
        // An IndicationFactory goes straight into the ClickableElement, and null means no
        // indication. Any other indication is built separately by c.a, and the element gets null
        // for it.
        if (indication instanceof IndicationFactory) {
            clickable = new ClickableElement(interactionFeed, (IndicationFactory) indication, enabled, label, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(interactionFeed, null, enabled, label, role, onClick);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (interactionFeed != null) {
                clickable = c.a(empty, interactionFeed, indication).then(new ClickableElement(interactionFeed, null, enabled, label, role, onClick));
            } else {
                // Without a caller feed, b remembers one per composition and passes that same feed
                // to both the indication and the click element.
                clickable = ModifierBuilders.composed(empty, new b(indication, enabled, label, role, onClick));
            }
        }
        return modifier.then(clickable);
    }

    /**
     * Bit 4 resets enabled to true and bit 16 resets role to null, while the label is always null.
     * For i = 20 both defaults apply; for i = 4 only enabled does.
     */
    public static UiModifier e(UiModifier modifier, MutableInteractionFeed interactionFeed, IndicationSpec indication, boolean enabled, SemanticRole role, NoArgFunction onClick, int i) {
        if ((i & 4) != 0) {
            enabled = true;
        }
        if ((i & 16) != 0) {
            role = null;
        }
        return d(modifier, interactionFeed, indication, enabled, null, role, onClick);
    }

    /**
     * Bit 1 resets enabled to true and bit 2 resets label to null, so i = 3 gives an enabled,
     * unlabeled clickable.
     */
    public static UiModifier f(UiModifier modifier, boolean enabled, String label, NoArgFunction onClick, int i) {
        if ((i & 1) != 0) {
            enabled = true;
        }
        if ((i & 2) != 0) {
            label = null;
        }
        return ModifierBuilders.composed(modifier, new PlainClickableFactory(enabled, label, onClick));
    }

    public static UiModifier a(UiModifier modifier, PaintBrush brush) {
        ConstantsHolder constantsHolder = CustomizeSection.DEFAULT_SHAPE;
        return modifier.then(new BackgroundElement(0L, brush, constantsHolder, 1));
    }

    /**
     * When disabled, EmptyModifier is chained in place of FocusableElement.
     */
    public static final UiModifier g(UiModifier modifier, boolean enabled) {
        return modifier.then(enabled ? new FocusableElement() : EmptyModifier.INSTANCE);
    }
}
