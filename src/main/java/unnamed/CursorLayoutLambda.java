/*
 * Two composable bodies share one class, picked by classId, and each body casts the captured first
 * to sixth values to its own types. Case 0 calls CustomizeSection.buttonLayout again with the
 * stored arguments. The other body emits a layout node measured by TextFieldMeasurePolicy, then
 * calls selectionHandles and, only for the Cursor handle state with flag set, cursorHandle. Both
 * bodies return Unit.
 */
package unnamed;

public final class CursorLayoutLambda extends AbstractLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Flag word used in both bodies. Case 0 ORs in bit 1 and passes the result through
     * updateChangedFlags, and the other body passes it unchanged to TextFieldMeasurePolicy.
     */
    public final int changed;

    public CursorLayoutLambda(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth, Object sixth, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards the seven captured values in their stored order, followed by composer
                // and the updated flags. For example, changed 6 becomes 7 before
                // updateChangedFlags runs.
                CustomizeSection.buttonLayout((ClickHandler) this.first, (FoldableChain) this.second, this.flag, (ShapeSpec) this.third, (ButtonColorSet) this.fourth, (BorderSpec) this.fifth, (ContentSlot) this.sixth, composer, Checks.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                boolean showHandles = false;
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                SelectionManager manager = (SelectionManager) this.first;
                TextFieldState state = (TextFieldState) this.second;
                // Skips only when the two low bits read 2 and the composer allows skipping. For
                // example, flags 6 give 6 & 3 = 2, so with skipping on, the whole body is jumped
                // over and no node or handles are emitted.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFieldMeasurePolicy measurePolicy = new TextFieldMeasurePolicy(state, (ClickHandler2) this.third, (TextValue) this.fourth, (IndexMapper) this.fifth, (Density) this.sixth, this.changed);
                    int keyHash = composer.getCompoundKeyHash();
                    ResultInput locals = composer.getCurrentCompositionLocalMap();
                    FoldableChain modifier = ResolverListener.materializeModifier(composer, EmptyModifier.INSTANCE);
                    ComposeNode.COMPANION.getClass();
                    NodeFactory factory = ComposeNodeCompanion.nodeFactory;
                    // Emitting a node needs an applier. Without one, invalidApplier is called and
                    // the throw ends this path.
                    if (composer.getApplier() == null) {
                        ApplierErrors.invalidApplier();
                        throw null;
                    }
                    // startReusableNode and endNode bracket the node. createNode builds it from
                    // the factory while inserting, and useNode reuses the existing node otherwise.
                    // The Updater.set calls in between write its measure policy, locals, key hash
                    // and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeCompanion.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeNodeCompanion.setLocals, locals);
                    KeyHashSetter keyHashSetter = ComposeNodeCompanion.setKeyHash;
                    // The key hash is written only while inserting or when the remembered value
                    // differs from keyHash, so an unchanged hash is not applied again.
                    if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        CommonHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updater.set(composer, ComposeNodeCompanion.setModifier, modifier);
                    composer.endNode();
                    // showHandles becomes true only when the handle state is not None, coordinates
                    // exist and are attached, and flag is set. selectionHandles is still called
                    // when it stays false.
                    if (state.getHandleState() != HandleState.None && state.getLayoutCoordinates() != null) {
                        LayoutCoordinates coordinates = state.getLayoutCoordinates();
                        coordinates.getClass();
                        if (coordinates.isAttached() && this.flag) {
                            showHandles = true;
                        }
                    }
                    ComposeHelpers.selectionHandles(manager, showHandles, composer, 0);
                    // Both branches open and close a replace group, with different keys, so the
                    // group structure matches whether or not the cursor handle is drawn.
                    if (state.getHandleState() == HandleState.Cursor && this.flag) {
                        composer.startReplaceGroup(-2032274);
                        ComposeHelpers.cursorHandle(manager, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1955394);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
