/*
 * Builds the indication part of a modifier chain and holds a static local key created from the
 * default indication factory.
 */
package androidx.compose.foundation;

import unnamed.DefaultFactories;
import unnamed.IndicationComposedFactory;
import unnamed.IndicationFactory;
import unnamed.IndicationSpec;
import unnamed.InteractionFeed;
import unnamed.ModifierBuilders;
import unnamed.StaticLocalKey;
import unnamed.UiModifier;

public abstract class c {
    public static final StaticLocalKey a;

    static {
        DefaultFactories factory = DefaultFactories.INDICATION;
        a = new StaticLocalKey(factory);
    }

    public static final UiModifier a(UiModifier modifier, InteractionFeed interactionFeed, IndicationSpec indication) {
        // Null leaves the modifier unchanged, and an IndicationFactory gets an element directly.
        // Any other indication is wrapped in a composed factory together with the feed.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationFactory) {
            return modifier.then(new IndicationModifierElement(interactionFeed, (IndicationFactory) indication));
        }
        return ModifierBuilders.composed(modifier, new IndicationComposedFactory(2, indication, interactionFeed));
    }
}
