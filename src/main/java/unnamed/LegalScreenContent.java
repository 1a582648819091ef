/*
 * Supplies composable bodies for a legal and account section, and the kind field chooses which of
 * three bodies invoke draws. Kind 0 draws a content card whose body is a new instance of kind 1.
 * Kind 1 lists the terms and privacy rows, plus a delete-data row when the flag is set. The second
 * constructor builds the empty-state kind, which shows a view wired to two click handlers. Every
 * branch skips its work when the composer reports no changed inputs and allows skipping.
 */
package unnamed;

import android.content.Context;

public final class LegalScreenContent implements ComposeFunction3 {
    /**
     * Selects the branch in invoke: values 0 and 1 come from the first constructor, and any other
     * value falls to the empty-state branch.
     */
    public final int kind;
    public final boolean showDeleteOption;
    /**
     * Holds a Context for kinds 0 and 1 and the first click handler for the empty-state branch;
     * stateOrCallback likewise holds either the dialog state or the second handler.
     */
    public final Object contextOrCallback;
    public final Object stateOrCallback;

    public LegalScreenContent(Context context, boolean z, MutableValueHolder mutableValueHolder, int i) {
        this.kind = i;
        this.contextOrCallback = context;
        this.showDeleteOption = z;
        this.stateOrCallback = mutableValueHolder;
    }

    /**
     * Fixes kind at 2 so that invoke takes the default branch.
     */
    public LegalScreenContent(boolean z, ClickHandler clickHandler, ClickHandler clickHandler2) {
        this.kind = 2;
        this.showDeleteOption = z;
        this.contextOrCallback = clickHandler;
        this.stateOrCallback = clickHandler2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        boolean show = this.showDeleteOption;
        EmptyModifier padding = EmptyModifier.INSTANCE;
        Object state = this.stateOrCallback;
        switch (i) {
            case 0:
                ColumnScope contentCard = (ColumnScope) receiver;
                MutableValueHolder showDialog = (MutableValueHolder) state;
                Composer composer = (Composer) composerArg;
                Context context = (Context) this.contextOrCallback;
                contentCard.getClass();
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested kind 1 instance receives this instance's context, flag and dialog
                    // state, so the card body shares the same delete-dialog holder.
                    AppUiKt.contentCard(androidx.compose.foundation.layout.c.g(padding, 16.0f, 0.0f, 2), ComposableLambdas.composableLambda(-135545202, new LegalScreenContent(context, show, showDialog, 1), composer), composer, 54);
                }
                return Unit.INSTANCE;
            case 1:
                CardScope contentCard2 = (CardScope) receiver;
                MutableValueHolder showDialog2 = (MutableValueHolder) state;
                Context context2 = (Context) this.contextOrCallback;
                Composer composer2 = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                contentCard2.getClass();
                if (((changedFlags & 17) == 16) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {

                    // Recreates the terms action only when the context changed or nothing has been
                    // remembered yet; otherwise the stored action is reused across recompositions.
                    boolean invalidArg = composer2.changed(context2);
                    Object it = composer2.rememberedValue();
                    EmptyKey empty = ComposerConstants.EMPTY;
                    if (invalidArg || it == empty) {
                        it = new ContextAction(context2, 2);
                        composer2.updateRememberedValue(it);
                    }
                    AppUiKt.labeledValue("Términos de uso", "Condiciones del servicio Orvento", (ClickHandler) it, false, composer2, 54, 8);
                    // The same accent color is used for both dividers in this list.
                    long COTextAscent = AppUiKt.accentColor;
                    Dividers.divider(null, 0.0f, COTextAscent, composer2, 384, 3);
                    boolean invalidArg2 = composer2.changed(context2);
                    Object it2 = composer2.rememberedValue();
                    if (invalidArg2 || it2 == empty) {
                        it2 = new ContextAction(context2, 3);
                        composer2.updateRememberedValue(it2);
                    }
                    AppUiKt.labeledValue("Política de privacidad", "Cómo usamos tus datos", (ClickHandler) it2, false, composer2, 54, 8);
                    if (show) {
                        // Each branch opens a group with its own key so the composer can replace
                        // the delete row's slots when the flag flips; both branches close in the
                        // shared endReplaceGroup below.
                        composer2.startReplaceGroup(-756992430);
                        Dividers.divider(null, 0.0f, COTextAscent, composer2, 384, 3);
                        Object it3 = composer2.rememberedValue();
                        // Unlike the two other actions, this one is not keyed on any input, so it
                        // is created once and keeps the first dialog state it received.
                        if (it3 == empty) {
                            it3 = new StateClickAction(showDialog2, 3);
                            composer2.updateRememberedValue(it3);
                        }
                        // Passes true as the fourth argument, unlike the terms and privacy rows,
                        // which pass false.
                        AppUiKt.labeledValue("Eliminar mis datos", "Desactiva tu cuenta (datos archivados)", (ClickHandler) it3, true, composer2, 3510, 0);
                    } else {
                        composer2.startReplaceGroup(-772297068);
                    }
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) receiver;
                ClickHandler clickHandler2 = (ClickHandler) this.stateOrCallback;
                Composer composer3 = (Composer) composerArg;
                int i2 = (Integer) changedArg;
                columnScope.getClass();
                if (((i2 & 17) == 16) && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierElement modifier = androidx.compose.foundation.layout.c.g(padding, 0.0f, 24.0f, 1);
                    // Both handlers come from the second constructor and keep their order:
                    // contextOrCallback is passed before stateOrCallback.
                    CafeComponents.EmptyState(this.showDeleteOption, (ClickHandler) this.contextOrCallback, clickHandler2, modifier, composer3, 3072);
                }
                return Unit.INSTANCE;
        }
    }
}
