/*
 * Renders the help, profile, order and achievement parts of a coffee-ordering app with Jetpack
 * Compose, along with three shared colors, a fixed FAQ list and a mapper from category keys to
 * labels. Every composable opens a restart group and merges its own per-parameter change checks
 * with the caller's $changed bits into a dirty mask. It skips its body when that mask shows
 * nothing changed and the composer is skipping, then hands the restart scope a lambda that calls
 * it again with the same arguments. Whole-screen composables keep derived lists, state holders and
 * content lambdas in remembered slots read in a fixed order, rebuild them only when a captured
 * input changes, and pass the content to ClickableSurface.lazyList over cardBackground. Row-level
 * composables build their column, row or box nodes by hand with one repeated start, set and end
 * sequence.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class RituUiKt {

    /**
     * Background color given to ClickableSurface.lazyList by each whole-screen composable here
     * (mapSection, confirmDialog, orderCard, achievementsScreen, locationCard).
     */
    public static final long cardBackground = ColorFactory.fromArgb(4294440949L);

    /**
     * Secondary color for the FAQ expand icon and answer text, the version line and the value line
     * under a labeledValue label.
     */
    public static final long textColor = ColorFactory.fromArgb(4285231744L);

    /**
     * Built from a packed ARGB long through ColorFactory.fromArgb, like the two colors above.
     */
    public static final long accentColor = ColorFactory.fromArgb(4293980398L);

    /**
     * Eight fixed question/answer pairs in Spanish about paying, ordering, gifting, pickup, gift
     * QR codes and cancelling; faqItem renders one entry by reading its question and answer
     * fields.
     */
    public static final List faqEntries = CommonUtils.listOf(new FaqEntry[]{new FaqEntry("\u00bfNecesito una suscripci\u00f3n para pedir o regalar?",
            "No. Agrega una tarjeta en Perfil \u2192 M\u00e9todos de pago y pagas cada pedido o regalo al confirmar. Sin planes ni l\u00edmites mensuales."),
            new FaqEntry("\u00bfC\u00f3mo funciona el cobro?",
            "Al confirmar un pedido o regalo, BREVA cobra el monto de la bebida (y extras si los elegiste) a tu tarjeta o billetera afiliada."),
            new FaqEntry("\u00bfC\u00f3mo pido un caf\u00e9 en pocos pasos?",
            "Ve a Pedidos \u2192 elige bebida y cafeter\u00eda \u2192 Personalizar \u2192 Confirmar. BREVA Sense tambi\u00e9n te sugiere qu\u00e9 pedir seg\u00fan tu historial."),
            new FaqEntry("\u00bfC\u00f3mo env\u00edo un regalo?",
            "Pedidos \u2192 Regalar \u2192 elige contacto, caf\u00e9 y bebida \u2192 Confirmar. Comparte el link o c\u00f3digo QR; la otra persona canjea en el caf\u00e9 sin instalar la app."),
            new FaqEntry("\u00bfPor qu\u00e9 me pide tarjeta?",
            "Pedir y regalar requieren un m\u00e9todo de pago afiliado. Agrega Visa, Mastercard, Yape o Plin en Perfil \u2192 M\u00e9todos de pago."),
            new FaqEntry("\u00bfQu\u00e9 hago cuando mi pedido est\u00e1 \u00abListo\u00bb?",
            "Abre Pedidos y marca recogido cuando lo tengas en mano. Si hay un problema, escr\u00edbenos por WhatsApp con el c\u00f3digo de pedido."),
            new FaqEntry("\u00bfQu\u00e9 hago si el c\u00f3digo QR del regalo no funciona?",
            "Verifica que no haya vencido, que el caf\u00e9 est\u00e9 en la red BREVA y que el regalo siga pendiente. Si persiste, escr\u00edbenos por WhatsApp con el c\u00f3digo y una captura."),
            new FaqEntry("\u00bfPuedo cancelar un pedido?",
            "Si a\u00fan no se prepar\u00f3, escr\u00edbenos por WhatsApp con el c\u00f3digo de pedido. El cobro se procesa al confirmar; revisamos reembolsos caso por caso.")});

    /**
     * Draws one collapsible FAQ entry: a column whose header row holds the question and an
     * expand/collapse icon, with the answer added under the row only while expanded is true. No
     * expanded state is kept here, so the caller must hold the flag and flip it in onToggle for
     * the row to open or close.
     */
    public static final void faqItem(FaqEntry entry, boolean expanded, ClickHandler onToggle, UiComposer $composer, int $changed) {
        ActiveComposer composer = $composer.startRestartGroup(-1115582019);
        // Bits 0-2 carry entry (4 changed, 2 same), bits 3-5 expanded (32/16) and bits 6-8
        // onToggle (256/128); mask 0x93 keeps bits 0, 1, 4 and 7. The result is 146 (2 + 16 + 128)
        // only when all three same-bits are set and bit 0 is clear: with $changed 0 and nothing
        // changed it is 146 and the body is skipped, while a changed entry adds 4, which the mask
        // drops, so bit 1 would then have to come from $changed.
        if ((($changed | (composer.changed(entry) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FoldableChain columnModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(androidx.compose.animation.b.a(androidx.compose.foundation.layout.d.d(emptyModifier,
                    1.0F)), false, null, onToggle, 7), 16.0F, 14.0F);
            // A top-arranged, start-aligned column stacks the header row and, when shown, the
            // answer beneath it.
            ColumnMeasurePolicy columnPolicy = RowColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ResultInput columnLocals = composer.currentLocalMap();
            FoldableChain columnMaterialized = Materializer.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            ComposeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            // Each layout node follows one sequence: start a reusable node, create it while
            // inserting or reuse the existing one otherwise, then set measure policy, local map,
            // key hash and modifier; a matching composer.end(true) closes it later, so starts and
            // ends must stay paired.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the slot's remembered
            // value differs, so an unchanged node is not written on every pass.
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                TextFormat.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The header row centers the question and the icon vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            ResultInput rowLocals = composer.currentLocalMap();
            // The row gets the bare modifier; the built modifier chain, including onToggle, sits
            // on the enclosing column.
            FoldableChain rowMaterialized = Materializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                TextFormat.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            String question = entry.question;
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextWeight normal = TextWeight.NORMAL;
            long fontSize = TextUnits.sp(15);
            long titleColor = ColorFactory.fromArgb(4279900698L);
            // Weight 1 with fill gives the question all width left after the icon, so a long
            // question wraps instead of pushing the icon out of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            TextFont font = TextStyles.APP_FONT;
            TextComposables.text(question, element, titleColor, fontSize, null, normal, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130960);
            VectorIcon icon;
            // The icon follows the expanded flag: the ExpandLess vector while open, ExpandMore
            // while closed.
            if (expanded) {
                icon = BooleanUtil.expandLessIcon;
                // Built from its path only on first use and stored in a static field, so every
                // later row and pass reuses the same vector instance.
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL;
                    SolidFill fill = new SolidFill(BaseColors.BLACK);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(12.0F, 8.0F));
                    nodes.add(new RelativeLineToNode(-6.0F, 6.0F));
                    nodes.add(new RelativeLineToNode(1.41F, 1.41F));
                    nodes.add(new LineToNode(12.0F, 10.83F));
                    nodes.add(new RelativeLineToNode(4.59F, 4.58F));
                    nodes.add(new LineToNode(18.0F, 14.0F));
                    nodes.add(new RelativeLineToNode(-6.0F, -6.0F));
                    nodes.add(CloseNode.INSTANCE);
                    VectorIconBuilder.addPath(builder, nodes, fill);
                    icon = builder.build();
                    BooleanUtil.expandLessIcon = icon;
                }
            } else {
                icon = IconCaches.expandMoreIcon;
                // Same lazy build-and-store as ExpandLess, but kept in IconCaches.expandMoreIcon.
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL;
                    SolidFill fill = new SolidFill(BaseColors.BLACK);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(16.59F, 8.59F));
                    nodes.add(new LineToNode(12.0F, 13.17F));
                    nodes.add(new LineToNode(7.41F, 8.59F));
                    nodes.add(new LineToNode(6.0F, 10.0F));
                    nodes.add(new RelativeLineToNode(6.0F, 6.0F));
                    nodes.add(new RelativeLineToNode(6.0F, -6.0F));
                    nodes.add(new RelativeLineToNode(-1.41F, -1.41F));
                    nodes.add(CloseNode.INSTANCE);
                    VectorIconBuilder.addPath(builder, nodes, fill);
                    icon = IconCaches.expandMoreIcon = builder.build();
                }
            }
            FoldableChain iconModifier = androidx.compose.foundation.layout.d.k(emptyModifier, 22.0F);
            // The icon is tinted with the same secondary color later used for the answer text.
            long secondaryColor = textColor;
            IconComposables.icon(icon, null, iconModifier, secondaryColor, composer, 3504, 0);
            // Closes the header row node only; the column stays open so the answer can be appended
            // under the row.
            composer.end(true);
            // The expanded and collapsed branches open replace groups with different keys, so the
            // answer's text slots are added when the entry opens and dropped when it closes, not
            // reused by the empty branch.
            if (expanded) {
                composer.startReplaceGroup(-1498235555);
                SpacerComposables.spacer(composer, androidx.compose.foundation.layout.d.f(emptyModifier, 8.0F));
                // The answer is drawn in the secondary color at 13 sp, under the spacer added just
                // before it.
                TextComposables.text(entry.answer, null, secondaryColor, TextUnits.sp(13), null, null, font, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, composer, 3456,
                        6, 129970);
            } else {
                composer.startReplaceGroup(-1524615749);
            }
            // Ends the replace group opened by either branch, then the column node; this order
            // mirrors the starts above.
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup gives null when the scope cannot restart; otherwise the update lambda
        // calls faqItem again with the same entry, flag, handler and original $changed.
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            recompositionListener.block = new FaqItemUpdate(entry, expanded, onToggle, $changed, 1);
        }
    }

    /**
     * Shows a list screen over cardBackground whose content is a NavigationCallback holding the
     * click handler, the current Context and a remembered int state.
     */
    public static final void mapSection(ClickHandler onClick, UiComposer $composer, int $changed) {
        // getClass() on a null reference throws NullPointerException, so a null onClick fails
        // before any composition work starts.
        onClick.getClass();
        ActiveComposer composer = $composer.startRestartGroup(-1303885559);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        // onClick sets 4 when changed or 2 when same; with a changed handler the 4 falls outside
        // mask 3, so the test then depends only on the low bits of $changed. For example, dirty 2
        // with the composer skipping reuses the last output.
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context read here is captured by the content lambda, which is why a new Context
            // instance also rebuilds it below.
            Context current = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // Only on the first pass is an int state starting at -1 created and stored; later
            // passes get the same holder back, so its value survives recomposition.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotIntStates.mutableIntState(-1);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableIntHolder state = (MutableIntHolder) rememberedValue;
            FoldableChain background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, cardBackground, CustomizeSection.RECTANGLE);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 88.0F);
            // (dirty & 0xe) == 4 means onClick was reported changed; together with the Context
            // check, the lambda is rebuilt whenever either captured value changes, so it never
            // keeps an old handler or Context.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(current);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                content = new NavigationCallback(onClick, current, state);
                composer.updateRememberedValue(content);
            }
            // Background chain, padding and remembered content go to ClickableSurface.lazyList in
            // the same call shape the other screens in this class use.
            ClickableSurface.lazyList(background, null, padding, null, null, null, false, (ClickHandler2) content, composer, 390, 250);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restarting calls mapSection again with the same handler and $changed.
            recompositionListener.block = new ClickableScopeUpdate(onClick, $changed, 2);
        }
    }

    /**
     * Draws a clickable chip with its label centered in a box. Selected chips use
     * ThemeColors.MUTED fill with white bold text; unselected chips use ThemeColors.LIGHT_SURFACE
     * fill with MUTED normal text.
     */
    public static final void chipLabel(String label, boolean selected, ClickHandler onClick, FoldableChain modifier, UiComposer $composer, int $changed) {
        ActiveComposer composer = $composer.startRestartGroup(-533327845);
        // label, selected, onClick and modifier take 4/2, 32/16, 256/128 and 2048/1024 in that
        // order.
        int dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024, so the chip skips
        // only when all four inputs report same and bit 0 of $changed is clear.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier is innermost in the chain, so it applies before the chip's own
            // clipping, fill, click and padding.
            FoldableChain chipModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(Coroutines.clip(modifier,
                    CornerShapes.rounded(12.0F)), selected ? ThemeColors.MUTED : ThemeColors.LIGHT_SURFACE, CustomizeSection.RECTANGLE), false, null, onClick, 7), 0.0F, 10.0F, 1);
            // A center-aligned box policy keeps the single label text in the middle of the chip.
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            ResultInput locals = composer.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composer, chipModifier);
            UiNode.COMPANION.getClass();
            ComposeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextWeight weight = selected ? TextWeight.BOLD : TextWeight.NORMAL;
            long fontSize = TextUnits.sp(12);
            long labelColor = selected ? BaseColors.WHITE : ThemeColors.MUTED;
            // dirty & 0xe forwards the label's change bits as the text call's first-parameter
            // state, and 0xc00 is or-ed on as a fixed flag.
            int textFlags = dirty & 0xe | 0xc00;
            TextComposables.text(label, null, labelColor, fontSize, null, weight, TextStyles.APP_FONT, 0L, null, 0L, 0, false, 0, 0, null, composer, textFlags, 0, 130962);
            // Closes the box node opened above.
            composer.end(true);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            recompositionListener.block = new ChipLabelUpdate(label, selected, onClick, modifier, $changed, 1);
        }
    }

    /**
     * Shows a list screen whose content, a ConfirmDialogContent, gets the payment state and the
     * add, confirm and cancel handlers, and can be shown together with an alert dialog driven by
     * two remembered boolean holders. The dialog is composed only while showDialog is true; it
     * works with busy, the Context and onAddFundsSuccess.
     */
    public static final void confirmDialog(PaymentMethodsState paymentState, ClickHandler onAddPayment, ClickHandler2 onConfirm, ClickHandler2 onCancel, boolean enabled,
            ClickHandler2 onAddFundsSuccess, UiComposer $composer, int $changed) {
        FcmTokenRegistrar policy = FcmTokenRegistrar.STRUCTURAL_POLICY;
        // Null checks for the four object parameters; onAddFundsSuccess is not checked and reaches
        // the dialog lambda as given.
        paymentState.getClass();
        onAddPayment.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        ActiveComposer composer = $composer.startRestartGroup(354472890);
        // Six parameters are packed in three-bit slots: paymentState 4/2, onAddPayment 32/16,
        // onConfirm 256/128, onCancel 2048/1024, enabled 16384/8192, onAddFundsSuccess
        // 131072/65536.
        int dirty = $changed | (composer.changed(paymentState) ? 4 : 2) | (composer.changedInstance(onAddPayment) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onCancel) ? 2048 : 1024) | (composer.changedBoolean(enabled) ? 16384 : 8192)
                | (composer.changedInstance(onAddFundsSuccess) ? 131072 : 65536);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the same-bit of every slot; 0x12493 also
        // keeps bit 0, which must be clear for a skip.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (rememberedValue == empty) {
                // showDialog starts false and decides whether the dialog is composed; it is
                // created only on the first pass and returned as the same holder afterwards.
                rememberedValue = SnapshotStates.mutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValueHolder showDialog = (MutableValueHolder) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // busy also starts false and is shared by the dismiss handler, the dialog's
                // DispatchLambda and the ButtonContentLambda.
                rememberedValue2 = SnapshotStates.mutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableValueHolder busy = (MutableValueHolder) rememberedValue2;
            // Read on every pass, so the dialog is added or left out of this composition according
            // to the holder's current value.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1222144193);
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == empty) {
                    // Built only once because it captures just the two holders, whose identity
                    // never changes after the first pass.
                    dismissHandler = new DialogDismissHandler(busy, showDialog, 2);
                    composer.updateRememberedValue(dismissHandler);
                }
                // DispatchLambda receives onAddFundsSuccess, the Context and both holders, while
                // ButtonContentLambda receives only the holders; each is wrapped in its own keyed
                // composable lambda.
                Coroutines.alertDialog((ClickHandler) dismissHandler, ComposeLambdas.composableLambda(-915255347, new DispatchLambda(onAddFundsSuccess, ctx, busy, showDialog, 5), composer), null,
                        ComposeLambdas.composableLambda(-1163223541, new ButtonContentLambda(showDialog, busy), composer), DialogDefaults.TITLE, DialogDefaults.BODY, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
            } else {
                // The closed branch uses a different group key, so the dismiss handler remembered
                // inside the dialog group is dropped when the dialog closes and built again when
                // it reopens.
                composer.startReplaceGroup(-1228125240);
            }
            composer.end(false);
            FoldableChain background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, cardBackground, CustomizeSection.RECTANGLE);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 88.0F);
            // Each term tests one slot for its changed value: 0x70==32 onAddPayment, 0xe000==16384
            // enabled, 0xe==4 paymentState, 0x380==256 onConfirm, 0x1c00==2048 onCancel; a new
            // Context instance also counts. onAddFundsSuccess is not among them since the content
            // does not capture it.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | composer.changedInstance(ctx);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                // The content lambda shares the showDialog holder with the dialog branch above.
                content = new ConfirmDialogContent(enabled, onAddPayment, paymentState, onConfirm, onCancel, ctx, showDialog);
                composer.updateRememberedValue(content);
            }
            ClickableSurface.lazyList(background, null, padding, null, null, null, false, (ClickHandler2) content, composer, 390, 250);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls confirmDialog again with all six arguments and the original $changed.
            recompositionListener.block = new ConfirmDialogUpdate(paymentState, onAddPayment, onConfirm, onCancel, enabled, onAddFundsSuccess, $changed);
        }
    }

    /**
     * Shows an order list screen with two saveable state holders, expanded and showDetails, whose
     * initializers are OrderSessionLambda over state; the content lambda receives those holders,
     * the profile's display name, onRepeat and the caller's content.
     */
    public static final void orderCard(RituSessionState state, ClickHandler onRepeat, Callback3 content, UiComposer $composer, int $changed) {
        state.getClass();
        onRepeat.getClass();
        content.getClass();
        ActiveComposer composer = $composer.startRestartGroup(-1793159626);
        int dirty = $changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onRepeat) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fallback for the onRepeat... term below when content was not reported changed.
            boolean unchanged = false;
            Object[] noInputs = new Object[0];
            int stateFlags = dirty & 0xe;
            // stateFlags == 4 means state was reported changed; both initializer lambdas are then
            // rebuilt so they capture the new state.
            int stateChanged = stateFlags != 4 ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (stateChanged != 0 || rememberedValue == empty) {
                rememberedValue = new OrderSessionLambda(state, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // rememberSaveable receives no inputs, so a changed state alone does not reset the
            // holder; the initializer, with discriminator 0, is used when the holder is first
            // created.
            MutableValueHolder expanded = (MutableValueHolder) ComposeLambdas.rememberSaveable(noInputs, null, (ClickHandler) rememberedValue, composer, 0, 6);
            // Only the display name is taken from the profile, so the content lambda is rebuilt
            // when that string changes rather than on every profile change.
            String str = state.profile.displayName;
            Object[] noInputs2 = new Object[0];
            int stateChanged2 = stateFlags != 4 ? 0 : 1;
            Object rememberedValue2 = composer.rememberedValue();
            if (stateChanged2 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new OrderSessionLambda(state, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Second holder, built like the first but through the initializer with discriminator
            // 1.
            MutableValueHolder showDetails = (MutableValueHolder) ComposeLambdas.rememberSaveable(noInputs2, null, (ClickHandler) rememberedValue2, composer, 0, 6);
            FoldableChain background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, cardBackground, CustomizeSection.RECTANGLE);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 88.0F);
            // Rebuild when onRepeat (0x70==32) or content (0x380==256) was reported changed, or
            // when either holder or the display name differs from its slot; these cover every
            // value OrderCardContent captures.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(expanded) | composer.changed(str) | composer.changed(showDetails)
                    | ((dirty & 0x380) == 256 ? true : unchanged);
            Object cardContent = composer.rememberedValue();
            if (invalid || cardContent == empty) {
                cardContent = new OrderCardContent(onRepeat, expanded, str, showDetails, content);
                composer.updateRememberedValue(cardContent);
            }
            ClickableSurface.lazyList(background, null, padding, null, null, null, false, (ClickHandler2) cardContent, composer, 390, 250);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls orderCard again with state, onRepeat, content and the original
            // $changed.
            recompositionListener.block = new ExplorarCallback($changed, 17, state, onRepeat, content);
        }
    }

    /**
     * Shows one achievement by running ComposeLambda over entry inside contentCard with the
     * caller's modifier.
     */
    public static final void achievementRow(AchievementProgress entry, FoldableChain modifier, UiComposer $composer, int $changed) {
        ActiveComposer composer = $composer.startRestartGroup(2067339284);
        // entry uses 4/2; modifier is never compared here, so mask 0x13 reaching 18 needs bit 4
        // from $changed, i.e. the caller must mark the modifier as same.
        if ((((composer.changed(entry) ? 4 : 2) | $changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 54 (bits 1, 2, 4 and 5) to contentCard, so it skips its own comparisons;
            // since 54 & 0x13 is 18, its skip then rests on isSkipping alone.
            contentCard(modifier, ComposeLambdas.composableLambda(366490093, new ComposeLambda(entry, 8), composer), composer, 54);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart lambda holds the entry, $changed and modifier to run achievementRow again.
            recompositionListener.block = new ButtonContentLambda(entry, $changed, 5, modifier);
        }
    }

    /**
     * Builds an achievements screen: counts the user's orders and gifts, turns each definition of
     * the selected category into an AchievementProgress with capped progress and an unlocked flag,
     * sorts them, derives filter tabs, filters by the saved tab and counts unlocked entries. Each
     * derived value sits in its own remembered slot, read in a fixed order and rebuilt only when
     * its inputs change.
     */
    public static final void achievementsScreen(RituSessionState state, AchievementFilter selectedCategory, ClickHandler onSelectCategory, UiComposer $composer, int $changed) {
        state.getClass();
        StreakInfo streak = state.streak;
        List orders = state.orders;
        UserProfile profile = state.profile;
        selectedCategory.getClass();
        Iterable definitions = selectedCategory.definitions;
        onSelectCategory.getClass();
        ActiveComposer composer = $composer.startRestartGroup(1169735514);
        int dirty = $changed | (composer.changed(state) ? 4 : 2) | (composer.changed(selectedCategory) ? 32 : 16) | (composer.changedInstance(onSelectCategory) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int orderCount;
            // An empty orders list gives 0 with no loop. Otherwise a non-gift order counts unless
            // its status equals "Cancelado", and the ++ < 0 test calls
            // CommonUtils.throwCountOverflow if the count wraps past Integer.MAX_VALUE.
            if (orders != null && orders.isEmpty()) {
                orderCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                orderCount = 0;
                while (iterator.hasNext()) {
                    OrderRecord order = (OrderRecord) iterator.next();
                    if (!order.isGift && !BooleanUtil.areEqual(order.status, "Cancelado") && ++orderCount < 0) {
                        CommonUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int giftCount;
            // Gifts count whatever their status. For example, orders [gift, regular "Cancelado",
            // regular of another status] give orderCount 1 and giftCount 1.
            if (orders != null && orders.isEmpty()) {
                giftCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                giftCount = 0;
                while (iterator.hasNext()) {
                    if (((OrderRecord) iterator.next()).isGift && ++giftCount < 0) {
                        CommonUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            AchievementStats stats = profile.stats;
            Set unlockedIds = profile.unlockedIds;
            // Progress depends on definitions, on profile (stats, unlockedIds, coordinates,
            // counts), on orders (orderCount, giftCount) and on streak, so comparing these four
            // covers every input of the list below.
            boolean invalid = composer.changed(definitions) | composer.changed(profile) | composer.changed(orders) | composer.changed(streak);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (invalid || rememberedValue == empty) {
                // Sized from definitions where a size is known.
                ArrayList destination = new ArrayList<>(CollectionExt.sizeOrDefault(definitions));
                for (AchievementDef def : (Iterable<AchievementDef>) definitions) {
                    int target = def.target;
                    // A target below 1 is raised to 1, so a zero or negative target unlocks on a
                    // progress of 1 and the stored progress is at most 1.
                    if (target < 1) {
                        target = 1;
                    }
                    String metric = def.metric;
                    // Current value of the metric this achievement tracks.
                    int progress;
                    // Most metrics take the larger of the stored stat and a locally derived count:
                    // with metric "orders", stats.orders 3 and orderCount 5 the progress is 5.
                    // "sense" also uses orderCount, and any unlisted metric gives 0.
                    switch (metric) {
                        case "pickup_km":
                            progress = stats.pickupKm;
                            break;
                        case "orders":
                            progress = Math.max(stats.orders, orderCount);
                            break;
                        case "streak":
                            progress = Math.max(stats.streak, streak.current);
                            break;
                        case "morning_pickups":
                            progress = stats.morningPickups;
                            break;
                        case "new_cafe_week":
                            progress = stats.newCafeWeek;
                            break;
                        case "home_set":
                            // Progress is 1 once both home coordinates are present; otherwise it
                            // falls back to stats.homeSet.
                            if (profile.homeLatitude != null && profile.homeLongitude != null) {
                                progress = 1;
                                break;
                            }
                            progress = stats.homeSet;
                            break;
                        case "beans":
                            progress = Math.max(stats.beans, profile.beansCount);
                            break;
                        case "cafes":
                            progress = Math.max(stats.cafes, profile.cafesCount);
                            break;
                        case "gifts":
                            progress = Math.max(stats.gifts, giftCount);
                            break;
                        case "sense":
                            progress = Math.max(stats.sense, orderCount);
                            break;
                        case "evening_pickups":
                            progress = stats.eveningPickups;
                            break;
                        case "weekend_orders":
                            progress = stats.weekendOrders;
                            break;
                        default:
                            progress = 0;
                            break;
                    }
                    // A negative stat is floored at 0 before comparison.
                    if (progress < 0) {
                        progress = 0;
                    }
                    // An id already in unlockedIds stays unlocked even when current progress is
                    // below target; otherwise reaching the target unlocks it.
                    boolean unlocked = unlockedIds.contains(def.id) || progress >= target;
                    // Stored progress is capped at target: target 10 with progress 14 is stored as
                    // 10 of 10, while progress 3 stays 3 of 10.
                    destination.add(new AchievementProgress(def.id, def.title, def.description, def.category, progress > target ? target : progress, target, unlocked, def.iconKey));
                }
                // Sorted by BaseComparator(11) refined twice through ThenComparator; the sorted
                // list, not destination, is what the slot keeps.
                BaseComparator baseComparator = new BaseComparator(11);
                ThenComparator thenComparator = new ThenComparator(baseComparator, 3);
                rememberedValue = ListOps.sortedWith(new ThenComparator(thenComparator, 2), destination);
                composer.updateRememberedValue(rememberedValue);
            }
            List all = (List) rememberedValue;
            // Tabs depend only on the progress list, so they are rebuilt whenever that list
            // differs from the stored one.
            boolean allChanged = composer.changed(all);
            Object rememberedValue1 = composer.rememberedValue();
            if (allChanged || rememberedValue1 == empty) {
                // Filter tabs: "todos" first, then the distinct categories in sorted order.
                List allTab = CommonUtils.listOfSingle("todos");
                ArrayList categoryNames = new ArrayList<>(CollectionExt.sizeOrDefault(all));
                Iterator iterator = all.iterator();
                while (iterator.hasNext()) {
                    categoryNames.add(((AchievementProgress) iterator.next()).category);
                }
                Collection distinct = ListOps.toList(ListOps.toSet(categoryNames));
                List sortedCategories;
                if (distinct.size() <= 1) {
                    sortedCategories = ListOps.toList(distinct);
                } else {
                    Object[] array = distinct.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    comparables.getClass();
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    array.getClass();
                    sortedCategories = Arrays.asList(array);
                    sortedCategories.getClass();
                }
                rememberedValue1 = ListOps.plus(allTab, sortedCategories);
                composer.updateRememberedValue(rememberedValue1);
            }
            List categories = (List) rememberedValue1;
            Object[] noInputs = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            // The initializer lambda is created once and given to rememberSaveable with no inputs,
            // so the selected tab string lives in categorySelected and is read through getValue.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new FilterLambda(7);
                composer.updateRememberedValue(rememberedValue2);
            }
            ClickHandler initialCategory = (ClickHandler) rememberedValue2;
            boolean alwaysTrue = true;
            MutableValueHolder categorySelected = (MutableValueHolder) ComposeLambdas.rememberSaveable(noInputs, null, initialCategory, composer, 0, 6);
            String value = (String) categorySelected.getValue();
            boolean listChanged = composer.changed(all);
            // The visible list is recomputed when either the selected tab or the progress list
            // changes.
            boolean filterChanged = composer.changed(value) | listChanged;
            Object rememberedValue3 = composer.rememberedValue();
            if (filterChanged || rememberedValue3 == empty) {
                if (BooleanUtil.areEqual((String) categorySelected.getValue(), "todos")) {
                    rememberedValue3 = all;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = all.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((AchievementProgress) item).category.equals((String) categorySelected.getValue())) {
                            filtered.add(item);
                        }
                    }
                    rememberedValue3 = filtered;
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List visible = (List) rememberedValue3;
            // Counted over every achievement rather than the visible ones, so this number does not
            // change with the selected tab.
            int unlockedCount;
            if (all != null && all.isEmpty()) {
                unlockedCount = 0;
            } else {
                Iterator iterator = all.iterator();
                unlockedCount = 0;
                while (iterator.hasNext()) {
                    if (((AchievementProgress) iterator.next()).unlocked && ++unlockedCount < 0) {
                        CommonUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            FoldableChain background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, cardBackground, CustomizeSection.RECTANGLE);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 88.0F);
            // The first term is true only when onSelectCategory was reported changed (0x380 ==
            // 256); the rest cover unlockedCount, all, stats, categories, categorySelected and
            // visible, so each value FilterContentLambda captures triggers a rebuild.
            boolean invalidContent = ((dirty & 0x380) != 256 ? false : alwaysTrue) | composer.changedInt(unlockedCount) | composer.changedInstance(all) | composer.changed(stats)
                    | composer.changedInstance(categories) | composer.changed(categorySelected) | composer.changedInstance(visible);
            Object content = composer.rememberedValue();
            if (invalidContent || content == empty) {
                content = new FilterContentLambda(visible, onSelectCategory, unlockedCount, all, stats, categories, categorySelected);
                composer.updateRememberedValue(content);
            }
            ClickableSurface.lazyList(background, null, padding, null, null, null, false, (ClickHandler2) content, composer, 390, 250);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls achievementsScreen again with state, the selected category, the
            // handler and $changed.
            recompositionListener.block = new ExplorarCallback($changed, 16, state, selectedCategory, onSelectCategory);
        }
    }

    /**
     * Shows a list screen whose content is a ContextActionLambda holding onClick and the current
     * Context.
     */
    public static final void locationCard(ClickHandler onClick, UiComposer $composer, int $changed) {
        onClick.getClass();
        ActiveComposer composer = $composer.startRestartGroup(1933370613);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        // As in mapSection: onClick uses 4/2, and 2 in the low bits with the composer skipping
        // reuses the last output.
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context current = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            FoldableChain background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, cardBackground, CustomizeSection.RECTANGLE);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 88.0F);
            // Rebuilt when onClick was reported changed or the Context instance differs, keeping
            // both captured values current.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(current);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerKeys.EMPTY) {
                content = new ContextActionLambda(4, onClick, current);
                composer.updateRememberedValue(content);
            }
            ClickableSurface.lazyList(background, null, padding, null, null, null, false, (ClickHandler2) content, composer, 390, 250);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls locationCard again with the same handler and $changed.
            recompositionListener.block = new ClickableScopeUpdate(onClick, $changed, 3);
        }
    }

    /**
     * Wraps content in a card with white container colors, 16-unit rounded corners and elevation
     * 1; content runs inside it through a ContentLambda wrapped in a keyed composable lambda.
     */
    public static final void contentCard(FoldableChain modifier, ContentLambdaHolder content, UiComposer $composer, int $changed) {
        ActiveComposer composer = $composer.startRestartGroup(1489004523);
        int dirty;
        // If the caller already encoded modifier's state in bits 1-2 of $changed, the comparison
        // is skipped; otherwise changed() adds 4 or 2. content follows the same rule for bits 4-5
        // with 32/16.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // With $changed 54 from achievementRow, both comparisons are skipped and 54 & 0x13 = 18,
        // so the card skips whenever the composer is skipping.
        if (((($changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommonUtils.card(androidx.compose.foundation.layout.d.d(modifier, 1.0F), CornerShapes.rounded(16.0F), CardStyles.containerColors(BaseColors.WHITE, composer), CardStyles.elevation(1.0F),
                    ComposeLambdas.composableLambda(1221943737, new ContentLambda(content, 0), composer), composer, 196608);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls contentCard again with the same modifier, content and $changed.
            recompositionListener.block = new ContentCardUpdate(modifier, content, $changed, 1);
        }
    }

    /**
     * Draws a padded row holding a weighted column with a "Versión" title above the version string
     * in textColor at 12 sp.
     */
    public static final void versionInfo(int $changed, UiComposer $composer) {
        ActiveComposer composer = $composer.startRestartGroup(-19213812);
        // The constant version text takes the 32/16 slot as if it were a parameter and is compared
        // with the value stored in its slot; mask 0x13 reaching 18 also needs bit 1 from $changed
        // and bit 0 clear.
        int dirty = $changed | (composer.changed("BREVA v1.15.0") ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F), 16.0F,
                    14.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            ResultInput rowLocals = composer.currentLocalMap();
            FoldableChain rowMaterialized = Materializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            ComposeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                TextFormat.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // Weight 1 with fill lets the column take the whole row width left over.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = RowColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ResultInput columnLocals = composer.currentLocalMap();
            FoldableChain columnMaterialized = Materializer.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                TextFormat.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextWeight normal = TextWeight.NORMAL;
            long fontSize = TextUnits.sp(15);
            long titleColor = ColorFactory.fromArgb(4279900698L);
            TextFont font = TextStyles.APP_FONT;
            TextComposables.text("Versi\u00f3n", null, titleColor, fontSize, null, normal, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 130962);
            long versionSize = TextUnits.sp(12);
            // dirty >> 3 & 0xe moves the version text's bits 4-5 down to bits 1-2, so 32 becomes 4
            // and 16 becomes 2, the first-parameter state of the text call; 0xd80 is or-ed on as a
            // fixed flag.
            TextComposables.text("BREVA v1.15.0", null, textColor, versionSize, null, null, font, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xd80, 0, 130994);
            // The first end(true) closes the column and the second the row, in reverse order of
            // their starts.
            composer.end(true);
            composer.end(true);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls versionInfo again with the original $changed.
            recompositionListener.block = new VersionInfoUpdate($changed, 19);
        }
    }

    /**
     * Draws a clickable settings row: a weighted column with the label and, when value is not
     * blank, a smaller value line, followed by a chevron icon. destructive switches the label
     * between two packed ARGB colors and defaults to false when bit 3 of $default is set.
     */
    public static final void labeledValue(String label, String value, ClickHandler onClick, boolean destructive, UiComposer $composer, int $changed, int $default) {
        ActiveComposer composer = $composer.startRestartGroup(-800466584);
        int dirty;
        // label and value are never compared here, so their bits come only from $changed;
        // onClick's slot (256/128) is checked only when the caller left bits 7-8 at 0.
        if (($changed & 0x180) == 0) {
            dirty = (composer.changedInstance(onClick) ? 256 : 128) | $changed;
        } else {
            dirty = $changed;
        }
        // $default & 8 marks destructive as not supplied: its slot is forced to 0xc00, which
        // includes the same-bit 1024, and the parameter is set to false before use.
        int destructiveDefault = $default & 8;
        if (destructiveDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(destructive) ? 2048 : 1024;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024, so label and value
        // must be marked same by the caller, onClick must be unchanged, and destructive must be
        // same or defaulted.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulting happens only on the path that draws, since a skipped pass never reads
            // destructive.
            if (destructiveDefault != 0) {
                destructive = false;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // onClick goes into the row's modifier chain, so the whole row, including the chevron,
            // shares one handler.
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.d(emptyModifier,
                    1.0F), false, null, onClick, 7), 16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            ResultInput rowLocals = composer.currentLocalMap();
            FoldableChain rowMaterialized = Materializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            ComposeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                TextFormat.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = RowColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ResultInput columnLocals = composer.currentLocalMap();
            FoldableChain columnMaterialized = Materializer.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                TextFormat.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextWeight normal = TextWeight.NORMAL;
            long fontSize = TextUnits.sp(15);
            long labelColor = ColorFactory.fromArgb(destructive ? 4289930782L : 4279900698L);
            TextFont font = TextStyles.APP_FONT;
            TextComposables.text(label, null, labelColor, fontSize, null, normal, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 130962);
            // A blank value, whether empty or whitespace only, adds no second line; the two
            // branches use different group keys so that line's slots come and go with it.
            if (!StringUtils.isBlank(value)) {
                composer.startReplaceGroup(1843788941);
                long valueSize = TextUnits.sp(12);
                TextComposables.text(value, null, textColor, valueSize, null, null, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130994);
            } else {
                composer.startReplaceGroup(1816354964);
            }
            // Closes the replace group and then the column; the chevron after it is placed in the
            // row, which the final end(true) closes.
            composer.end(false);
            composer.end(true);
            // The chevron is tinted with its own packed ARGB constant rather than textColor.
            VectorIcon chevron = ComposeLambdas.chevronRightIcon();
            long chevronColor = ColorFactory.fromArgb(4290559164L);
            IconComposables.icon(chevron, null, androidx.compose.foundation.layout.d.k(emptyModifier, 20.0F), chevronColor, composer, 3504, 0);
            composer.end(true);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls labeledValue again with all four arguments, $changed and $default, so
            // a defaulted destructive stays defaulted.
            recompositionListener.block = new LabeledValueUpdate(label, value, onClick, destructive, $changed, $default);
        }
    }

    /**
     * Stacks a fixed muted caption, a 6-unit spacer and a rounded surface whose ReadOnlyLambda
     * shows label; no handler is taken, so the value cannot be edited here.
     */
    public static final void readOnlyField(String label, UiComposer $composer, int $changed) {
        ActiveComposer composer = $composer.startRestartGroup(1803995427);
        // label takes the 32/16 slot; mask 0x13 keeps bits 0, 1 and 4, so skipping needs bit 1
        // from $changed, bit 0 clear and label unchanged (16).
        if ((((composer.changed(label) ? 32 : 16) | $changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = RowColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ResultInput locals = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FoldableChain materialized = Materializer.materialize(composer, emptyModifier);
            UiNode.COMPANION.getClass();
            ComposeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextWeight normal = TextWeight.NORMAL;
            long fontSize = TextUnits.sp(13);
            TextComposables.text("Correo (no editable)", null, ThemeColors.MUTED, fontSize, null, normal, TextStyles.APP_FONT, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 130962);
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.d.f(emptyModifier, 6.0F));
            // The surface color is ThemeColors.LIGHT_SURFACE passed through BaseColors.withAlpha
            // with 0.6.
            SurfaceComposables.surface(Coroutines.clip(androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), CornerShapes.rounded(12.0F)), null, BaseColors.withAlpha(0.6F, ThemeColors.LIGHT_SURFACE), 0L,
                    0.0F, 0.0F, null, ComposeLambdas.composableLambda(1989091764, new ReadOnlyLambda(label, 6), composer), composer, 12607488, 106);
            composer.end(true);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // The restart lambda is also a ReadOnlyLambda, built with label, $changed and a
            // different discriminator.
            recompositionListener.block = new ReadOnlyLambda(label, $changed, 7);
        }
    }

    /**
     * Stacks label above a rounded text field that shows value and reports edits through onChange;
     * no text is held here, so the field shows whatever value the caller passes on the next pass.
     */
    public static final void editableField(String label, String value, ClickHandler2 onChange, UiComposer $composer, int $changed) {
        ActiveComposer composer = $composer.startRestartGroup(-1957106363);
        // label is not compared and relies on $changed alone; value uses bits 3-5 (32/16) and
        // onChange bits 6-8 (256/128), and skipping needs all of them same with bit 0 clear.
        int dirty = $changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = RowColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            ResultInput locals = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FoldableChain materialized = Materializer.materialize(composer, emptyModifier);
            UiNode.COMPANION.getClass();
            ComposeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !BooleanUtil.areEqual(composer.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextWeight normal = TextWeight.NORMAL;
            long labelSize = TextUnits.sp(13);
            TextComposables.text(label, null, ThemeColors.MUTED, labelSize, null, normal, TextStyles.APP_FONT, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 130962);
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.d.f(emptyModifier, 6.0F));
            long valueSize = TextUnits.sp(15);
            long valueColor = ColorFactory.fromArgb(4279900698L);
            // Field text uses a packed ARGB color at 15 sp, matching the title color and size used
            // in faqItem and labeledValue.
            TextFieldStyle style = new TextFieldStyle(valueColor, valueSize, null, 0L, 0, 0L, 16777180);
            // dirty >> 3 & 0x7e moves value's bits 3-5 to bits 0-2 and onChange's bits 6-8 to bits
            // 3-5, dropping bit 0; a changed value (32) with a same onChange (128) gives 4 | 16 =
            // 20.
            TextFieldComposables.textField(value, onChange,
                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(Coroutines.clip(androidx.compose.foundation.layout.d.d(emptyModifier,
                    1.0F), CornerShapes.rounded(12.0F)), ThemeColors.LIGHT_SURFACE, CustomizeSection.RECTANGLE), 14.0F, 12.0F), false, style, null, null, false, 0, 0, null, null,
                    null, null, composer, dirty >> 3 & 0x7e, 0, 65496);
            composer.end(true);
        }
        RecompositionListener recompositionListener = composer.endRestartGroup();
        if (recompositionListener != null) {
            // Restart calls editableField again with label, value, onChange and $changed.
            recompositionListener.block = new ExplorarCallback($changed, 15, label, value, onChange);
        }
    }

    public static final String categoryLabel(String category) {
        switch (category) {
            case "especial":
                return "Especial";
            case "exploracion":
                return "Explorar";
            case "granos":
                return "Granos";
            case "pedidos":
                return "Pedidos";
            case "racha":
                return "Racha";
            case "sense":
                return "Sense";
            case "todos":
                return "Todos";
            case "distancia":
                return "Km";
            case "regalos":
                return "Regalos";
            default:
                break;
        }
        // Unknown categories: capitalize the first letter.
        if (category.length() > 0) {
            // Uppercasing uses Locale.ROOT so the result does not depend on the device locale;
            // only the first UTF-16 char changes, and a char whose uppercase is longer, such as
            // "ß" becoming "SS", lengthens the string.
            String first = String.valueOf(category.charAt(0));
            first.getClass();
            String upper = first.toUpperCase(Locale.ROOT);
            upper.getClass();
            category = upper + category.substring(1);
        }
        // An empty string skips the block and comes back unchanged; known keys return from the
        // switch and never reach here.
        return category;
    }
}
