/*
 * Composable that shows a confirmation for a paid, gift or unlock order state: a clickable,
 * centered box holding a switch, an indicator and a fading card with a title and a subtitle. It
 * remembers two boolean visibility states, two animatables, an effect object, an interaction
 * source and two toggle callbacks, and recreates each only when its inputs change. The effect
 * receives both animatables, the tracing flag and the click handler. The animatables' current
 * values set the card's width and the alpha of its background and texts. The restart scope
 * re-invokes the function with the same arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public abstract class OrderStatusKt {

    public static final void OrderStatus(OrderState orderState, ClickHandler clickHandler, FoldableChain foldableChain, Composer composer, int changed) {
        FcmTokenRegistrar structuralPolicy = FcmTokenRegistrar.STRUCTURAL_POLICY;
        ComposerImpl composerImpl = composer.startRestartGroup(-811141051);
        // Each argument adds one of two bits: the order state adds 4 when changed and 2 when not,
        // and the click handler adds 32 or 16. With changed 0 and both inputs unchanged, dirty is
        // 2 | 16 = 18.
        int dirty = changed | (composerImpl.changed(orderState) ? 4 : 2) | (composerImpl.changedInstance(clickHandler) ? 32 : 16);
        // A skip needs bit 128 from the caller's changed value plus the unchanged bits 2 and 16;
        // changed 128 with both inputs unchanged gives 146, so the composer may skip, while
        // changed 0 never skips.
        if((dirty & 0x93) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            // A null state ends the restart group at once, emits nothing and registers a restart
            // block with flag 0 before returning.
            if(orderState == null) {
                ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
                if(earlyScope != null) {
                    earlyScope.block = new OrderStatusUpdate(orderState, clickHandler, foldableChain, changed, 0);
                }
                return;
            }
            boolean tracing = Checks.isTracing(composerImpl);
            // Both visibility states are re-created whenever the order state changes.
            boolean stateChanged = (dirty & 0xe) == 4;
            Object indicatorValue = composerImpl.rememberedValue();
            EmptyKey empty = ComposerKeys.Empty;
            // (dirty & 0xe) == 4 holds when the state reported a change, for example dirty 4 | 16;
            // on first composition nothing is remembered, so the state is created then too.
            if(stateChanged || indicatorValue == empty) {
                indicatorValue = SnapshotStateFactory.mutableStateOf(Boolean.TRUE, structuralPolicy);
                composerImpl.updateRememberedValue(indicatorValue);
            }
            MutableValueHolder indicatorState = (MutableValueHolder)indicatorValue;
            // Uses the same test as the state above, so the switch state resets together with the
            // indicator state.
            boolean switchChanged = (dirty & 0xe) == 4;
            Object switchValue = composerImpl.rememberedValue();
            if(switchChanged || switchValue == empty) {
                switchValue = SnapshotStateFactory.mutableStateOf(Boolean.TRUE, structuralPolicy);
                composerImpl.updateRememberedValue(switchValue);
            }
            MutableValueHolder switchState = (MutableValueHolder)switchValue;
            Object widthValue = composerImpl.rememberedValue();
            // Width starts at 0.6 and alpha at 0; each is created only when its slot is empty, so
            // a change of order state does not reset them.
            if(widthValue == empty) {
                widthValue = BoundsUtils.animatable(0.6f);
                composerImpl.updateRememberedValue(widthValue);
            }
            Animatable widthAnimatable = (Animatable)widthValue;
            Object alphaValue = composerImpl.rememberedValue();
            if(alphaValue == empty) {
                alphaValue = BoundsUtils.animatable(0.0f);
                composerImpl.updateRememberedValue(alphaValue);
            }
            Animatable alphaAnimatable = (Animatable)alphaValue;
            StatusText statusText;
            // Paid example: amount 12.5 gives the subtitle S/ 12.50 · granos en camino, and an
            // amount of zero or less uses the fixed confirmation text; Locale.US keeps a decimal
            // point whatever the device locale.
            if(orderState instanceof PaidState) {
                double amount = ((PaidState)orderState).amount;
                statusText = new StatusText("\u00a1Pedido pagado!", amount > 0.0 ? ComposeSupport.concat("S/ ", String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1)), " \u00b7 granos en camino") : "Ritual confirmado \u00b7 granos en camino", Boolean.TRUE);
            }
            else if(orderState instanceof GiftState) {
                StringBuilder builder = new StringBuilder();
                GiftState gift = (GiftState)orderState;
                int grains = gift.grains;
                double amount = gift.amount;
                // The gift subtitle joins the charged amount and the grain count with a middle
                // dot: amount 0 and grains 5 give +5 granos, and when neither is positive the text
                // stays empty and the fallback is used.
                if(amount > 0.0) {
                    builder.append("S/ " + String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1)) + " cobrado");
                }
                if(grains > 0) {
                    if(builder.length() > 0) {
                        builder.append(" \u00b7 ");
                    }
                    builder.append("+" + grains + " granos");
                }
                String summary = builder.toString();
                String giftSubtitle = TextChecks.isEmpty(summary) ? "Tu regalo ya viaja" : summary;
                statusText = new StatusText("\u00a1Regalo enviado!", giftSubtitle, Boolean.TRUE);
            }
            else {
                // Any other state type calls Changes.fail and returns before any layout is
                // emitted.
                if(!(orderState instanceof UnlockState)) {
                    Changes.fail();
                    return;
                }
                UnlockState unlock = (UnlockState)orderState;
                // The unlock texts are built by TextComposer.concat from the price and the grains
                // with the given prefix and suffix strings.
                statusText = new StatusText(TextComposer.concat(unlock.price, "\u2212S/", " listo"), TextComposer.concat(unlock.grains, "Desbloqueado con ", " granos \u00b7 \u00fasalo al pedir"), Boolean.TRUE);
            }
            String title = (String)statusText.title;
            String subtitle = (String)statusText.subtitle;
            boolean highlight = (Boolean)statusText.highlight;
            // The effect is rebuilt when the click handler bit is 32, meaning it changed, or when
            // either animatable instance or the tracing flag changed.
            boolean effectChanged = (dirty & 0x70) == 32 | (composerImpl.changedInstance(alphaAnimatable) | composerImpl.changedInstance(widthAnimatable) | composerImpl.changed(tracing));
            Object effect = composerImpl.rememberedValue();
            if(effectChanged || effect == empty) {
                StatusEffect statusEffect = new StatusEffect(alphaAnimatable, widthAnimatable, tracing, clickHandler, null);
                composerImpl.updateRememberedValue(statusEffect);
                effect = statusEffect;
            }
            // The remembered effect is run with the order state passed as its key.
            EffectRunner.run(composerImpl, (Function2)effect, orderState);
            FoldableChain filledModifier = foldableChain.then(androidx.compose.foundation.layout.d.c);
            Object interactionSource = composerImpl.rememberedValue();
            // The interaction source for the clickable is created once and kept across
            // recompositions.
            if(interactionSource == empty) {
                interactionSource = new ToggleCallbackState();
                composerImpl.updateRememberedValue(interactionSource);
            }
            // The caller's modifier, chained with the layout constant, becomes clickable with the
            // click handler and the remembered interaction source.
            FoldableChain clickableModifier = androidx.compose.foundation.a.e(filledModifier, (ToggleCallbackSource)interactionSource, null, false, null, clickHandler, 28);
            RowState boxPolicy = BoxMeasure.measurePolicy(Alignments.Center, false);
            int boxKeyHash = composerImpl.compoundKeyHash;
            ResultInput boxLocals = composerImpl.currentCompositionLocalScope();
            FoldableChain boxModifier = ComposeLayouts.materialize(composerImpl, clickableModifier);
            NodeConstructor constructor = LayoutNodeFactory.Constructor;
            // Opens the outer box with centered content, created while inserting and reused
            // otherwise.
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactory.SetMeasurePolicy;
            ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setDensity = LayoutNodeFactory.SetDensity;
            ComposerUpdater.set(composerImpl, setDensity, boxLocals);
            NodeSetter setLayoutDirection = LayoutNodeFactory.SetLayoutDirection;
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if(composerImpl.inserting || !BooleanUtil.isEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeSupport.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setLayoutDirection);
            }
            NodeSetter setModifier = LayoutNodeFactory.SetModifier;
            ComposerUpdater.set(composerImpl, setModifier, boxModifier);
            boolean switchVisible = (Boolean)switchState.getValue();
            boolean switchStateChanged = composerImpl.changed(switchState);
            Object switchToggle = composerImpl.rememberedValue();
            // The toggle callback captures switchState and is recreated only when that state
            // object changes; the indicator below follows the same rule with its own state.
            if(switchStateChanged || switchToggle == empty) {
                switchToggle = new ToggleCallback(switchState, 9);
                composerImpl.updateRememberedValue(switchToggle);
            }
            // The switch shows the remembered visibility value and the status highlight flag,
            // which is TRUE for every state handled here.
            UiHelpers.Switch(switchVisible, null, highlight, 0, (ClickHandler)switchToggle, composerImpl, 0);
            boolean indicatorVisible = (Boolean)indicatorState.getValue();
            // Indicator size depends on the state type: 44 for unlock, 40 for gift and 32 for
            // paid.
            int indicatorSize = orderState instanceof UnlockState ? 44 : orderState instanceof GiftState ? 40 : 32;
            boolean indicatorStateChanged = composerImpl.changed(indicatorState);
            Object indicatorToggle = composerImpl.rememberedValue();
            if(indicatorStateChanged || indicatorToggle == empty) {
                indicatorToggle = new ToggleCallback(indicatorState, 10);
                composerImpl.updateRememberedValue(indicatorToggle);
            }
            Indicator.show(indicatorVisible, null, indicatorSize, 0, (ClickHandler)indicatorToggle, composerImpl, 0);
            // Example: width 0.6 and alpha 0.5 give a gray background at 0.46 alpha, a title at
            // 0.5 and a subtitle at 0.425.
            float width = ((Number)widthAnimatable.getValue()).floatValue();
            Modifier modifier = Modifier.Companion;
            FoldableChain sizedModifier = Coroutines.sizeIn(Sizes.width(modifier, width), Dimens.of(20.0f));
            long gray = ColorsKt.Gray;
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(sizedModifier, Color.applyAlpha(((Number)alphaAnimatable.getValue()).floatValue() * 0.92f, gray), CustomizeSection.DefaultShape), 22.0f, 16.0f);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(Arrangement.Start, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.compoundKeyHash;
            ResultInput columnLocals = composerImpl.currentCompositionLocalScope();
            FoldableChain columnModifier = ComposeLayouts.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composerImpl, setDensity, columnLocals);
            if(composerImpl.inserting || !BooleanUtil.isEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeSupport.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setLayoutDirection);
            }
            ComposerUpdater.set(composerImpl, setModifier, columnModifier);
            Typography typography = TypographyDefaults.Default;
            FontWeight bold = FontWeight.Bold;
            long titleSize = TextUnits.sp(22);
            long textPrimary = ColorsKt.TextPrimary;
            long titleColor = Color.applyAlpha(((Number)alphaAnimatable.getValue()).floatValue(), textPrimary);
            TextAlign centerAlign = new TextAlign(3);
            FontFamily fontFamily = Fonts.Default;
            TextKt.Text(title, null, titleColor, titleSize, null, bold, fontFamily, 0L, centerAlign, 0L, 0, false, 0, 0, null, composerImpl, 1772544, 0, 130450);
            long subtitleSize = TextUnits.sp(13);
            long muted = Color.Muted;
            long subtitleColor = Color.applyAlpha(((Number)alphaAnimatable.getValue()).floatValue() * 0.85f, muted);
            TextKt.Text(subtitle, androidx.compose.foundation.layout.c.i(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, null, fontFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composerImpl, 1575984, 0, 130480);
            // The two end calls close the column and then the box, the reverse of their opening
            // order.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if(scopeUpdateScope == null) {
            return;
        }
        // Registers the restart block with flag 1 so the composer can run this function again with
        // the same arguments.
        scopeUpdateScope.block = new OrderStatusUpdate(orderState, clickHandler, foldableChain, changed, 1);
    }
}
