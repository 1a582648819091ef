/*
 * Renders order status UI as Compose functions: a tappable progress strip, a full detail screen,
 * and a pickup-number panel that the detail screen embeds once an order number exists. Each
 * function opens a restart group, builds change bits for its parameters, and skips its body when
 * those bits show nothing changed and the composer allows skipping. Otherwise it emits its nodes.
 * It then registers a restart block that calls it again with the same arguments. The strip also
 * remembers a clock and a poller per order, and animates progress and scale from the order's
 * preparation stage and the confirmed flag.
 */
package unnamed;

import com.ruptivo.ritu.R;

public abstract class OrderStatusComposables {
    public static final int stable = 0;
    /**
     * Secondary text colour shared by the detail screen's subtitle, placeholder and pickup texts
     * and by the panel's closing explanation.
     */
    public static final long textColor = ColorConversions.fromLong(4287270808L);

    /**
     * Draws a clickable card summarising orderItem with a progress value; z switches to the
     * just-confirmed look, with its own title, an enlarged card and an enlarged icon.
     */
    public static final void OrderProgressStrip(OrderItem orderItem, ClickHandler clickHandler, FoldableChain foldableChain, boolean z, ComposeContext composer, int i) {
        // getClass() on orderItem and clickHandler throws NullPointerException for a null argument
        // before any group is opened.
        orderItem.getClass();
        String productName = orderItem.productName;
        String orderNumber = orderItem.orderNumber;
        String storeName = orderItem.storeName;
        PreparationState status = orderItem.status;
        clickHandler.getClass();
        Composer2 composer2 = composer.startRestartGroup(1072858201);
        // Change bits: 4 or 2 for orderItem, 32 or 16 for clickHandler, a fixed 384 for the
        // modifier slot, and 2048 or 1024 for z.
        int i4 = i | (composer2.changed(orderItem) ? 4 : 2) | (composer2.changedInstance(clickHandler) ? 32 : 16) | 384 | (composer2.changedBoolean(z) ? 2048 : 1024);
        FoldableChain foldableChain1;
        // 1171 masks the lowest bit plus one bit per parameter. If the caller's bit 0 is clear and
        // every parameter is unchanged, the masked value is 2 + 16 + 128 + 1024 = 1170 and the
        // body is skipped. A changed orderItem contributes 4 instead of 2, giving 1168, so the
        // strip recomposes.
        if ((i4 & 1171) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            foldableChain1 = foldableChain;
        } else {
            long timestamp = orderItem.timestamp;
            // The clock is rebuilt only when orderNumber or timestamp changes or nothing is
            // remembered yet; it holds the wall time at creation, not the order's timestamp.
            boolean iUpdateChangedFlags = composer2.changed(orderNumber) | composer2.changedLong(timestamp);
            Object objF = composer2.rememberedValue();
            EmptyValue empty = ComposerKeys.EMPTY;
            if (iUpdateChangedFlags || objF == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                int clockFlags = ClockSettings.flags;
                objF = new TimeHolder(currentTimeMillis);
                composer2.updateRememberedValue(objF);
            }
            // The remembered value must be usable as a StatusClock; the cast throws otherwise.
            StatusClock statusClock = (StatusClock) objF;
            // (i4 & 14) == 4 holds only when orderItem's bits say changed, so a new poller is made
            // for a changed order or a different clock, and reused otherwise.
            boolean iJ = ((i4 & 14) == 4) | composer2.changed(statusClock);
            Object objF2 = composer2.rememberedValue();
            if (iJ || objF2 == empty) {
                objF2 = new OrderStatusPoller(orderItem, statusClock, null, 1);
                composer2.updateRememberedValue(objF2);
            }
            // orderNumber and status go to Effects.runEffect together with the remembered poller.
            Effects.runEffect(orderNumber, status, (TwoArgFunction) objF2, composer2);
            // May be null; null suppresses every minutes suffix below.
            Integer numK = OrderFormat.remainingMinutes(orderItem, statusClock.now());
            // Progress fraction for each preparation stage
            int i3;
            // Each preparation stage maps to a percentage: ordinal 0 gives 33, ordinal 1 gives 66,
            // ordinal 2 gives 100. Any other ordinal calls Logger2.unreachable and returns at
            // once.
            int iOrdinal = status.ordinal();
            if (iOrdinal == 0) {
                i3 = 33;
            } else if (iOrdinal == 1) {
                i3 = 66;
            } else {
                if (iOrdinal != 2) {
                    Logger2.unreachable();
                    return;
                }
                i3 = 100;
            }
            // For example, ordinal 1 gives 66 / 100.0 = 0.66 as the target fraction of the
            // progress animation.
            float f = i3 / 100.0f;
            TextPair pair;
            // A confirmed strip ignores the stage for its texts and shows the product and store
            // joined by " · "; otherwise title and subtitle follow the stage ordinal.
            if (z) {
                pair = new TextPair("¡Pedido confirmado!", TextFormat.concat(productName, " · ", storeName));
            } else {
                int iOrdinal2 = status.ordinal();
                if (iOrdinal2 == 0) {
                    pair = new TextPair(StringJoin.concat("Preparando tu ", productName), storeName + " · barra confirmada");
                } else if (iOrdinal2 == 1) {
                    pair = new TextPair("Sirviendo tu ritual", storeName + " · casi listo");
                } else {
                    if (iOrdinal2 != 2) {
                        Logger2.unreachable();
                        return;
                    }
                    pair = new TextPair("¡Listo para recoger!", "Dale tu número en barra");
                }
            }
            String str3 = (String) pair.first;
            String str4 = (String) pair.second;
            // With z set and minutes known, the subtitle becomes the ETA line built from
            // etaMinutes. Unconfirmed strips that are not Listo append the formatted remaining
            // minutes. For example, ordinal 1 at store "Centro" with numK = 4 yields "Centro ·
            // casi listo · " followed by OrderFormat.formatMinutes(4).
            if (z && numK != null) {
                str4 = "Listo en ~" + orderItem.etaMinutes + " min · " + storeName;
            } else if (numK != null && status != PreparationState.Listo) {
                str4 = TextFormat.concat(str4, " · ", OrderFormat.formatMinutes(numK));
            }
            String str5 = str4;
            // Three animated floats: the progress fraction with tween length 520, the card scale
            // (1.02 when confirmed) with 420, and the icon scale (1.12 when confirmed) with 280.
            AnimatedState mutableState = FloatAnimator.animate(f, Coroutines.tween(520, 6, null), "pedidoStripProgress", composer2, 3120, 20);
            AnimatedState mutableState2 = FloatAnimator.animate(z ? 1.02f : 1.0f, Coroutines.tween(420, 6, null), "pedidoStripPulse", composer2, 3120, 20);
            AnimatedState mutableState3 = FloatAnimator.animate(z ? 1.12f : 1.0f, Coroutines.tween(280, 6, null), "pedidoStripIconPulse", composer2, 3120, 20);
            ChainCompanion chainCompanion = ChainCompanion.INSTANCE;
            // The card scale drives the outer modifier. The content lambda receives z, the icon
            // scale, both texts and the progress state. ((i4 >> 3) & 14) shifts clickHandler's 32
            // or 16 into the 4 or 2 slot that surface expects for its first parameter.
            SurfaceComponents.surface(clickHandler, ComposeHelpers.shadow(OrderFormat.scale(androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(chainCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), ((Number) mutableState2.getValue()).floatValue()), 12.0f, Shapes.ofSize(18.0f, 18.0f), 0L, 28), false, Shapes.ofSize(18.0f, 18.0f), Colors.mainColor, 0L, 0.0f, null, null, ComposableLambdas.composableLambda(-1166526940, new OrderItemRowLambda(z, mutableState3, str3, str5, mutableState), composer2), composer2, ((i4 >> 3) & 14) | 24576, 996);
            // The composed branch builds its modifier from ChainCompanion.INSTANCE, not from the
            // foldableChain argument, and hands that value to the restart block.
            foldableChain1 = chainCompanion;
        }
        // A null scope means no restart block is registered.
        RestartScope scopeUpdateScopeV = composer2.endRestartGroup();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.updateBlock = new ComposeContentLambda(orderItem, clickHandler, foldableChain1, z, i);
        }
    }

    /**
     * Builds the full-screen view of an order: a top row with a chip bound to clickHandler and a
     * "Home" label, stage-dependent title and subtitle, an image, then either a loading
     * placeholder or the PickupHint panel, the pickup instructions, and a final link bound to
     * clickHandler2.
     */
    public static final void OrderDetailContent(OrderItem orderItem, ClickHandler clickHandler, ClickHandler clickHandler2, FoldableChain foldableChain, ComposeContext composer, int i) {
        String pickupNote = orderItem.pickupNote;
        String orderNumber = orderItem.orderNumber;
        PreparationState status = orderItem.status;
        clickHandler.getClass();
        clickHandler2.getClass();
        Composer2 composer2 = composer.startRestartGroup(-403701444);
        // Only orderItem and the two handlers get change bits. The 1024 bit needed for 1170 can
        // come only from the incoming i, so skipping also depends on the caller having set it.
        int i2 = i | (composer2.changed(orderItem) ? 4 : 2) | (composer2.changedInstance(clickHandler) ? 32 : 16) | (composer2.changedInstance(clickHandler2) ? 256 : 128);
        if ((i2 & 1171) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // When the switch map entry for the status is 3, the ready texts are shown; every
            // other entry shows the in-progress texts.
            int[] switchMap = c34.$SwitchMap$unnamed$fe1;
            String str;
            switch (switchMap[status.ordinal()]) {
                case 3:
                    str = "¡Pedido listo!";
                    break;
                default:
                    str = "Tu ritual comenzó";
                    break;
            }
            String str2;
            switch (switchMap[status.ordinal()]) {
                case 3:
                    str2 = "Dale tu número en barra";
                    break;
                default:
                    str2 = "Tu café se prepara · dicta tu número al llegar";
                    break;
            }
            // The outer column is built on the caller's foldableChain, with a background colour
            // and a rectangle shape added.
            FoldableChain foldableChainG = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.b(foldableChain.then(androidx.compose.foundation.layout.d.c), ColorConversions.fromLong(4294440949L), ShapeConstants.rectangle), 24.0f, 0.0f, 2);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnPolicy measurePolicyA = BoxMeasure.measurePolicy(Arrangements.top, alignment, composer2, 48);
            int i5 = composer2.compoundKeyHash;
            CompositionLocalsRef localMap = composer2.currentLocalMap();
            FoldableChain foldableChainE = Nodes.materialize(composer2, foldableChainG);
            Ui.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            // A new node is created only while inserting; on later passes the existing node is
            // reused, and its measure policy, locals and modifier are set again.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.setMeasurePolicy;
            NodeUpdater.set(composer2, nodeSetter, measurePolicyA);
            NodeSetter nodeSetter2 = ComposeNodes.setLocalMap;
            NodeUpdater.set(composer2, nodeSetter2, localMap);
            NodeSetter nodeSetter3 = ComposeNodes.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from compoundKeyHash.
            if (composer2.inserting || !BooleanUtil.areEqual(composer2.rememberedValue(), i5)) {
                TextFormat.reconcile(i5, composer2, i5, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodes.setModifier;
            NodeUpdater.set(composer2, nodeSetter4, foldableChainE);
            ChainCompanion chainCompanion = ChainCompanion.INSTANCE;
            // A nested row node is opened inside the column and closed by the end(true) after the
            // "Home" text.
            FoldableChain foldableChainI = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(chainCompanion, 1.0f), 0.0f, 8.0f, 0.0f, 12.0f, 5);
            RowPolicy measurePolicyB = ColumnMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer2, 54);
            int i6 = composer2.compoundKeyHash;
            CompositionLocalsRef localMap2 = composer2.currentLocalMap();
            FoldableChain foldableChainE2 = Nodes.materialize(composer2, foldableChainI);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, nodeSetter, measurePolicyB);
            NodeUpdater.set(composer2, nodeSetter2, localMap2);
            if (composer2.inserting || !BooleanUtil.areEqual(composer2.rememberedValue(), i6)) {
                TextFormat.reconcile(i6, composer2, i6, nodeSetter3);
            }
            NodeUpdater.set(composer2, nodeSetter4, foldableChainE2);
            // ((i2 >> 3) & 14) moves clickHandler's change bits into the chip's first-parameter
            // slot; for example 32 >> 3 = 4.
            ToggleChipKt.toggleChip(clickHandler, null, false, null, ToggleChipKt.content, composer2, ((i2 >> 3) & 14) | 196608, 30);
            FontSet fontSet = FontFamilies.primary;
            long jF = TextUnitUtils.sp(14);
            long j = Colors.mainColor;
            FontFamilyHandle fontFamily = TextDefaults.fontFamily;
            TextComponents.text("Home", null, j, jF, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1576326, 0, 130994);
            composer2.end(true);
            FontWeights fontWeight = FontWeights.bold;
            TextComponents.text(str, null, j, TextUnitUtils.sp(28), null, fontWeight, fontFamily, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, composer2, 1772928, 0, 130450);
            long jF2 = TextUnitUtils.sp(13);
            FoldableChain foldableChainI2 = androidx.compose.foundation.layout.c.i(chainCompanion, 0.0f, 6.0f, 0.0f, 20.0f, 5);
            TextLayoutCallback ype = new TextLayoutCallback(3);
            long j2 = textColor;
            TextComponents.text(str2, foldableChainI2, j2, jF2, null, null, fontFamily, 0L, ype, 0L, 0, false, 0, 0, null, composer2, 1576368, 0, 130480);
            Painters.image(Painters.painter(R.drawable.cup_americano, 0, composer2), null, androidx.compose.foundation.layout.d.k(chainCompanion, 120.0f), null, null, 0.0f, composer2, 432, 120);
            ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 24.0f));
            // Blank and non-blank order numbers use separate replace-group keys, so the two
            // branches never share remembered slots. A blank number shows the placeholder and the
            // waiting text; any other number shows PickupHint.
            if (StringUtils.isBlank(orderNumber)) {
                composer2.startReplaceGroup(633575412);
                CardComponents.placeholder(Coroutines.clip(androidx.compose.foundation.layout.d.k(chainCompanion, 220.0f), Shapes.of(16.0f)), 0L, composer2, 0);
                ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 16.0f));
                TextComponents.text("Preparando tu pedido…", null, j2, TextUnitUtils.sp(13), null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1576326, 0, 130994);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(633486163);
                PickupHint(orderNumber, null, composer2, 0);
                composer2.end(false);
            }
            ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 20.0f));
            // The store line is always present; pickupNote is added on a new line only when it is
            // not blank.
            StringBuilder sb = new StringBuilder();
            sb.append("Recoge en barra dando tu número en " + orderItem.storeName);
            if (!StringUtils.isBlank(pickupNote)) {
                sb.append("\n");
                sb.append(pickupNote);
            }
            String pickupText = sb.toString();
            long jF4 = TextUnitUtils.sp(13);
            long jF5 = TextUnitUtils.sp(18);
            TextComponents.text(pickupText, null, j2, jF4, null, null, fontFamily, 0L, new TextLayoutCallback(3), jF5, 0, false, 0, 0, null, composer2, 1576320, 6, 129458);
            // A weighted spacer sits between the pickup text and the closing link.
            ComposeHelpers.spacer(composer2, ModifierUtils.weighted(chainCompanion));
            long jF3 = TextUnitUtils.sp(13);
            long jB = ColorOps.withAlpha(0.55f, j);
            // clickHandler2 is attached only to the "Ver detalle en Pedidos" text.
            FoldableChain foldableChainG2 = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.d(chainCompanion, 1.0f), false, null, clickHandler2, 7), 0.0f, 12.0f, 1);
            TextComponents.text("Ver detalle en Pedidos", foldableChainG2, jB, jF3, null, null, fontFamily, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, composer2, 1576326, 0, 130480);
            ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 16.0f));
            // Closes the outer column node opened before the row.
            composer2.end(true);
        }
        RestartScope scopeUpdateScopeV = composer2.endRestartGroup();
        if (scopeUpdateScopeV != null) {
            // Registers a DispatchLambda built with kind 4 and the original arguments as the
            // restart block.
            scopeUpdateScopeV.updateBlock = new DispatchLambda(orderItem, clickHandler, clickHandler2, foldableChain, i, 4);
        }
    }

    /**
     * Shows the order number in large bold type inside a rounded panel, with a heading above and
     * an explanation below; the detail screen calls it only for a non-blank number.
     */
    public static final void PickupHint(String str, FoldableChain foldableChain, ComposeContext composer, int i) {
        str.getClass();
        Composer2 composer2 = composer.startRestartGroup(1737096835);
        // The fixed 48 marks the modifier slot as unchanged. With bit 0 clear and str unchanged,
        // (2 | 48) & 19 = 18, so the panel is skipped; a changed str gives 4 | 48, and 52 & 19 =
        // 16 forces recomposition.
        int i2 = i | (composer2.changed(str) ? 4 : 2) | 48;
        FoldableChain foldableChain1;
        if ((i2 & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            foldableChain1 = foldableChain;
        } else {
            ChainCompanion chainCompanion = ChainCompanion.INSTANCE;
            // Built from ChainCompanion.INSTANCE: full width, clipped to an 18 rounded shape, with
            // a panel background colour and a uniform 20 inset.
            FoldableChain foldableChainG = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(Coroutines.clip(androidx.compose.foundation.layout.d.d(chainCompanion, 1.0f), Shapes.of(18.0f)), ColorOps.panelColor, ShapeConstants.rectangle), 20.0f);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnPolicy measurePolicyA = BoxMeasure.measurePolicy(Arrangements.top, alignment, composer2, 48);
            int i3 = composer2.compoundKeyHash;
            CompositionLocalsRef localMap = composer2.currentLocalMap();
            FoldableChain foldableChainE = Nodes.materialize(composer2, foldableChainG);
            Ui.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, ComposeNodes.setMeasurePolicy, measurePolicyA);
            NodeUpdater.set(composer2, ComposeNodes.setLocalMap, localMap);
            NodeSetter nodeSetter = ComposeNodes.setKeyHash;
            if (composer2.inserting || !BooleanUtil.areEqual(composer2.rememberedValue(), i3)) {
                TextFormat.reconcile(i3, composer2, i3, nodeSetter);
            }
            NodeUpdater.set(composer2, ComposeNodes.setModifier, foldableChainE);
            TextComponents.text("📱", null, 0L, TextUnitUtils.sp(34), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
            ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 10.0f));
            FontSet fontSet = FontFamilies.primary;
            FontWeights fontWeight = FontWeights.bold;
            long jF = TextUnitUtils.sp(16);
            long j = Colors.mainColor;
            TextLayoutCallback ype = new TextLayoutCallback(3);
            FontFamilyHandle fontFamily = TextDefaults.fontFamily;
            TextComponents.text("Dale tu número al cajero", null, j, jF, null, fontWeight, fontFamily, 0L, ype, 0L, 0, false, 0, 0, null, composer2, 1772934, 0, 130450);
            ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 10.0f));
            // (i2 & 14) forwards str's change bits as the text's first-parameter bits; sp(2) is
            // passed as extra spacing for the number.
            TextComponents.text(str, null, j, TextUnitUtils.sp(34), null, fontWeight, fontFamily, TextUnitUtils.sp(2), null, 0L, 0, false, 0, 0, null, composer2, (i2 & 14) | 0xdb0d80, 0, 130834);
            ComposeHelpers.spacer(composer2, androidx.compose.foundation.layout.d.f(chainCompanion, 8.0f));
            long jF2 = TextUnitUtils.sp(12);
            long jF3 = TextUnitUtils.sp(16);
            TextLayoutCallback ype2 = new TextLayoutCallback(3);
            TextComponents.text("El cajero busca tu pedido por tu número y descuenta tu bebida del plan.", null, textColor, jF2, null, null, fontFamily, 0L, ype2, jF3, 0, false, 0, 0, null, composer2, 1576326, 6, 129458);
            composer2.end(true);
            // As in the strip, the restart block receives ChainCompanion.INSTANCE after a composed
            // pass and the original argument after a skipped one.
            foldableChain1 = chainCompanion;
        }
        RestartScope scopeUpdateScopeV = composer2.endRestartGroup();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.updateBlock = new OrderItemRowLambda2(str, foldableChain1, i, 1);
        }
    }
}
