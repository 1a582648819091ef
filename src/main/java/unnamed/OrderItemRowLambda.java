/*
 * Two-argument composable function that either forwards to one of five row or payment composables
 * or, in its default branch, draws an order summary card. Four loosely typed fields plus selected
 * carry each branch's inputs. invoke casts them according to caseIndex, so every constructor must
 * pair its caseIndex with matching types. The default branch emits six nested layout nodes: an
 * outer column, a header row, a weighted inner row, a circular badge box, a weighted text column
 * and a progress track box, each closed by an endNode in reverse order. One State scales the badge
 * and another sets the width passed for the filled part of the track.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

public final class OrderItemRowLambda implements Function2 {
    /**
     * Branches 0 to 4 forward to other composables; any other value, including the 5 set by the
     * order-row constructor, runs the summary card.
     */
    public final int caseIndex;
    /**
     * A String in every branch except 2, where it is the List of payment methods.
     */
    public final Object payload;
    /**
     * Integer, callback, value handler, second String, icon or scale State, depending on the
     * branch.
     */
    public final Object extra;
    /**
     * Passed through to the target composable in branches 0 to 4; in the default branch it picks
     * the badge color, glyph, glyph size and glyph color.
     */
    public final boolean selected;
    /**
     * A ClickHandler in branches 0 to 4, but the subtitle String in the default branch.
     */
    public final Object callback;
    /**
     * Second ClickHandler, String, Modifier or progress State, depending on the branch.
     */
    public final Object detail;

    /**
     * Builds the branch-1 variant for a payment method card.
     */
    public OrderItemRowLambda(ClickHandler clickHandler, OwnerStartCallback ownerStartCallback, String str, String str2, boolean selected, int key) {
        this.caseIndex = 1;
        this.callback = clickHandler;
        this.extra = ownerStartCallback;
        this.payload = str;
        this.detail = str2;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object detail = this.detail;
        Object callback = this.callback;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (caseIndex) {
            case 0: {
                String str = (String) payload;
                Integer integer = (Integer) extra;
                ClickHandler clickHandler = (ClickHandler) callback;
                ClickHandler clickHandler2 = (ClickHandler) detail;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only cast-checked; a fixed value goes through
                // updateChangedFlags instead of them.
                int flags = Checks.updateChangedFlags(3073);
                ItemRows.itemRow(str, integer, this.selected, clickHandler, clickHandler2, composer, flags);
                return unit;
            }
            case 1: {
                ClickHandler clickHandler = (ClickHandler) callback;
                OwnerStartCallback ownerStartCallback = (OwnerStartCallback) extra;
                String str = (String) payload;
                String str2 = (String) detail;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Checks.updateChangedFlags(1);
                PaymentMethodsSection.methodCard(clickHandler, ownerStartCallback, str, str2, this.selected, composer, flags);
                return unit;
            }
            case 2: {
                List list = (List) payload;
                ClickHandler clickHandler = (ClickHandler) callback;
                ClickHandler clickHandler2 = (ClickHandler) detail;
                ClickHandler2 valueHandler = (ClickHandler2) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Checks.updateChangedFlags(1);
                // Branch 2 reads extra as a ClickHandler2 and payload as the List, unlike every
                // other branch.
                PaymentMethodsSection.methodList(list, clickHandler, clickHandler2, valueHandler, this.selected, composer, flags);
                return unit;
            }
            case 3: {
                String str = (String) payload;
                String str2 = (String) extra;
                ClickHandler clickHandler = (ClickHandler) callback;
                Modifier modifier = (Modifier) detail;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Checks.updateChangedFlags(3127);
                SelectableRows.textRow(str, str2, this.selected, clickHandler, modifier, composer, flags);
                return unit;
            }
            case 4: {
                String str = (String) payload;
                VectorIcon icon = (VectorIcon) extra;
                ClickHandler clickHandler = (ClickHandler) callback;
                Modifier modifier = (Modifier) detail;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 3 and 4 share the same field layout and differ only in whether extra is
                // a String or a VectorIcon.
                int flags = Checks.updateChangedFlags(7);
                SelectableRows.iconRow(str, icon, this.selected, clickHandler, modifier, composer, flags);
                return unit;
            }
            default: {
                State scaleState = (State) extra;
                String title = (String) payload;
                String subtitle = (String) callback;
                State progressState = (State) detail;
                Composer composer = (Composer) obj;
                // Skips the whole card when the low two bits of the flags equal 2 and the composer
                // can skip; flags 2 may skip, flags 3 never does.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Outer column modifier: d.d with 1.0F and then c.f with 16 and 12; children
                    // are stacked from the top and aligned at the start.
                    Modifier columnModifier = androidx.compose.foundation.layout.c.f(
                            androidx.compose.foundation.layout.d.d(modifier, 1.0F), 16.0F, 12.0F);
                    VerticalArrangement top = Arrangements.TOP;
                    HorizontalAlignment start = Alignments.START;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    LocalValues locals = composer.getCurrentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNodes.companion.getClass();
                    // The same node factory is used for all six nodes emitted below.
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    if (composer.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are looked up once here and reused by every nested node below.
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // Key hash writes happen only on insertion or when the remembered value
                    // changed; each nested node repeats this check with its own compound key hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);

                    // Header row: icon, texts and arrow
                    Modifier rowModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                    HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // SPACE_BETWEEN places the weighted inner row and the arrow icon at opposite
                    // ends of the header.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    LocalValues rowLocals = composer.getCurrentLocals();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    if (composer.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        KeyHashes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, rowMaterialized);

                    // Weight 1 with fill set to true lets the inner row take whatever width the
                    // arrow leaves over.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                    RowMeasurePolicy innerRowPolicy = RowLayouts.rowMeasurePolicy(
                            new SpacedArrangement(10.0F, true, Horizontal.DEFAULT), centerVertically, composer, 54);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    LocalValues innerLocals = composer.getCurrentLocals();
                    Modifier innerMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
                    if (composer.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, innerRowPolicy);
                    NodeUpdater.set(composer, setLocals, innerLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        KeyHashes.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, innerMaterialized);

                    // Badge modifier chain: d.k with 32, then a scale by scaleState's current
                    // value, then a circular clip; a scale of 0.5 draws the badge at half that
                    // size.
                    Modifier badgeClip = ClipModifiers.clip(ScaleModifiers.scale(androidx.compose.foundation.layout.d.k(modifier, 32.0F),
                            ((Number) scaleState.getValue()).floatValue()), Shapes.CIRCLE);
                    boolean selected = this.selected;
                    // Selected rows tint the badge with the accent at alpha 0.35 and unselected
                    // rows at alpha 0.18, so selection only deepens the same hue.
                    long badgeColor = selected ? ColorUtils.withAlpha(0.35F, Palette.ACCENT) : ColorUtils.withAlpha(0.18F, Palette.ACCENT);
                    Shape shape = CustomizeSection.DEFAULT_SHAPE;
                    Modifier badgeModifier = androidx.compose.foundation.a.b(badgeClip, badgeColor, shape);
                    MeasurePolicy badgePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
                    int badgeKeyHash = composer.getCompoundKeyHash();
                    LocalValues badgeLocals = composer.getCurrentLocals();
                    Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                    if (composer.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, badgePolicy);
                    NodeUpdater.set(composer, setLocals, badgeLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                        KeyHashes.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, badgeMaterialized);
                    // The glyph, its size of 18 or 16 sp and its color all switch together on
                    // selected.
                    String badgeText = selected ? "\u2713" : "\u2615";
                    long badgeSize = TextUnits.sp(selected ? 18 : 16);
                    TextComponents.text(badgeText, null, selected ? Palette.ON_ACCENT : ColorUtils.MUTED_TEXT, badgeSize, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    // Closes the badge box; the text column that follows is its sibling inside the
                    // inner row.
                    composer.endNode();

                    // A second weight of 1 gives the texts the rest of the inner row after the
                    // badge and the 10-unit spacing.
                    LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                    ColumnMeasurePolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    int textKeyHash = composer.getCompoundKeyHash();
                    LocalValues textLocals = composer.getCurrentLocals();
                    Modifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                    if (composer.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
                    NodeUpdater.set(composer, setLocals, textLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                        KeyHashes.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, textMaterialized);
                    Typography typography = TypographyHolder.INSTANCE;
                    FontWeight titleWeight = FontWeight.TITLE;
                    // Title at 13 sp in TITLE weight and the full text color; the subtitle below
                    // is 10 sp at 72 percent alpha of the same color.
                    long titleSize = TextUnits.sp(13);
                    long textColor = ColorUtils.TEXT;
                    FontFamily fontFamily = Fonts.DEFAULT;
                    TextComponents.text(title, null, textColor, titleSize, null, titleWeight, fontFamily, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 1772928, 3120, 120722);
                    long subtitleSize = TextUnits.sp(10);
                    TextComponents.text(subtitle, null, ColorUtils.withAlpha(0.72F, textColor), subtitleSize, null, null, fontFamily, 0L,
                            null, 0L, 2, false, 1, 0, null, composer, 1576320, 3120, 120754);
                    // Closes the text column; the next endNode closes the inner row, which leaves
                    // the header row open for the arrow.
                    composer.endNode();
                    composer.endNode();

                    VectorIcon arrowIcon = Floats.keyboardArrowRight;
                    // The arrow icon is built once and cached
                    if (arrowIcon == null) {
                        // Built on first use into the static Floats.keyboardArrowRight field and
                        // reused by every later call.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, true, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidBrush brush = new SolidBrush(ColorUtils.DEFAULT_FILL);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(8.59F, 16.59F));
                        list.add(new LineToNode(13.17F, 12.0F));
                        list.add(new LineToNode(8.59F, 7.41F));
                        list.add(new LineToNode(10.0F, 6.0F));
                        list.add(new RelativeLineToNode(6.0F, 6.0F));
                        list.add(new RelativeLineToNode(-6.0F, 6.0F));
                        list.add(new RelativeLineToNode(-1.41F, -1.41F));
                        list.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, list, brush);
                        arrowIcon = builder.build();
                        Floats.keyboardArrowRight = arrowIcon;
                    }
                    long accent = Palette.ACCENT;
                    // Arrow drawn at 20 in the accent color, with Ver pedido as its content
                    // description.
                    IconComponents.icon(arrowIcon, "Ver pedido", androidx.compose.foundation.layout.d.k(modifier, 20.0F), accent, composer,
                            3504, 0);
                    // Closes the header row.
                    composer.endNode();

                    // Spacer of 8 between the header and the progress track.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8.0F));

                    // Progress track with its filled part
                    Modifier trackModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(modifier, 1.0F), 3.0F), Shapes.pill()),
                            ColorUtils.withAlpha(0.15F, textColor), shape);
                    // Track modifier: d.d with 1.0F, height 3 through d.f, a pill clip and a
                    // background of the text color at alpha 0.15; children align at the top start.
                    MeasurePolicy trackPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                    int trackKeyHash = composer.getCompoundKeyHash();
                    LocalValues trackLocals = composer.getCurrentLocals();
                    Modifier trackMaterialized = ModifierMaterializer.materialize(composer, trackModifier);
                    if (composer.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, trackPolicy);
                    NodeUpdater.set(composer, setLocals, trackLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), trackKeyHash)) {
                        KeyHashes.updateKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, trackMaterialized);
                    // The fill repeats the track's chain but passes progressState's value to d.d
                    // where the track passes 1.0F, so a value of 0.4 fills 40 percent of the
                    // track; its color is the accent.
                    BoxLayouts.box(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(modifier, ((Number) progressState.getValue()).floatValue()), 3.0F),
                            Shapes.pill()), accent, shape), composer, 0);
                    // The first endNode closes the track box and the second closes the outer
                    // column, balancing the six node starts.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
        }
    }

    /**
     * Generic constructor: str, obj and obj2 go to payload, extra and detail, the layout that
     * branches 0, 3 and 4 read.
     */
    public OrderItemRowLambda(String str, Object obj, boolean selected, ClickHandler clickHandler, Object obj2, int key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = str;
        this.extra = obj;
        this.selected = selected;
        this.callback = clickHandler;
        this.detail = obj2;
    }

    /**
     * Builds the branch-2 variant for a list of payment methods.
     */
    public OrderItemRowLambda(List list, ClickHandler clickHandler, ClickHandler clickHandler2, ClickHandler2 valueHandler, boolean selected, int key) {
        this.caseIndex = 2;
        this.payload = list;
        this.callback = clickHandler;
        this.detail = clickHandler2;
        this.extra = valueHandler;
        this.selected = selected;
    }

    /**
     * Builds the order summary variant; caseIndex 5 falls through to the default branch.
     */
    public OrderItemRowLambda(boolean selected, State scaleState, String str, String str2, State progressState) {
        this.caseIndex = 5;
        this.selected = selected;
        this.extra = scaleState;
        this.payload = str;
        this.callback = str2;
        this.detail = progressState;
    }
}
