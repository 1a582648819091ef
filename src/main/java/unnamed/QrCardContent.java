/*
 * Composable content object. invoke takes a Composer and an Integer of changed flags, emits UI
 * chosen by kind, and returns Outcome.INSTANCE. The first constructor fixes kind 0 and stores a
 * gift and its code label. The second fixes kind 1 and stores a modifier and a click handler. So
 * data and content hold different types per kind, and invoke casts them back. Kind 0 emits three
 * nested layout nodes by hand: an outer row, a column and an inner row. Each is opened with
 * startNode and closed with endNode in reverse order, with text and animated children placed
 * between.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

// Kind 0 draws the received gift card row; kind 1 forwards to Layout2.render.
public final class QrCardContent implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 and 1 are ever assigned, and any value other than 0
     * takes the forwarding branch.
     */
    public final int kind;
    /**
     * Holds a ReceivedGiftUi for kind 0 and a FoldableChain modifier for kind 1. The cast in
     * invoke relies on the matching constructor having been used.
     */
    public final Object data;
    /**
     * In kind 0, combined with highlighted, it decides between the animated content and the hint.
     * In kind 1 it is passed straight to Layout2.render.
     */
    public final boolean flag;
    /**
     * In kind 0 it also picks the code label color: onSurface when true, secondaryTextColor when
     * false.
     */
    public final boolean highlighted;
    /**
     * Holds the String code label for kind 0 and the ClickHandler for kind 1.
     */
    public final Object content;

    /**
     * Kind 0 constructor. content becomes the text emitted as the code label, directly under the
     * inner row inside the column.
     */
    public QrCardContent(ReceivedGiftUi data, boolean flag, boolean highlighted, String content) {
        this.kind = 0;
        this.data = data;
        this.flag = flag;
        this.highlighted = highlighted;
        this.content = content;
    }

    /**
     * Kind 1 constructor. content becomes the onToggleExpand argument of Layout2.render.
     */
    public QrCardContent(boolean flag, FoldableChain data, boolean highlighted, ClickHandler content, int i) {
        this.kind = 1;
        this.flag = flag;
        this.data = data;
        this.highlighted = highlighted;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object content = this.content;
        Object data = this.data;
        // Returned on every path, including the skipped one and the forwarding branch.
        Outcome outcome = Outcome.INSTANCE;
        switch (kind) {
            case 0: {
                ReceivedGiftUi gift = (ReceivedGiftUi) data;
                String qrContent = (String) content;
                Composer composer = (Composer) composerArg;
                // Nothing is emitted when the low two bits of the changed flags equal 2 and the
                // composer reports it is skipping. In that case the composer jumps to the end of
                // the group. For example, a changed value of 6 (binary 110) has low bits 2 and can
                // skip, while 3 cannot.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer row modifier is built from Modifiers.INSTANCE with the values 1.0f
                    // and 14.0f. It is materialized against the composer below, after the measure
                    // policy is created.
                    FoldableChain modifier = androidx.compose.foundation.layout.c.e(
                            androidx.compose.foundation.layout.d.d(Modifiers.INSTANCE, 1.0f), 14.0f);
                    // The outer row's children are spaced 8 apart and centered vertically.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, SizeFunctions.INSTANCE);
                    MeasurePolicy policy = RowLayouts.measurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 6);
                    // The composite key hash (held in localMap) and the current input (held in
                    // compKeyHash) are read before the node starts, so the setters below can apply
                    // them to it.
                    int localMap = composer.currentCompositeKeyHash();
                    ResultInput compKeyHash = composer.currentInput();
                    FoldableChain foldableChain = ComposedModifiers.materialize(composer, modifier);
                    NodeConstructor applierValue = ComposeNode.CONSTRUCTOR;
                    // Emission continues only when rememberedValue is non-null. Otherwise
                    // ComposerErrors.throwNullNode is called and the branch ends in a throw before
                    // any node has been started.
                    if (composer.rememberedValue() == null) {
                        ComposerErrors.throwNullNode();
                        throw null;
                    } else {
                        composer.startNode();
                        // While inserting, on first composition, a new node is created from the
                        // constructor. On recomposition the existing node is reused.
                        if (composer.inserting()) {
                            composer.createNode(applierValue);
                        } else {
                            composer.useNode();
                        }
                        SetterType setterType1 = ComposeNode.SET_MEASURE_POLICY;
                        // The setters always run in this order: measure policy, local map,
                        // composite key hash, then modifier. The same order repeats for the column
                        // and the inner row.
                        Updater.set(composer, setterType1, policy);
                        SetterType setterType2 = ComposeNode.SET_LOCAL_MAP;
                        Updater.set(composer, setterType2, compKeyHash);
                        SetterType setterType3 = ComposeNode.SET_COMPOSITE_KEY_HASH;
                        // The composite key hash is written only on insertion or when the next
                        // slot holds a different value. An unchanged hash therefore triggers no
                        // update.
                        if (composer.inserting() || !ObjectChecks.areEqual(composer.nextSlot(), localMap)) {
                            ComposerSupport.updateKey(localMap, composer, localMap, setterType3);
                        }
                        SetterType setterType4 = ComposeNode.SET_MODIFIER;
                        Updater.set(composer, setterType4, foldableChain);
                        // The column gets a weight element of 1.0f with fill true, so it takes the
                        // space the outer row leaves after its other children.
                        LayoutWeightElement modifier2 = new LayoutWeightElement(1.0f, true);
                        // The column stacks its children from the top, aligned to the start.
                        ColumnPolicy policy2 = ColumnLayouts.column(Arrangement.TOP, Alignments.START, composer, 54);
                        int localMap2 = composer.currentCompositeKeyHash();
                        ResultInput compKeyHash2 = composer.currentInput();
                        FoldableChain foldableChain2 = ComposedModifiers.materialize(composer, modifier2);
                        if (composer.rememberedValue() == null) {
                            ComposerErrors.throwNullNode();
                            throw null;
                        } else {
                            composer.startNode();
                            if (composer.inserting()) {
                                composer.createNode(applierValue);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, setterType1, policy2);
                            Updater.set(composer, setterType2, compKeyHash2);
                            if (composer.inserting() || !ObjectChecks.areEqual(composer.nextSlot(), localMap2)) {
                                ComposerSupport.updateKey(localMap2, composer, localMap2, setterType3);
                            }
                            Updater.set(composer, setterType4, foldableChain2);
                            // The inner row gets its own weight element of 1.0f with fill true.
                            // Its children start at the beginning and are centered vertically.
                            LayoutWeightElement modifier3 = new LayoutWeightElement(1.0f, true);
                            MeasurePolicy row = RowLayouts.measurePolicy(Arrangement.START, Alignments.CENTER_VERTICALLY, composer, 0);
                            int localMap3 = composer.currentCompositeKeyHash();
                            ResultInput compKeyHash3 = composer.currentInput();
                            FoldableChain foldableChain3 = ComposedModifiers.materialize(composer, modifier3);
                            if (composer.rememberedValue() == null) {
                                ComposerErrors.throwNullNode();
                                throw null;
                            } else {
                                composer.startNode();
                                if (composer.inserting()) {
                                    composer.createNode(applierValue);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setterType1, row);
                                Updater.set(composer, setterType2, compKeyHash3);
                                if (composer.inserting() || !ObjectChecks.areEqual(composer.nextSlot(), localMap3)) {
                                    ComposerSupport.updateKey(localMap3, composer, localMap3, setterType3);
                                }
                                Updater.set(composer, setterType4, foldableChain3);
                                // These values are read from the gift before any text is emitted.
                                // For example, productName "Latte" with cafeName "Centro" gives
                                // the line "Latte · Centro", while a null cafeName gives just
                                // "Latte".
                                String message = gift.message;
                                String productName = gift.productName;
                                String cafeName = gift.cafeName;
                                String codeLabel = qrContent;

                                // Sender name
                                TextUtil.Text(
                                        "De ".concat(gift.fromName), null, Colors.onSurface,
                                        TextUnits.sp(13),
                                        null,
                                        FontWeight.BOLD,
                                        FontFamily.DEFAULT,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        1772928,
                                        0,
                                        130962
                                );
                                // Product + cafe
                                TextUtil.Text(
                                        productName + (cafeName != null ? " · ".concat(cafeName) : ""),
                                        null,
                                        CafeOrderScreens.secondaryTextColor,
                                        TextUnits.sp(12),
                                        null,
                                        null,
                                        FontFamily.DEFAULT,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        1576320,
                                        0,
                                        130994
                                );

                                // Closes the inner row, so the code label below becomes the
                                // column's second child after the sender and product line.
                                composer.endNode();
                                // Code label
                                TextUtil.Text(
                                        codeLabel,
                                        null,
                                        (highlighted) ? Colors.onSurface :
                                        CafeOrderScreens.secondaryTextColor,
                                        TextUnits.sp(10),
                                        null,
                                        FontWeight.MEDIUM,
                                        FontFamily.DEFAULT,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        1772544,
                                        0,
                                        130962
                                );
                                // Closes the column. The message, animated content and hint that
                                // follow are children of the outer row.
                                composer.endNode();
                                // Personal message (if present)
                                if (message != null && !StringUtils.isBlank(message)) {
                                    // Each branch opens exactly one replaceable group, because
                                    // endReplaceableGroup below runs unconditionally. The
                                    // different keys let recomposition tell the message case from
                                    // the empty case.
                                    composer.startReplaceableGroup(1136250933);
                                    // The message is wrapped in double quotes, so Gracias is shown
                                    // as "Gracias". It is not emitted when null or blank.
                                    TextUtil.Text(
                                            "\"" + message + "\"",
                                            null,
                                            Color.copy(0.85f, Colors.onSurface),
                                            TextUnits.sp(11),
                                            new FontStyle(1),
                                            null,
                                            FontFamily.DEFAULT,
                                            0L,
                                            null,
                                            0L,
                                            0,
                                            false,
                                            0,
                                            0,
                                            null,
                                            composer,
                                            1576320,
                                            0,
                                            130978
                                    );
                                } else {
                                    // Empty group that keeps the start and end calls balanced when
                                    // there is no message. It shares its key with the empty hint
                                    // branch below.
                                    composer.startReplaceableGroup(1060846254);
                                }
                                composer.endReplaceableGroup();
                                // Animated content, visible while flag and highlighted are both set
                                androidx.compose.animation.a.b(
                                        ((flag) && (highlighted)),
                                        null,
                                        null, null, null,
                                        ComposableLambdas.composableLambda(
                                                1236613804,
                                                new ComposeLambda(gift, 6),
                                                composer
                                        ),
                                        composer,
                                        1572870,
                                        30
                                );

                                // Hint text
                                if ((highlighted) && !(flag)) {
                                    // The hint and the animated content are complementary while
                                    // highlighted. With highlighted true and flag false, this hint
                                    // appears and the animation is hidden. With both true, the
                                    // animation shows instead. With highlighted false, neither
                                    // appears.
                                    composer.startReplaceableGroup(1138694167);
                                    // The text is produced by ComposerSupport.format from the
                                    // fixed prefix and gift.giftCode.
                                    TextUtil.Text(
                                            ComposerSupport.format("Toca para ver QR · ", gift.giftCode),
                                            null,
                                            Color.copy((float) 0.7, Colors.onSurface),
                                            TextUnits.sp(10),
                                            null,
                                            null,
                                            FontFamily.DEFAULT,
                                            0L,
                                            null,
                                            0L,
                                            0,
                                            false,
                                            0,
                                            0,
                                            null,
                                            composer,
                                            1576320,
                                            0,
                                            130994
                                    );
                                } else {
                                    // Empty group that keeps the unconditional endReplaceableGroup
                                    // below balanced when no hint is shown.
                                    composer.startReplaceableGroup(1060846254);
                                }
                                composer.endReplaceableGroup();
                                // Closes the outer row, balancing the first startNode.
                                composer.endNode();
                            }
                        }
                    }
                }
                break;
            }
            default: {
                // Every kind other than 0 lands here. The incoming changed flags are not used;
                // updateChangedFlags(1) is passed instead, along with the fixed value 160.
                FoldableChain modifier4 = (FoldableChain) data;
                ClickHandler onToggleExpand = (ClickHandler) content;
                Composer composer4 = (Composer) composerArg;
                int changedFlags = RecomposeFlags.updateChangedFlags(1);
                Layout2.render(this.flag, modifier4, this.highlighted, 160, onToggleExpand, composer4, changedFlags);
                break;
            }
        }
        return outcome;
    }
}
