/*
 * Compose content lambda that emits one UI block chosen by kind and always returns Unit. Kinds 1
 * and 3, and any value outside 0 to 3, only forward the stored flag and arguments to ActionRow,
 * CoffeeHeaderView or SelectableItem. Kind 0 builds a column with an optional coffee header and,
 * on the main screen, a bottom tab bar with a count of pending entries. Kind 2 builds a padded
 * column with a suggestion label, text, an optional percentage and an order chip. The three Object
 * fields are cast per branch, so their types must match the kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda implements Function2 {
    /**
     * Passed through to the delegated views. In kind 0 it decides whether the header area is
     * drawn, and in kind 2 whether the full suggestion is shown or only the symbol label.
     */
    public final boolean flag;
    /**
     * Untyped slots read by position: kind 0 expects ShellUiState, ShellViewModel and
     * StatusSource; kind 2 expects a String, an Integer percentage or null, and a ClickHandler.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind; // selects which content block invoke emits

    /**
     * Builds an ActionRow lambda: kind is fixed to 1 whatever the last argument is, and the two
     * handlers and the modifier fill the slots in order.
     */
    public ComposeContentLambda(final boolean flag, final ClickHandler first, final ClickHandler second, final FoldableChain third,
                         final int kind) {
        this.kind = 1;
        this.flag = flag;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * Builds a header lambda with kind fixed to 3; header, click handler and modifier fill the
     * slots in order.
     */
    public ComposeContentLambda(final CoffeeHeader first, final ClickHandler second, final FoldableChain third, final boolean flag, final int kind) {
        this.kind = 3;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        this.flag = flag;
    }

    /**
     * Builds an item lambda with kind fixed to 4, which falls to the default branch; here the
     * modifier goes in the second slot and the colors in the third.
     */
    public ComposeContentLambda(final ItemData first, final boolean flag, final FoldableChain second, final ItemColors third, final int kind) {
        this.kind = 4;
        firstArg = first;
        this.flag = flag;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * The only constructor that keeps its kind argument, so kinds 0 and 2 can be built only
     * through it.
     */
    public ComposeContentLambda(final boolean flag, final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.flag = flag;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        HorizontalAlignment columnAlignment = Alignments.columnAlignment;
        VerticalArrangement columnArrangement = Arrangements.columnArrangement;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0 -> {
                ShellUiState state = (ShellUiState) firstArg;
                ShellViewModel viewModel = (ShellViewModel) secondArg;
                StatusSource statusSource = (StatusSource) thirdArg;
                UiComposer composer = (UiComposer) composerArg;
                // When the low two bits of the change flags equal 2 and the composer may skip, the
                // whole column is skipped and the previous output kept; e.g. flags 6 have low bits
                // 2 and skip, flags 7 do not.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FoldableChain fillModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                    // Policy, key hash, locals and modifier are gathered before startNode because
                    // they are written into the node right after it is created or reused.
                    ColumnPolicy policy = ColumnPolicies.create(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = composer.compositeKeyHash();
                    LocalsMap locals = composer.localsMap();
                    FoldableChain materialized = ModifierMaterializer.materialize(composer, fillModifier);
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // Emitting a layout node needs an applier; without one the error helper is
                    // called and the branch ends by throwing.
                    if (composer.applier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused in place.
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so it is not rewritten on every recomposition.
                    if (composer.isInserting() || !SharedUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    // Header area: the two header paths use different group keys so the composer
                    // can tell a present header from an absent one; with the flag off a single
                    // empty group is opened instead, and the endGroup below closes either path.
                    if (flag) {
                        composer.startGroup(-97129869);
                        CoffeeHeader header = state.header;
                        if (header == null) {
                            composer.startGroup(1283980201);
                        } else {
                            composer.startGroup(1283980202);
                            boolean changed = composer.changed(viewModel);
                            Object remembered = composer.rememberedValue();
                            // The handler is rebuilt only when the view model changed or nothing
                            // is remembered yet (the EMPTY sentinel), so recompositions reuse one
                            // ShellActionLambda instance.
                            if (changed || remembered == empty) {
                                remembered = new ShellActionLambda(viewModel, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            CoffeeHeaderView.render(header, (ClickHandler) remembered, null, state.headerOption, composer, 0);
                        }
                        composer.endGroup();
                    } else {
                        composer.startGroup(1276321900);
                    }
                    composer.endGroup();
                    // the tab bar is shown only on the main screen without an open detail
                    if (state.screen == ShellScreen.Main && state.activeDetail == null && !state.navHidden) {
                        // Besides the screen and detail checks, navHidden must be false for the
                        // bar to appear.
                        composer.startGroup(1284358309);
                        RituTab currentTab = state.currentTab;
                        boolean changed = composer.changed(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The selectTab method reference is remembered by the same rule as the
                        // header handler, keyed on the view model.
                        if (changed || remembered == empty) {
                            MethodReference reference = new MethodReference(1, viewModel, ShellViewModel.class, "selectTab",
                                    "selectTab(Lcom/example/miprimeraappia/ui/shell/RituTab;)V", 0, 2);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        ClickHandler2 onSelectTab = (ClickHandler2) remembered;
                        List entries = statusSource.snapshot().entries;
                        int pendingCount;
                        // Counts entries whose status equals "pending"; an empty list gives 0
                        // without iterating. For example, statuses pending, done, pending give 2.
                        if (entries != null && entries.isEmpty()) {
                            pendingCount = 0;
                        } else {
                            Iterator iterator = entries.iterator();
                            pendingCount = 0;
                            while (iterator.hasNext()) {
                                // The pre-incremented count is checked for wrapping below zero,
                                // which would mean more than Integer.MAX_VALUE matches, and then a
                                // count overflow is reported.
                                if (SharedUtils.areEqual(((StatusEntry) iterator.next()).status, "pending") && ++pendingCount < 0) {
                                    ListHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The tab bar receives the current tab, the remembered selector and the
                        // pending count.
                        BottomNavBar.render(currentTab, onSelectTab, pendingCount, composer, 0);
                    } else {
                        composer.startGroup(1276321900);
                    }
                    // Closes the tab-bar group from either branch, then the column node opened
                    // above.
                    composer.endGroup();
                    composer.endNode();
                }
            }
            // Forwards the stored flag, both handlers and the modifier to ActionRow; the change
            // flags come from a fixed value, not from changedArg.
            case 1 -> {
                ClickHandler first = (ClickHandler) firstArg;
                ClickHandler second = (ClickHandler) secondArg;
                FoldableChain chain = (FoldableChain) thirdArg;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = ChangedFlags.update(3073);
                ActionRow.render(this.flag, first, second, chain, composer, changedFlags);
            }
            // Suggestion block in a padded column: with the flag off only the symbol label is
            // drawn; with it on, the label is followed by the text, an optional percentage and a
            // Pedir chip.
            case 2 -> {
                String text = (String) firstArg;
                Number percent = (Integer) secondArg;
                ClickHandler onOrder = (ClickHandler) thirdArg;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FoldableChain paddedModifier = androidx.compose.foundation.layout.c.f(modifier, 10.0F, 6.0F);
                    ColumnPolicy policy = ColumnPolicies.create(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = composer.compositeKeyHash();
                    LocalsMap locals = composer.localsMap();
                    FoldableChain materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    if (composer.applier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, policy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    NodeUpdater.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.isInserting() || !SharedUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // The label text and its color both depend on flag: "Sugerencia" in the base
                    // color, or the escaped symbol in the accent color.
                    String label = flag ? "Sugerencia" : "\u2728";
                    TextStyleSpec defaultStyle = TextStyles.DEFAULT;
                    FontWeightSpec weight = FontWeightSpec.emphasized;
                    long labelSize = TextUnits.sp(11);
                    long labelColor = flag ? ColorUtils.baseColor : Palette.accent;
                    FontFamilySpec family = Fonts.primaryFamily;
                    TextLabel.render(label, null, labelColor, labelSize, null, weight, family, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1772544, 0, 130962);
                    if (flag) {
                        composer.startGroup(89031499);
                        SpacerView.render(composer, androidx.compose.foundation.layout.d.f(modifier, 4.0F));
                        long textSize = TextUnits.sp(11);
                        TextLabel.render(text, null, ColorUtils.withAlpha(0.9F, ColorUtils.baseColor), textSize, null, null, family,
                                0L, null, 0L, 2, false, 1, 0, null, composer, 1576320, 3120, 120754);
                        // A null percentage still opens and closes its own group, so the group
                        // structure stays stable in both cases.
                        if (percent == null) {
                            composer.startGroup(89380527);
                            composer.endGroup();
                        } else {
                            composer.startGroup(89380528);
                            // The integer is shown with a percent sign appended; for example, 85
                            // becomes "85%".
                            String percentText = percent.intValue() + "%";
                            long percentSize = TextUnits.sp(10);
                            TextLabel.render(percentText, null, Palette.highlight, percentSize, null, weight, family, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 1772928, 0, 130962);
                            composer.endGroup();
                        }
                        SpacerView.render(composer, androidx.compose.foundation.layout.d.f(modifier, 6.0F));
                        // The chip modifier starts from a clip to a 12-unit rounded corner shape
                        // and is wrapped with the chip background color, the onOrder handler and
                        // padding.
                        FoldableChain buttonModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(
                                androidx.compose.foundation.a.b(ModifierClip.clip(modifier, CornerShapes.rounded(12.0F)),
                                        Palette.chipBackground, ShapeDefaults.rectangle), false, null, onOrder, 7), 10.0F, 4.0F);
                        // The chip is its own box node inside the column, emitted with the same
                        // create-or-reuse and key-hash steps as the column.
                        LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.boxAlignment, false);
                        int buttonKeyHash = composer.compositeKeyHash();
                        LocalsMap buttonLocals = composer.localsMap();
                        FoldableChain buttonMaterialized = ModifierMaterializer.materialize(composer, buttonModifier);
                        if (composer.applier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.isInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, buttonLocals);
                        if (composer.isInserting() || !SharedUtils.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                            KeyHashUpdater.apply(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, buttonMaterialized);
                        long buttonTextSize = TextUnits.sp(11);
                        TextLabel.render("Pedir", null, Palette.accent, buttonTextSize, null, weight, family, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1772934, 0, 130962);
                        // Closes the chip box; the column node is closed after the group below.
                        composer.endNode();
                    } else {
                        // With the flag off, an empty group stands in for the suggestion body so
                        // the following endGroup stays balanced.
                        composer.startGroup(71915934);
                    }
                    composer.endGroup();
                    composer.endNode();
                }
            }
            // Forwards the header, click handler, modifier and flag to CoffeeHeaderView with fixed
            // change flags.
            case 3 -> {
                CoffeeHeader header = (CoffeeHeader) firstArg;
                ClickHandler onClick = (ClickHandler) secondArg;
                FoldableChain chain = (FoldableChain) thirdArg;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = ChangedFlags.update(1);
                CoffeeHeaderView.render(header, onClick, chain, this.flag, composer, changedFlags);
            }
            // Reached for kind 4 from its constructor and for any other unlisted kind; forwards
            // the item, flag, modifier and colors to SelectableItem.
            default -> {
                ItemData item = (ItemData) firstArg;
                FoldableChain chain = (FoldableChain) secondArg;
                ItemColors colors = (ItemColors) thirdArg;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = ChangedFlags.update(49);
                SelectableItem.render(item, this.flag, chain, colors, composer, changedFlags);
            }
        }
        // Every branch, including the skipped ones, returns Unit.
        return unit;
    }
}
