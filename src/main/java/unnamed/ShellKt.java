/*
 * Renders the hub shell as a composable function: it turns every argument into change flags, skips
 * the whole body when the caller forces nothing and no tracked argument changed, and otherwise
 * remembers four mutable states (order mode, cafe selected, stage changed, explorar requested).
 * Keyed effects then sync those states from the incoming flags and from coffee and coffeeCity. A
 * background box node is emitted and one of three branches fills it: the Regalar flow when the
 * mode is Regalar and both coffeeCity and account exist, a lazy list when the mode is Regalar
 * without them, or an animated Pedir surface. The shared states are passed into both content
 * objects, and a restart scope receives every argument at the end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

/**
 * Hub shell that shows either the Regalar flow or the animated Pedir surface inside a full-size box.
 */
public abstract class ShellKt {
    public static final int stableFlag = 0;

    /**
     * Packed color value run through ColorUtils.color; it becomes the root box background.
     */
    public static final long backgroundColor = ColorUtils.color(4294440949L);

    public static final void Shell(
            CoffeeHeader coffee,
            CoffeeLocation coffeeCity,
            AccountScreenState account,
            List drinks,
            DrinkList activeTab,
            boolean regalarAvailable,
            String creditBalanceLabel,
            ClickHandler onAddCredit,
            ClickHandler onRedeemCredit,
            SevenArgFunction seasonalIndicator,
            boolean explorarAvailable,
            ClickHandler onExplorarSurprise,
            ClickHandler onExplorarCouponsClick,
            ClickHandler onCustomize,
            ValueHandler onDrinkAction,
            Double latitude,
            Double longitude,
            List featuredItems,
            List regaloCafes,
            ShellOptions options,
            GiftSelection giftSelection,
            GiftOptions giftOptions,
            List pedidoItems,
            String pedidoNote,
            ClickHandler onOpenPedido,
            ClickHandler onClosePedido,
            ValueHandler onPedidoChange,
            ClickHandler onConfirmPedido,
            ValueHandler onGiftChange,
            HomeFilter regaloPrefill,
            ClickHandler onRegaloBack,
            ClickHandler onDismiss,
            ClickHandler onRegaloDone,
            ValueHandler onPedidoSelect,
            ValueHandler onPedidoToggle,
            ClickHandler onPedidoRefresh,
            PairHandler onPedidoUpdate,
            ClickHandler onBack,
            ValueHandler onRegaloSelect,
            PairHandler onRegaloUpdate,
            boolean ordenesModoRegalar,
            ClickHandler onModoRegalarConsumed,
            boolean ordenesForzarPedir,
            ClickHandler onForzarPedirConsumed,
            PairHandler onCustomizeDrink,
            String bebidaRapida,
            ValueHandler onBebidaRapida,
            String inlineBannerMessage,
            String successBannerMessage,
            String pedidoTitle,
            ShortcutState regaloBebidaDraft,
            PairHandler onDraftChange,
            UiComposer composer,
            int changed
    ) {
        // Opens a restart group under a fixed key; endRestartGroup closes it on both the skip path
        // and the full path.
        UiComposerImpl composer3 = composer.startRestartGroup(-169760123);
        // Each argument gets a 3-bit slot, holding 4 when it changed and 2 when not; slot 0 sits
        // at bits 1 to 3, slot 1 at bits 4 to 6, and so on. The caller's changed word is ORed in,
        // so its bit 0 and any slots it already filled are kept.
        int dirty = changed
                | (composer3.changed(coffee) ? 4 : 2)
                | (composer3.changedInstance(coffeeCity) ? 32 : 16)
                | (composer3.changedInstance(account) ? 256 : 128)
                | (composer3.changedInstance(drinks) ? 2048 : 1024)
                | (composer3.changedInstance(activeTab) ? 16384 : 8192)
                | (composer3.changedFlag(regalarAvailable) ? 131072 : 65536)
                | (composer3.changed(creditBalanceLabel) ? 1048576 : 524288)
                | (composer3.changedInstance(onAddCredit) ? 8388608 : 4194304)
                | (composer3.changedInstance(onRedeemCredit) ? 67108864 : 33554432)
                | (composer3.changedInstance(seasonalIndicator) ? 536870912 : 268435456);
        // Nine arguments use slots 0 to 8, which is why the skip test masks dirty1 with 0x2492493,
        // one slot shorter than the other words.
        int dirty1 = (composer3.changedFlag(explorarAvailable) ? 4 : 2)
                | (composer3.changedInstance(onExplorarSurprise) ? 32 : 16)
                | (composer3.changedInstance(onExplorarCouponsClick) ? 256 : 128)
                | (composer3.changedInstance(onCustomize) ? 2048 : 1024)
                | (composer3.changedInstance(onDrinkAction) ? 16384 : 8192)
                | (composer3.changed(latitude) ? 131072 : 65536)
                | (composer3.changed(longitude) ? 1048576 : 524288)
                | (composer3.changedInstance(featuredItems) ? 8388608 : 4194304)
                | (composer3.changedInstance(regaloCafes) ? 67108864 : 33554432);
        int dirty2 = (composer3.changed(giftSelection) ? 4 : 2)
                | (composer3.changed(giftOptions) ? 32 : 16)
                | (composer3.changedInstance(pedidoItems) ? 256 : 128)
                | (composer3.changed(pedidoNote) ? 2048 : 1024)
                | (composer3.changedInstance(onOpenPedido) ? 16384 : 8192)
                | (composer3.changedInstance(onClosePedido) ? 131072 : 65536)
                | (composer3.changedInstance(onPedidoChange) ? 1048576 : 524288)
                | (composer3.changedInstance(onConfirmPedido) ? 8388608 : 4194304)
                | (composer3.changedInstance(onGiftChange) ? 67108864 : 33554432)
                | (composer3.changed(regaloPrefill) ? 536870912 : 268435456);
        // The onDismiss and onBack slots are left empty here and masked out below, so a change to
        // either of these two alone never prevents skipping.
        int dirty3 = (composer3.changedInstance(onRegaloSelect) ? 67108864 : 33554432)
                | (composer3.changedInstance(onRegaloBack) ? 4 : 2)
                | (composer3.changedInstance(onRegaloDone) ? 256 : 128)
                | (composer3.changedInstance(onPedidoSelect) ? 2048 : 1024)
                | (composer3.changedInstance(onPedidoToggle) ? 16384 : 8192)
                | (composer3.changedInstance(onPedidoRefresh) ? 131072 : 65536)
                | (composer3.changedInstance(onPedidoUpdate) ? 1048576 : 524288)
                | (composer3.changedInstance(onRegaloUpdate) ? 536870912 : 268435456);
        // The onBebidaRapida entry is written with a negated condition but still yields 1048576
        // when changed and 524288 when not; options and onDismiss get no slot in any word and only
        // reach the restarter.
        int dirty4 = (composer3.changedFlag(ordenesModoRegalar) ? 4 : 2)
                | (composer3.changedInstance(onModoRegalarConsumed) ? 32 : 16)
                | (composer3.changedFlag(ordenesForzarPedir) ? 256 : 128)
                | (composer3.changedInstance(onForzarPedirConsumed) ? 2048 : 1024)
                | (composer3.changedInstance(onCustomizeDrink) ? 16384 : 8192)
                | (composer3.changed(bebidaRapida) ? 131072 : 65536)
                | (!composer3.changedInstance(onBebidaRapida) ? 524288 : 1048576)
                | (composer3.changed(inlineBannerMessage) ? 8388608 : 4194304)
                | (composer3.changed(successBannerMessage) ? 67108864 : 33554432)
                | (composer3.changed(pedidoTitle) ? 536870912 : 268435456);
        // Two slots only, so the skip test masks this word with 0x13 and expects 18.
        int dirty5 = (composer3.changedInstance(regaloBebidaDraft) ? 4 : 2)
                | (composer3.changedInstance(onDraftChange) ? 32 : 16);
        ClickHandler resolvedOnBack;
        // Skipping needs bit 0 clear and, in each checked slot, its lowest bit set, which holds
        // for 2 but not 4. With every slot unchanged dirty masks to 0x12492492, the expected
        // 306783378; if coffee changed, slot 0 holds 4, bit 1 is clear and the test fails.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2492493) == 38347922 && (dirty2 & 0x12492493) == 306783378
                && (dirty3 & 0x12092483) == 302589058 && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x13) == 18
                && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            // The caller's onBack is kept so the restarter gets it back unchanged.
            resolvedOnBack = onBack;
        } else {
            composer3.startDefaults();
            EmptySentinel empty = ComposerKeys.EMPTY;
            // When bit 0 of changed is set and defaults are still valid, the defaults are skipped
            // and onBack is kept; otherwise onBack is replaced by a remembered DefaultCallbacks
            // and the argument is not used.
            if ((changed & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                resolvedOnBack = onBack;
            } else {
                // The EMPTY sentinel marks a slot never written, so the default object is created
                // once and reused afterwards.
                Object defaultOnBack = composer3.rememberedValue();
                if (defaultOnBack == empty) {
                    defaultOnBack = new DefaultCallbacks(6);
                    composer3.updateRememberedValue(defaultOnBack);
                }
                resolvedOnBack = (ClickHandler) defaultOnBack;
            }
            composer3.endDefaults();
            // Each rememberedValue call reads the next remembered slot in turn, so these blocks
            // must keep their order; reordering them would hand one state's stored value to
            // another.
            Object modeState = composer3.rememberedValue();
            OrderMode regalar = OrderMode.Regalar;
            if (modeState == empty) {
                // The initial mode comes from ordenesModoRegalar only at creation; later flag
                // changes reach mode through the effect below.
                modeState = StateFactory.mutableStateOf(ordenesModoRegalar ? regalar : OrderMode.Pedir);
                composer3.updateRememberedValue(modeState);
            }
            MutableValueHolder mode = (MutableValueHolder) modeState;
            Object cafeSelectedState = composer3.rememberedValue();
            if (cafeSelectedState == empty) {
                cafeSelectedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer3.updateRememberedValue(cafeSelectedState);
            }
            MutableValueHolder cafeSelected = (MutableValueHolder) cafeSelectedState;
            Object stageChangedState = composer3.rememberedValue();
            if (stageChangedState == empty) {
                stageChangedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer3.updateRememberedValue(stageChangedState);
            }
            MutableValueHolder pedidoStageChanged = (MutableValueHolder) stageChangedState;
            Object explorarState = composer3.rememberedValue();
            if (explorarState == empty) {
                explorarState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer3.updateRememberedValue(explorarState);
            }
            MutableValueHolder explorarRequested = (MutableValueHolder) explorarState;
            Boolean explorarKey = explorarAvailable;
            // Always true, so its use in contentChanged reduces that term to the onGiftChange slot
            // check.
            boolean changedDefault = true;
            // The effect is rebuilt when explorarAvailable (slot 0 equal to 4) or
            // onExplorarSurprise (slot 1 equal to 32) changed.
            int explorarChanged = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object explorarEffect = composer3.rememberedValue();
            if (explorarChanged != 0 || explorarEffect == empty) {
                explorarEffect = new FlagSyncEffect(explorarAvailable, onExplorarSurprise, explorarRequested, null, 0);
                composer3.updateRememberedValue(explorarEffect);
            }
            // Keyed on the flag value, so the effect relaunches only when explorarAvailable
            // changes.
            Effects.launchedEffect(composer3, (PairHandler) explorarEffect, explorarKey);
            Boolean regalarKey = ordenesModoRegalar;
            // The same rebuild rule for ordenesModoRegalar and onModoRegalarConsumed, read from
            // dirty4 slots 0 and 1.
            int regalarChanged = ((dirty4 & 0xe) == 4 ? 1 : 0) | ((dirty4 & 0x70) == 32 ? 1 : 0);
            Object regalarEffect = composer3.rememberedValue();
            if (regalarChanged != 0 || regalarEffect == empty) {
                FlagSyncEffect effect = new FlagSyncEffect(ordenesModoRegalar, onModoRegalarConsumed, mode, null, 1);
                composer3.updateRememberedValue(effect);
                regalarEffect = effect;
            }
            Effects.launchedEffect(composer3, (PairHandler) regalarEffect, regalarKey);
            Boolean forzarKey = ordenesForzarPedir;
            // Slot 3 (0x1c00 equal to 2048) is onForzarPedirConsumed and slot 2 (0x380 equal to
            // 256) is ordenesForzarPedir.
            int forzarChanged = ((dirty4 & 0x1c00) == 2048 ? 1 : 0) | ((dirty4 & 0x380) == 256 ? 1 : 0);
            Object forzarEffect = composer3.rememberedValue();
            if (forzarChanged != 0 || forzarEffect == empty) {
                // Writes into the same mode holder as the regalar effect, so both flags can switch
                // the mode.
                forzarEffect = new FlagSyncEffect(ordenesForzarPedir, onForzarPedirConsumed, mode, null, 2);
                composer3.updateRememberedValue(forzarEffect);
            }
            Effects.launchedEffect(composer3, (PairHandler) forzarEffect, forzarKey);
            // Stage is null when coffee is null; the effect relaunches on a stage change and is
            // rebuilt when coffee's slot reads 4. coffeeFlags is reused by contentChanged.
            OrderStage stage = coffee != null ? coffee.stage : null;
            int coffeeFlags = dirty & 0xe;
            int coffeeChanged = coffeeFlags == 4 ? 1 : 0;
            Object stageEffect = composer3.rememberedValue();
            if (coffeeChanged != 0 || stageEffect == empty) {
                stageEffect = new KeyedEffect(coffee, pedidoStageChanged, null, 3);
                composer3.updateRememberedValue(stageEffect);
            }
            Effects.launchedEffect(composer3, (PairHandler) stageEffect, stage);
            String cafeId = coffeeCity != null ? coffeeCity.cafeId : null;
            // Asks the composer directly rather than reusing the coffeeCity slot from dirty.
            boolean cafeChanged = composer3.changedInstance(coffeeCity);
            Object cafeEffect = composer3.rememberedValue();
            if (cafeChanged || cafeEffect == empty) {
                cafeEffect = new KeyedEffect(coffeeCity, cafeSelected, null, 4);
                composer3.updateRememberedValue(cafeEffect);
            }
            Effects.launchedEffect(composer3, (PairHandler) cafeEffect, cafeId);
            // A non-null coffeeCity selects Customize, otherwise Hub; this is the target state of
            // the animated Pedir surface.
            PedirSurfaceState surfaceState = coffeeCity != null ? PedirSurfaceState.Customize : PedirSurfaceState.Hub;
            // The context is read here because RegalarListContent receives it and contentChanged
            // checks it.
            Context context = (Context) composer3.consume(AndroidCompositionLocals_androidKt.b);
            // A ScopeHolder around a scope from Effects.createCoroutineScope is created once and
            // kept across compositions.
            Object scopeHolder = composer3.rememberedValue();
            if (scopeHolder == empty) {
                ScopeContext scopeContext = Effects.createCoroutineScope(composer3);
                ScopeHolder holder = new ScopeHolder(scopeContext);
                composer3.updateRememberedValue(holder);
                scopeHolder = holder;
            }
            ((ScopeHolder) scopeHolder).getClass();
            // Modifier chain for the root box: d.c is applied to the empty modifier and the
            // background color is added on top of it.
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.d.c(modifierRoot);
            UiModifier backgroundModifier = androidx.compose.foundation.a.c(backgroundColor, fillModifier);
            LayoutPolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.DEFAULT, false);
            int keyHash = ComposerKeyUtils.currentKeyHash(composer3);
            LocalValuesMap localMap = composer3.currentLocalMap();
            UiModifier materialized = ComposeUtils.materialize(composer3, backgroundModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeOps.constructor();
            // Creates the node while inserting and reuses the existing node otherwise; measure
            // policy, local map, key hash and modifier are then set, and endNode closes it.
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, UiNodeOps.setMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer3, UiNodeOps.setLocalMap(), localMap);
            KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash();
            // The key hash is written only when inserting or when the stored value differs from
            // the current one.
            if (composer3.getInserting() || !ValueUtils.areEqual(composer3.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer3, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composer3, UiNodeOps.setModifier(), materialized);
            if ((OrderMode) mode.getValue() == regalar && coffeeCity != null && account != null) {
                composer3.startReplaceGroup(1354504374);
                // With no regaloCafes the flow gets a one-item list holding coffeeCity.
                List recipients = regaloCafes.isEmpty() ? ListUtils.listOf(coffeeCity) : regaloCafes;
                // Shifted copies move this function's slots to the positions regalarFlow's
                // parameters take, so it can skip on its own; dirty >> 3 & 0xe moves coffeeCity's
                // slot (bits 4 to 6) into bits 1 to 3, its first parameter, and dirty4 >> 12 &
                // 0x70 brings bebidaRapida into the second.
                int dirtyShr3 = dirty >> 3;
                int dirty1Shr6 = dirty1 >> 6;
                int dirty1Shr3 = dirty1 >> 3;
                RegalarScreens.regalarFlow(coffeeCity, bebidaRapida, account, activeTab, drinks, regalarAvailable,
                        creditBalanceLabel, onAddCredit, onRedeemCredit, seasonalIndicator, onExplorarCouponsClick,
                        onCustomize, onDrinkAction, recipients, latitude, longitude, "Regalar", true, null, true,
                        composer3,
                        dirtyShr3 & 0x1c00 | (dirtyShr3 & 0xe | dirty4 >> 12 & 0x70 | dirty & 0x380) | dirty << 3 & 0xe000
                                | dirty & 0x70000 | 0x380000 & dirty | dirty & 0x1c00000 | dirty & 0xe000000
                                | dirty & 0x70000000,
                        dirty1Shr6 & 0x380 | (dirty1Shr6 & 0xe | 0x30d80000 | dirty1Shr6 & 0x70) | dirty1Shr3 & 0xe000
                                | 0x70000 & dirty1Shr3,
                        262144);
                composer3.endReplaceGroup();
            } else if ((OrderMode) mode.getValue() == regalar) {
                composer3.startReplaceGroup(1355598178);
                UiModifier listModifier = androidx.compose.foundation.layout.d.c(modifierRoot);
                PaddingSpec padding = new PaddingSpec(15.0F, 16.0F, 15.0F, 24.0F);
                // Rebuilds the list content when any captured argument changed, mixing dirty-slot
                // checks with fresh changedInstance calls for arguments such as regaloCafes,
                // account and context.
                boolean contentChanged = coffeeFlags == 4 | (dirty4 & 0xe000) == 16384 | (dirty3 & 0x380) == 256
                        | composer3.changedInstance(regaloCafes) | (dirty2 & 0x70000000) == 536870912
                        | (dirty4 & 0x1c00000) == 8388608 | (dirty4 & 0xe000000) == 67108864
                        | composer3.changedInstance(regaloBebidaDraft) | composer3.changedInstance(account)
                        | (dirty1 & 0x380) == 256 | (dirty5 & 0x70) == 32 | (dirty3 & 0xe) == 4
                        | composer3.changedInstance(onRegaloUpdate) | composer3.changedInstance(context)
                        | (dirty3 & 0xe000000) == 67108864
                        | composer3.changedInstance(featuredItems)
                        | ((dirty2 & 0xe000000) != 67108864 ? false : changedDefault);
                Object content = composer3.rememberedValue();
                if (contentChanged || content == empty) {
                    RegalarListContent regalarContent = new RegalarListContent(coffee, onCustomizeDrink, onRegaloDone,
                            pedidoStageChanged, explorarRequested, mode, cafeSelected, regaloCafes, regaloPrefill,
                            inlineBannerMessage, successBannerMessage, regaloBebidaDraft, account,
                            onExplorarCouponsClick, onDraftChange, onRegaloBack, onRegaloUpdate, onRegaloSelect,
                            context, featuredItems, onGiftChange);
                    composer3.updateRememberedValue(regalarContent);
                    content = regalarContent;
                }
                LazyLists.lazyColumn(listModifier, null, padding, null, null, null, false, (ValueHandler) content,
                        composer3, 6, 250);
                composer3.endReplaceGroup();
            } else {
                // Pedir branch: animatedContent switches on surfaceState with a transition created
                // once, and its content lambda is remembered under a fixed key with the shared
                // states.
                composer3.startReplaceGroup(1360954265);
                UiModifier surfaceModifier = androidx.compose.foundation.layout.d.c(modifierRoot);
                Object transition = composer3.rememberedValue();
                if (transition == empty) {
                    transition = new ContentTransitions(15);
                    composer3.updateRememberedValue(transition);
                }
                ComposeUtils.animatedContent(surfaceState, surfaceModifier, (ValueHandler) transition, null,
                        "pedirSurface", null,
                        ComposableLambdas.remember(608161456,
                                new PedirContent(coffeeCity, account, regaloCafes, bebidaRapida, activeTab, drinks,
                                        regalarAvailable, creditBalanceLabel, onAddCredit, onRedeemCredit,
                                        seasonalIndicator, onExplorarCouponsClick, onCustomize, onDrinkAction,
                                        latitude, longitude, pedidoTitle, coffee, onCustomizeDrink, onRegaloDone,
                                        giftOptions, onPedidoChange, onClosePedido, giftSelection, onGiftChange,
                                        onOpenPedido, pedidoItems, pedidoNote, onConfirmPedido, featuredItems,
                                        onBebidaRapida, onPedidoSelect, onPedidoUpdate, onPedidoToggle,
                                        onPedidoRefresh, pedidoStageChanged, explorarRequested, mode, cafeSelected),
                                composer3),
                        composer3, 1597872, 40);
                composer3.endReplaceGroup();
            }
            composer3.endNode();
        }
        // When a scope is returned it gets a ShellRestarter built from every argument, with
        // resolvedOnBack in place of onBack and the caller's original changed flags.
        RestartScope scope = composer3.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShellRestarter(coffee, coffeeCity, account, drinks, activeTab, regalarAvailable,
                    creditBalanceLabel, onAddCredit, onRedeemCredit, seasonalIndicator, explorarAvailable,
                    onExplorarSurprise, onExplorarCouponsClick, onCustomize, onDrinkAction, latitude, longitude,
                    featuredItems, regaloCafes, options, giftSelection, giftOptions, pedidoItems, pedidoNote,
                    onOpenPedido, onClosePedido, onPedidoChange, onConfirmPedido, onGiftChange, regaloPrefill,
                    onRegaloBack, onDismiss, onRegaloDone, onPedidoSelect, onPedidoToggle, onPedidoRefresh,
                    onPedidoUpdate, resolvedOnBack, onRegaloSelect, onRegaloUpdate, ordenesModoRegalar,
                    onModoRegalarConsumed, ordenesForzarPedir, onForzarPedirConsumed, onCustomizeDrink, bebidaRapida,
                    onBebidaRapida, inlineBannerMessage, successBannerMessage, pedidoTitle, regaloBebidaDraft,
                    onDraftChange, changed));
        }
    }

    /**
     * Writes next into the given holder.
     */
    public static final void setFlag(MutableValueHolder setter, boolean next) {
        setter.setValue(next);
    }
}
