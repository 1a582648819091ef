/*
 * One three-argument callback class whose kind, fixed at construction, selects which of seven
 * bodies invoke runs; first and second are the values captured for that body. Kinds 0 to 6 treat
 * arg1 as content or a scope, arg2 as the Composer and arg3 as the changed-flags integer. Each of
 * these either skips when the composer allows it or emits UI: a subtitle, a button, option groups,
 * selectable chips, an info panel, recent orders or a pay button. Any other kind treats the three
 * arguments as strings and saves them into the session profile.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda2 implements ComposeFunction3 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and any other value falls
     * to the profile-saving default, so an unexpected kind is not rejected.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.instance;
        // OR-ed into changed when the composer reports the checked argument as unchanged; 4 is
        // used when it changed.
        int defaultBits = 2;
        EmptyKey emptyKey = ComposerKeys.EMPTY;
        String nullText = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String text = (String) first;
                String subtitle = (String) second;
                Function2 content = (Function2) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                content.getClass();
                // When the bits in mask 6 are unset, the caller gave no change information, so the
                // composer decides. Trace: an incoming 16 with content unchanged becomes 18, and
                // 18 & 0x13 is 18, so the group may be skipped. With content changed it becomes
                // 20, and 20 & 0x13 is 16, so the body recomposes.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : defaultBits;
                }
                if ((changed & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both branches open a replaceable group with its own key before the shared
                    // end call, so the group is balanced either way. The subtitle is drawn at 15
                    // sp only when text is empty.
                    if (text.length() == 0) {
                        composer.startReplaceableGroup(-73189576);
                        TypographyDefaults typographyDefaults = TypographyTokens.defaultStyle;
                        long size = TextUnits.sp(15);
                        TextComposables.Text(subtitle, null, ColorFactory.of(4289769648L), size, null, null, TextDefaults.defaultAlignment, 0L, null, 0L, 0, false, 0, 0, null, composer, 1576320, 0, 130994);
                    } else {
                        composer.startReplaceableGroup(-95033199);
                    }
                    composer.endReplaceableGroup();
                    // Only the content bits (mask 0xE) are passed on to the content call.
                    content.invoke(composer, changed & 0xE);
                }
                return unit;
            }
            case 1: {
                ClickHandler2 clickHandler2 = (ClickHandler2) first;
                ClickHandler clickHandler = (ClickHandler) second;
                RecomposeScope recomposeScope = (RecomposeScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                recomposeScope.getClass();
                // No argument is checked here, so the body is skipped only when the masked flags
                // equal 16 and the composer is skipping.
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered action is rebuilt only when the clickHandler2 instance
                    // changes or nothing is stored yet. Otherwise the button keeps the same
                    // handler across recompositions.
                    boolean changedHandler = composer.changedInstance(clickHandler2);
                    Object rememberedHandler = composer.rememberedValue();
                    if (changedHandler || rememberedHandler == emptyKey) {
                        rememberedHandler = new CafeSuggestionAction(1, clickHandler2);
                        composer.updateRemembered(rememberedHandler);
                    }
                    Buttons.Button((ClickHandler) rememberedHandler, clickHandler, null, composer, 0);
                }
                return unit;
            }
            case 2: {
                OptionSet optionSet = (OptionSet) first;
                ClickHandler2 clickHandler2 = (ClickHandler2) second;
                Bean bean = (Bean) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                bean.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object rememberedValue = composer.rememberedValue();
                    // The selection callback uses no captured value, so it is created once and
                    // never rebuilt.
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new ClearCallback(7);
                        composer.updateRemembered(rememberedValue);
                    }
                    ClickHandler2 onSelect = (ClickHandler2) rememberedValue;
                    CafeComponents.OptionGroups(OptionSet.values, optionSet, onSelect, false, clickHandler2, composer, 384, 8);
                }
                return unit;
            }
            case 3: {
                OrderItem orderItem = (OrderItem) first;
                ClickHandler clickHandler = (ClickHandler) second;
                RecomposeScope recomposeScope = (RecomposeScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                recomposeScope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A spacer of 10 comes before the info panel.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
                    CoffeeGuideComponents.InfoPanel(orderItem, clickHandler, androidx.compose.foundation.layout.c.g(modifier, 16.0F, 0.0F, 2), composer, 384);
                }
                return unit;
            }
            case 4: {
                FoodMode foodMode = (FoodMode) first;
                ClickHandler2 clickHandler2 = (ClickHandler2) second;
                Annotated annotated = (Annotated) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                annotated.getClass();
                // Here annotated itself is the checked argument, compared by instance, and it uses
                // the same 18 skip rule as kind 0.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(annotated) ? 4 : defaultBits;
                }
                if ((changed & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each chip is selected when foodMode equals its mode, so a null foodMode
                    // selects neither. Each chip has its own remembered handler,
                    // CafeSuggestionAction kind 4 for the first and 5 for the second, and both are
                    // rebuilt when clickHandler2 changes.
                    boolean pedirSelected = FoodMode.Pedir == foodMode;
                    FoldableChain pedirModifier = annotated.toModifier(true);
                    boolean changedPedirHandler = composer.changedInstance(clickHandler2);
                    Object pedirHandler = composer.rememberedValue();
                    if (changedPedirHandler || pedirHandler == emptyKey) {
                        pedirHandler = new CafeSuggestionAction(4, clickHandler2);
                        composer.updateRemembered(pedirHandler);
                    }
                    CafeOrderScreens.selectableChip("PEDIR", pedirSelected, (ClickHandler) pedirHandler, pedirModifier, composer, 6);
                    boolean regalarSelected = FoodMode.Regalar == foodMode;
                    FoldableChain regalarModifier = annotated.toModifier(true);
                    boolean changedRegalarHandler = composer.changedInstance(clickHandler2);
                    Object regalarHandler = composer.rememberedValue();
                    if (changedRegalarHandler || regalarHandler == emptyKey) {
                        regalarHandler = new CafeSuggestionAction(5, clickHandler2);
                        composer.updateRemembered(regalarHandler);
                    }
                    CafeOrderScreens.selectableChip("REGALAR", regalarSelected, (ClickHandler) regalarHandler, regalarModifier, composer, 6);
                }
                return unit;
            }
            case 5: {
                List list = (List) first;
                Function2 onItemClick = (Function2) second;
                RecomposeScope recomposeScope = (RecomposeScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                recomposeScope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A spacer of 22 comes before the recent orders section, which receives the
                    // captured list and click callback.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 22.0F));
                    CafeOrderScreens.recentOrdersSection(list, onItemClick, null, composer, 0);
                }
                return unit;
            }
            case 6: {
                SessionState sessionState = (SessionState) first;
                CoffeeActionsGroup coffeeActionsGroup = (CoffeeActionsGroup) second;
                RecomposeScope recomposeScope = (RecomposeScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                recomposeScope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first payment method is shown. Its descriptor is built by
                    // TextFormat.join from the card brand, a space and last4; with no payment
                    // methods the descriptor is null.
                    boolean ready = sessionState.isReady();
                    PaymentMethod paymentMethod = (PaymentMethod) CollectionsKt.firstOrNull(sessionState.paymentMethods);
                    String descriptor = paymentMethod != null ? TextFormat.join(paymentMethod.card.brand, " ", paymentMethod.last4) : nullText;
                    CheckoutButtons.PayButton(0, composer, coffeeActionsGroup.label, descriptor, ready);
                }
                return unit;
            }
            default: {
                // Name and phone are trimmed and, when blank, fall back to the current profile
                // values, so empty fields leave the stored ones in place.
                SessionViewModel sessionViewModel = (SessionViewModel) first;
                OrdersViewModel ordersViewModel = (OrdersViewModel) second;
                String nameInput = (String) arg1;
                String phoneInput = (String) arg2;
                String digitsInput = (String) arg3;
                nameInput.getClass();
                phoneInput.getClass();
                digitsInput.getClass();
                String name = StringUtils.trim(nameInput).toString();
                if (StringUtils.isBlank(name)) {
                    name = sessionViewModel.getUiState().profile.name;
                }
                String phone = StringUtils.trim(phoneInput).toString();
                if (StringUtils.isBlank(phone)) {
                    phone = sessionViewModel.getUiState().profile.phone;
                }
                // Keep only the digits of the third input
                StringBuilder phoneBuilder = new StringBuilder();
                int phoneLength = digitsInput.length();
                for (int i = 0; i < phoneLength; ++i) {
                    char digit = digitsInput.charAt(i);
                    // Character.isDigit also accepts non-ASCII Unicode digits, so those are kept
                    // as well.
                    if (!Character.isDigit(digit)) continue;
                    phoneBuilder.append(digit);
                }
                // The digit string is passed to limitLength with 9. Example: "600 12-34 56" first
                // becomes "600123456".
                String phoneDigits = StringUtils.limitLength(9, phoneBuilder.toString());
                // The UI state is updated before the task launches. The task receives only name
                // and phoneDigits, not the trimmed phone.
                sessionViewModel.setUiState(SessionState.copy(sessionViewModel.getUiState(), UserProfile.copy(sessionViewModel.getUiState().profile, name, phone, phoneDigits, 0, 0, null, null, 0, 0.0, null, null, null, null, 8184), null, null, null, null, null, null, null, 254));
                CoroutineLauncher.launch(ViewModelExtensions.viewModelScope(sessionViewModel), null, new SuspendTaskLambda(sessionViewModel, name, phoneDigits, null, 18), 3);
                // The confirmation message and the switch to the main section run right after the
                // launch call returns.
                ordersViewModel.showMessage("Perfil actualizado", false);
                ordersViewModel.setSection(AppSection.Main);
                return unit;
            }
        }
    }
}
