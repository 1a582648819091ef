/*
 * Composable row body that emits one layout node holding a weighted greeting label and, when
 * enabled with an item present, a spacer and a selectable option. Building the node follows the
 * composer protocol: start a reusable node, create or reuse it, set the measure policy, locals,
 * key hash and modifier, then emit the children and end the node. Remembered values are read in
 * the same order on each composition, so adding or reordering remember calls shifts their slot
 * positions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ListRowItem implements ComposeFunction3 {
    public final String label;
    public final boolean enabled;
    public final CoffeeLocation item;
    public final SelectionState state;
    /**
     * Together with item, this keys the remembered selection callback.
     */
    public final ClickHandler2 onClick;
    /**
     * Boolean state read for the option's checked value and shared with both remembered actions.
     */
    public final MutableValueHolder checked;

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        ComposerHandle composerB = (ComposerHandle) composer;
        int changedFlags = (Integer) changed;
        // Skip recomposition when no argument changed and the composer allows skipping
        if ((changedFlags & 0x11) == 16 && composerB.getSkipping()) {
            composerB.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(companion, 1.0f), 16.0f, 6.0f, 16.0f, 0.0f, 8);
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composerB, 54);
            int keyHash = composerB.getCompoundKeyHash();
            LocalValueMap localValues = composerB.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerB, rowModifier);
            NodeFactory factory = UiNodeSetters.constructor;
            NodeApplier applier = composerB.getApplier();
            Integer num = null;
            // A missing applier stops composition here with an error instead of building the node.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerB.startReusableNode();
            // A new node is created only while inserting into the composition; otherwise the
            // existing node is reused.
            if (composerB.getInserting()) {
                composerB.createNode(factory);
            } else {
                composerB.useNode();
            }
            NodeUpdater.set(composerB, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerB, UiNodeSetters.setLocalValues, localValues);
            KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids a repeat update on every pass.
            if (composerB.getInserting() || !ObjectUtils.areEqual(composerB.rememberedValue(), keyHash)) {
                SharedHelpers.applyCompositeKeyHash(keyHash, composerB, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composerB, UiNodeSetters.setModifier, materialized);
            // Weight 1 with fill true lets the greeting take the remaining width of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            CoffeeGuideComponents.Greeting(this.label, element, composerB, 0);
            CoffeeLocation coffeeLocation;
            if (this.enabled && (coffeeLocation = this.item) != null) {
                // Both branches open a replace group with different keys, so endReplaceGroup below
                // always has a matching start.
                composerB.startReplaceGroup(-92158915);
                SpacerComponents.spacer(composerB, androidx.compose.foundation.layout.d.n(companion, 8.0f));
                final String str3 = coffeeLocation.name;
                SelectionState selectionState = this.state;
                // The count is null when no selection state was given.
                Integer count = selectionState != null ? Integer.valueOf(selectionState.count) : num;
                MutableValueHolder checkedState = this.checked;
                boolean zBooleanValue = (Boolean) checkedState.getValue();
                Object remembered = composerB.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (remembered == empty) {
                    // The toggle action is created once, on the first composition, and reused
                    // after that.
                    remembered = new ToggleAction(checkedState, 23);
                    composerB.updateRememberedValue(remembered);
                }
                ClickHandler clickHandler = (ClickHandler) remembered;
                final ClickHandler2 clickHandler2 = this.onClick;
                boolean invalid = composerB.changed(clickHandler2) | composerB.changedInstance(coffeeLocation);
                Object remembered2 = composerB.rememberedValue();
                // The selection callback is rebuilt when onClick or the item changed; otherwise
                // the remembered one is reused.
                if (invalid || remembered2 == empty) {
                    remembered2 = new RegaloCallbackGroup(clickHandler2, coffeeLocation, checkedState, 6);
                    composerB.updateRememberedValue(remembered2);
                }
                CoffeeGuideComponents.SelectableOption(str3, count, zBooleanValue, clickHandler, (ClickHandler) remembered2, composerB, 3072);
            } else {
                composerB.startReplaceGroup(-100711691);
            }
            composerB.endReplaceGroup();
            // endNode closes the node opened by startReusableNode.
            composerB.endNode();
        }
        return Unit.INSTANCE;
    }

    public ListRowItem(String str, boolean z, CoffeeLocation coffeeLocation, SelectionState selectionState, ClickHandler2 clickHandler2, MutableValueHolder mutableValueHolder) {
        this.label = str;
        this.enabled = z;
        this.item = coffeeLocation;
        this.state = selectionState;
        this.onClick = clickHandler2;
        this.checked = mutableValueHolder;
    }
}
