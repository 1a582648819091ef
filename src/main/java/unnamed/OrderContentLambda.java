/*
 * Three-argument composable function that builds parts of a form from a name state, a subtitle and
 * a second state, choosing the part by caseIndex. Branch 0 draws a horizontally padded card. Its
 * content is a new branch-1 instance of this class carrying the same states, passed through
 * rememberLambda. Branch 1 emits a spaced column node with a name field, the subtitle text and a
 * phone field, and the default branch emits a horizontally scrolling row of two filter options.
 * Every emitted node follows one order: check the applier, create or reuse a node, set measure
 * policy, locals, key hash and modifier, add the children, then call endNode.
 */
package unnamed;

public final class OrderContentLambda implements ComposeFunction3 {
    /**
     * 0 for the card, 1 for the form column, any other value for the filter row.
     */
    public final int caseIndex;
    /**
     * Read as a String in every branch; the filter row also treats a null value as no name chosen.
     */
    public final MutableState nameState;
    public final String subtitle;
    /**
     * Holds a String in branch 1 but a Boolean in the default branch, so each instance must be
     * built with the state type its branch reads.
     */
    public final MutableState flagState;

    /**
     * Builds the filter-row variant (caseIndex 2).
     */
    public OrderContentLambda(String str, MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = 2;
        this.subtitle = str;
        this.nameState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        Horizontal horizontal = Horizontal.DEFAULT;
        EmptyKey empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        MutableState flagState2 = this.flagState;
        MutableState nameState2 = this.nameState;
        String str = this.subtitle;
        switch (caseIndex) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                // Skips only when bits 0 and 4 of the flags give exactly 16 and the composer can
                // skip; flags 16 (0x10) may skip, while flags 17 (0x11) gives 17 and forces the
                // card to be drawn.
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // rememberLambda gets a fixed key and a new branch-1 instance of this class
                    // carrying this instance's nameState, subtitle and flagState.
                    SectionLoader.card(androidx.compose.foundation.layout.c.g(modifier, 16.0F, 0.0F, 2),
                            ComposableLambdas.rememberLambda(-441129527, new OrderContentLambda(nameState2, str, flagState2, 1), composer2),
                            composer2, 54);
                }
                return unit;
            }
            case 1: {
                Bean bean = (Bean) obj;
                Composer composer3 = (Composer) obj2;
                int changed = (Integer) obj3;
                bean.getClass();
                if ((changed & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Pads the form by 16 and spaces its children 14 apart in a column aligned at
                    // Alignments.START.
                    Modifier paddedModifier = androidx.compose.foundation.layout.c.e(modifier, 16.0F);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(
                            new SpacedArrangement(14.0F, true, horizontal), Alignments.START, composer3, 6);
                    int keyHash = composer3.getCompoundKeyHash();
                    LocalValues locals = composer3.getCurrentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer3, paddedModifier);
                    UiNodes.companion.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // A missing applier aborts through throwApplierNullException; the throw null
                    // only marks that the helper does not return.
                    if (composer3.getApplier() == null) {
                        Floats.throwApplierNullException();
                        throw null;
                    }
                    // Creates a node when the composer is inserting and otherwise reuses the node
                    // already at this position; this start is closed by the endNode at the end of
                    // the branch.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, NodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy);
                    NodeUpdater.set(composer3, NodeSetters.SET_LOCALS, locals);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash is not set again on each recomposition.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer3, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer3, NodeSetters.SET_MODIFIER, materialized);
                    String value = (String) nameState2.getValue();
                    // The name callback is rebuilt whenever nameState itself changes or nothing is
                    // remembered yet, then handed to labeledField.
                    boolean nameChanged = composer3.changed(nameState2);
                    Object nameCallback = composer3.rememberedValue();
                    if (nameChanged || nameCallback == empty) {
                        nameCallback = new StateLambda(nameState2, 19);
                        composer3.updateRememberedValue(nameCallback);
                    }
                    // Remembered values are read by position, so moving these calls changes which
                    // slot each callback is read from.
                    SectionLoader.labeledField("Nombre", value, (ClickHandler2) nameCallback, composer3, 6);
                    SectionLoader.sectionText(str, composer3, 6);
                    // Here flagState is read as a String holding the phone value.
                    String phoneValue = (String) flagState2.getValue();
                    boolean phoneChanged = composer3.changed(flagState2);
                    Object phoneCallback = composer3.rememberedValue();
                    if (phoneChanged || phoneCallback == empty) {
                        phoneCallback = new StateLambda(flagState2, 20);
                        composer3.updateRememberedValue(phoneCallback);
                    }
                    SectionLoader.labeledField("Tel\u00e9fono (9 d\u00edgitos)", phoneValue, (ClickHandler2) phoneCallback, composer3, 6);
                    // Closes the column node opened above; its children are the two fields and the
                    // subtitle text.
                    composer3.endNode();
                }
                return unit;
            }
            default: {
                LayoutNode layoutNode = (LayoutNode) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                layoutNode.getClass();
                // The row modifier applies d.d with 1.0F and a horizontal scroll that uses a
                // scroll state remembered in the composer; the two options are spaced 8 apart.
                Modifier scrollModifier = Floats.horizontalScroll(androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                        Floats.rememberScrollState(composer5));
                RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(
                        new SpacedArrangement(8.0F, true, horizontal), Alignments.TOP, composer5, 6);
                int keyHash = composer5.getCompoundKeyHash();
                LocalValues locals = composer5.getCurrentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer5, scrollModifier);
                UiNodes.companion.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                if (composer5.getApplier() == null) {
                    Floats.throwApplierNullException();
                    throw null;
                }
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(factory);
                } else {
                    composer5.useNode();
                }
                NodeUpdater.set(composer5, NodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
                NodeUpdater.set(composer5, NodeSetters.SET_LOCALS, locals);
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash)) {
                    KeyHashes.updateKeyHash(keyHash, composer5, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer5, NodeSetters.SET_MODIFIER, materialized);
                String value;
                // Shows the chosen name, or the fallback label when nameState holds null; hasName
                // below marks this option as selected only in the non-null case.
                if ((String) nameState2.getValue() != null) {
                    value = (String) nameState2.getValue();
                    value.getClass();
                } else {
                    value = "Bebida";
                }
                VectorIcon r82Various = IconSet.drinkIcon();
                boolean hasName = (String) nameState2.getValue() != null;
                // The click lambda captures both subtitle and nameState but is rebuilt only when
                // subtitle changes or the slot is empty.
                boolean subtitleChanged = composer5.changed(str);
                Object nameClick = composer5.rememberedValue();
                if (subtitleChanged || nameClick == empty) {
                    nameClick = new StringStateLambda(str, nameState2, 2);
                    composer5.updateRememberedValue(nameClick);
                }
                IconOption.filterOption(value, r82Various, hasName, (ClickHandler) nameClick, composer5, 0);
                // Picks one of two labels from the Boolean flag.
                String flagLabel = ((Boolean) flagState2.getValue()).booleanValue() ? "Cerca de ti" : "Todas";
                VectorIcon flagIcon = ComposableLambdas.placeIcon;
                // The place icon is built once and cached
                if (flagIcon == null) {
                    // The icon is stored in the static placeIcon field, so later calls from any
                    // instance reuse it instead of rebuilding the path.
                    VectorIconBuilder q82Var = new VectorIconBuilder("Outlined.Place", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = FillTypes.DEFAULT;
                    SolidBrush brush = new SolidBrush(ColorUtils.DEFAULT_FILL);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(12.0F, 12.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(18.0F, 10.2F);
                    path.curveTo(18.0F, 6.57F, 15.35F, 4.0F, 12.0F, 4.0F);
                    path.reflectiveCurveToRelative(-6.0F, 2.57F, -6.0F, 6.2F);
                    path.curveToRelative(0.0F, 2.34F, 1.95F, 5.44F, 6.0F, 9.14F);
                    path.curveToRelative(4.05F, -3.7F, 6.0F, -6.8F, 6.0F, -9.14F);
                    path.close();
                    path.moveTo(12.0F, 2.0F);
                    path.curveToRelative(4.2F, 0.0F, 8.0F, 3.22F, 8.0F, 8.2F);
                    path.curveToRelative(0.0F, 3.32F, -2.67F, 7.25F, -8.0F, 11.8F);
                    path.curveToRelative(-5.33F, -4.55F, -8.0F, -8.48F, -8.0F, -11.8F);
                    path.curveTo(4.0F, 5.22F, 7.8F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    VectorIconBuilder.addPath(q82Var, path.nodes, brush);
                    flagIcon = q82Var.build();
                    ComposableLambdas.placeIcon = flagIcon;
                }
                boolean nearby = (Boolean) flagState2.getValue();
                Object flagClick = composer5.rememberedValue();
                // The toggle lambda is created once with flagState and then reused; a new
                // flagState on a later recomposition does not replace it.
                if (flagClick == empty) {
                    flagClick = new StateClickLambda(flagState2, 8);
                    composer5.updateRememberedValue(flagClick);
                }
                IconOption.filterOption(flagLabel, flagIcon, nearby, (ClickHandler) flagClick, composer5, 3072);
                // Closes the row node, whose children are the two filter options.
                composer5.endNode();
                return unit;
            }
        }
    }

    /**
     * General constructor for branches 0 and 1; branch 0 builds its card content through this
     * constructor with caseIndex 1.
     */
    public OrderContentLambda(MutableState mutableState, String str, MutableState mutableState2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.nameState = mutableState;
        this.subtitle = str;
        this.flagState = mutableState2;
    }
}
