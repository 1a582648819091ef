/*
 * Item-content lambda for a list. For each index it looks up the matching HomeCard and, when one
 * exists, draws a StepCard with a modifier built from EmptyModifier through d.d and d.f (values
 * 1.0 and 148) and a click action that carries the card callback and the card. The action is
 * remembered in the composer and rebuilt only when the callback or the card changes.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListLambda implements ScreenLambda {
    public final ArrayList cards;
    public final Function2 onCardClick;

    public ItemListLambda(ArrayList cards, Function2 onCardClick) {
        this.cards = cards;
        this.onCardClick = onCardClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope itemScope = (ListItemScope) obj;
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        Integer changed = (Integer) obj4;
        itemScope.getClass();
        // getOrNull yields null for an index outside the list, so such an index draws nothing
        // instead of throwing.
        HomeCard cardModel = (HomeCard) CollectionsKt.getOrNull(index, this.cards);
        if (cardModel != null) {
            FoldableChain cardModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0f), 148.0f);
            Function2 function2 = this.onCardClick;
            // The non-short-circuit | makes both changed calls run every time.
            boolean invalid = composer.changed(function2) | composer.changed(cardModel);
            Object action = composer.rememberedValue();
            // A new action is built on the first pass, when the slot still holds EMPTY, or when
            // either input changed. Otherwise the remembered action is reused.
            if (invalid || action == ComposerKeys.EMPTY) {
                action = new ItemSelectCallback(6, function2, cardModel);
                composer.updateRememberedValue(action);
            }
            CoffeeGuideComponents.StepCard(cardModifier, cardModel, (ClickHandler) action, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
