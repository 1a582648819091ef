/*
 * Packages one of seven composable calls as a two-argument function that takes a Composer and an
 * Integer of change flags. Each constructor fixes caseIndex plus the two captured objects. invoke
 * switches on caseIndex and casts state and callback to the types that branch expects, then calls
 * the matching screen, row or button composable. Branches 0 and 4 keep a click lambda in the
 * composer's remembered slot. The other branches forward straight to another composable with a
 * fixed flag value.
 */
package unnamed;

public final class ButtonContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke; any value above 5 runs the default branch, which expects two
     * Strings.
     */
    public final int caseIndex;
    /**
     * Holds a different object per branch, such as a MutableState, a screen state or a Modifier;
     * invoke casts it unchecked, so a mismatch with caseIndex fails with ClassCastException.
     */
    public final Object state;
    /**
     * Click handler, second MutableState, progress object or label String, depending on caseIndex.
     */
    public final Object callback;

    /**
     * Builds the branch-0 variant: a button whose remembered click lambda wraps clickHandler and
     * mutableState.
     */
    public ButtonContentLambda(ClickHandler clickHandler, MutableState mutableState) {
        this.caseIndex = 0;
        this.callback = clickHandler;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        EmptyKey empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object callback = this.callback;
        switch (caseIndex) {
            case 0: {
                ClickHandler clickHandler = (ClickHandler) callback;
                MutableState mutableState = (MutableState) state;
                Composer composer = (Composer) obj;
                // Emits nothing when the low two bits of the flags equal 2 and the composer allows
                // skipping; for example flags 6 (binary 110) gives 2 and may skip, while flags 3
                // gives 3 and always takes the else path.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered lambda is rebuilt only when clickHandler changed or the slot
                    // is still empty; a new mutableState alone does not replace it, because only
                    // clickHandler is compared.
                    boolean changed = composer.changed(clickHandler);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new CallbackStateLambda(clickHandler, mutableState, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    CustomizeSection.button((ClickHandler) onClick, null, false, null, null, null,
                            CallbackButtonContent.CONTENT, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                CoffeeDetailState detailState = (CoffeeDetailState) state;
                ClickHandler clickHandler = (ClickHandler) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags were only cast-checked above, which throws if they are not an
                // Integer; this call passes updateChangedFlags(1) instead of their value.
                CoffeeScreens.detailScreen(detailState, clickHandler, composer, Checks.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                CafeListState listState = (CafeListState) state;
                ClickHandler clickHandler = (ClickHandler) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CoffeeScreens.listScreen(listState, clickHandler, composer, Checks.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                ColorScreenState screenState = (ColorScreenState) state;
                ClickHandler clickHandler = (ClickHandler) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorFactory.colorScreen(screenState, clickHandler, composer, Checks.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                MutableState mutableState = (MutableState) state;
                // Its Boolean value is negated and passed as the third argument of button, the
                // same slot that branch 0 fills with false.
                State disabledState = (MutableState) callback;
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object onClick = composer.rememberedValue();
                    // Unlike branch 0, this lambda is keyed on nothing, so it is created on the
                    // first composition and then reused even if mutableState is replaced later.
                    if (onClick == empty) {
                        onClick = new StateClickLambda(mutableState, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    CustomizeSection.button((ClickHandler) onClick, null, !((Boolean) disabledState.getValue()), null, null, null,
                            ToggleButtonContent.CONTENT, composer, 805306374, 506);
                }
                return unit;
            }
            case 5: {
                AchievementProgress progress = (AchievementProgress) callback;
                Modifier modifier = (Modifier) state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionLoader.achievementItem(progress, modifier, composer, Checks.updateChangedFlags(49));
                return unit;
            }
            default: {
                String label = (String) callback;
                String text = (String) state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountComposables.infoRow(label, text, composer, Checks.updateChangedFlags(49));
                return unit;
            }
        }
    }

    /**
     * Builds the branch-4 variant, storing the state the click acts on first and the Boolean state
     * that gets negated second.
     */
    public ButtonContentLambda(MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = 4;
        this.state = mutableState;
        this.callback = mutableState2;
    }

    /**
     * General constructor; caseIndex must agree with the runtime types of callback and state,
     * because invoke casts them per branch, and key does not affect invoke.
     */
    public ButtonContentLambda(Object callback, int key, int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Variant that takes the state first and a typed ClickHandler second; as in the previous
     * constructor, only caseIndex decides the branch.
     */
    public ButtonContentLambda(Object state, ClickHandler clickHandler, int key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = clickHandler;
    }
}
