/*
 * Nine composable bodies for a support screen share one class, picked by classId, and all of them
 * capture only the context. Cases 0, 2, 3 and 4 each place a contentCard around a nested
 * SupportContentLambda with classId 7, 5, 8 and 6 respectively. Case 1 draws a rounded button, and
 * cases 5, 6, 7 and the default draw labeled rows whose click actions are remembered against the
 * context and, where used, the scope. Each body skips its work when the flags and the composer
 * allow it, and returns Unit.
 */
package unnamed;

import android.content.Context;

public final class SupportContentLambda implements ComposeFunction3 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Context context;

    public SupportContentLambda(Context context, int classId) {
        this.classId = classId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Used only by case 7, which passes it to ScopedContextAction. The default case passes 0
        // in the same position.
        int actionKind = 2;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        // A remembered slot holding this key has never been filled, so every cached action is
        // built on its first read.
        EmptyKey emptyKey = ComposerKeys.EMPTY;
        switch (this.classId) {
            case 0: {
                RowItemScope scope = (RowItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // Skips only when bit 0 is clear and bit 4 is set. For example, changed 16 gives
                // 16 and can skip, while changed 17 gives 17 and always draws the card.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The nested lambda uses key -154999294 and classId 7, so case 7's row fills
                    // this card.
                    CommonUi.contentCard(androidx.compose.foundation.layout.c.g(emptyModifier, 16.0f, 0.0f, 2), LambdaFactory.composableLambda(-154999294, new SupportContentLambda(context, 7), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowItemScope scope = (RowItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // If the scope bits are still unset, asks the composer whether scope changed and
                // adds 4 for changed or 2 for unchanged. For example, changed 0 with an unchanged
                // scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 19 covers the scope bits plus bits 0 and 4. The value 18 means an unchanged
                // scope (2) with bit 16 set, so only then, with skipping on, is the button
                // skipped.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // True only when the scope bits read 4, meaning the composer reported the
                    // scope as changed.
                    boolean scopeChanged = (changed & 14) == 4;
                    boolean invalid = composer.changedInstance(context) | scopeChanged;
                    Object action = composer.rememberedValue();
                    // Rebuilds the click action when the context instance or the scope changed, or
                    // on the first pass. Otherwise the remembered one is reused.
                    if (invalid || action == emptyKey) {
                        action = new ItemSelectCallback(12, scope, context);
                        composer.updateRememberedValue(action);
                    }
                    ClickHandler clickHandler = (ClickHandler) action;
                    FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0f);
                    FoldableChain buttonModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.c.g(fullWidth, 16.0f, 0.0f, 2), 52.0f);
                    // The button uses a rounded shape of 14 and colors from
                    // ColorValues.buttonColor, with its content taken from
                    // SupportLambdas.buttonContent.
                    RoundedShape shape = ShapeFactory.rounded(14.0f);
                    PaletteSpec palette = ButtonStyles.defaultPalette;
                    CustomizeSection.button(clickHandler, buttonModifier, false, shape, ButtonStyles.colors(ColorValues.buttonColor, 0L, composer, 14), null, null, null, SupportLambdas.buttonContent, composer, 805306416, 484);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowItemScope scope = (RowItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Same structure as case 0, with key -473588767 and classId 5, so case 5's
                    // rows fill the card.
                    CommonUi.contentCard(androidx.compose.foundation.layout.c.g(emptyModifier, 16.0f, 0.0f, 2), LambdaFactory.composableLambda(-473588767, new SupportContentLambda(context, 5), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowItemScope scope = (RowItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Key -128760605 with classId 8, which reaches the default body.
                    CommonUi.contentCard(androidx.compose.foundation.layout.c.g(emptyModifier, 16.0f, 0.0f, 2), LambdaFactory.composableLambda(-128760605, new SupportContentLambda(context, 8), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowItemScope scope = (RowItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Key -632300143 with classId 6, so the version row and rating row fill the
                    // card.
                    CommonUi.contentCard(androidx.compose.foundation.layout.c.g(emptyModifier, 16.0f, 0.0f, 2), LambdaFactory.composableLambda(-632300143, new SupportContentLambda(context, 6), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Bean bean = (Bean) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                bean.getClass();
                // This body never queries the composer about bean, so only bits 0 and 4 of the
                // incoming flags decide skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Each of the two rows has its own remembered slot, read in a fixed order.
                    // Each action is rebuilt only when the context instance changes, with kinds 4
                    // and 5 for the two rows.
                    boolean contextChanged = composer.changedInstance(context);
                    Object orderAction = composer.rememberedValue();
                    if (contextChanged || orderAction == emptyKey) {
                        orderAction = new ContextAction(context, 4);
                        composer.updateRememberedValue(orderAction);
                    }
                    CommonUi.labeledValue("Problema con un pedido", "Pedido incorrecto o no recibido", (ClickHandler) orderAction, false, composer, 54, 8);
                    // A divider sits between the two rows.
                    Coroutines.divider(null, 0.0f, CommonUi.accentColor, composer, 384, 3);
                    boolean contextChanged2 = composer.changedInstance(context);
                    Object giftAction = composer.rememberedValue();
                    if (contextChanged2 || giftAction == emptyKey) {
                        giftAction = new ContextAction(context, 5);
                        composer.updateRememberedValue(giftAction);
                    }
                    CommonUi.labeledValue("Problema con un regalo", "Código QR o canje", (ClickHandler) giftAction, false, composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Bean bean = (Bean) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                bean.getClass();
                // Same scope check as case 1, applied to bean, so a changed bean adds 4 and an
                // unchanged one adds 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(bean) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // Draws the version info, then a divider, then the rating row, in that order.
                    CommonUi.versionInfo(6, composer);
                    Coroutines.divider(null, 0.0f, CommonUi.accentColor, composer, 384, 3);
                    boolean invalid = composer.changedInstance(context) | ((changed & 14) == 4);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyKey) {
                        // Here ScopedContextAction takes context first and bean second, unlike the
                        // three-argument form used in case 7 and the default.
                        action = new ScopedContextAction(context, bean);
                        composer.updateRememberedValue(action);
                    }
                    CommonUi.labeledValue("Calificar en Play Store", "Ayúdanos a crecer", (ClickHandler) action, false, composer, 54, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Bean bean = (Bean) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                bean.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(bean) ? 4 : 2;
                }
                // The same skip test as case 6, written with the branches reversed.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean invalid = composer.changedInstance(context) | ((changed & 14) == 4);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyKey) {
                        // Passes actionKind 2, while the default body builds the same action type
                        // with kind 0.
                        action = new ScopedContextAction(bean, context, actionKind);
                        composer.updateRememberedValue(action);
                    }
                    CommonUi.labeledValue("Abrir ajustes de notificaciones", "Control real del sistema Android", (ClickHandler) action, false, composer, 54, 8);
                }
                return unit;
            }
            default: {
                Bean bean = (Bean) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                bean.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(bean) ? 4 : 2;
                }
                // Reached for classId 8 and any value above it. Skips only for flags reading 18
                // under mask 19 with skipping on.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean scopeChanged = (changed & 14) == 4;
                    boolean invalid = composer.changedInstance(context) | scopeChanged;
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyKey) {
                        // Rebuilt when the context instance or bean changed, or on the first pass,
                        // using kind 0.
                        action = new ScopedContextAction(bean, context, 0);
                        composer.updateRememberedValue(action);
                    }
                    CommonUi.labeledValue("Libro de reclamaciones", "Ley 29571 · Ley 32495 · Indecopi · respuesta en 15 días hábiles", (ClickHandler) action, false, composer, 54, 8);
                }
                return unit;
            }
        }
    }
}
