/*
 * Draws one of three Compose UI bodies, chosen by caseIndex, when called with a layout scope, a
 * Composer and an Integer of change flags. Case 0 builds a column holding a filter button wired to
 * remembered callbacks over shared value holders. Case 1 builds a two-button action row and, when
 * a header or order item exists, progress trackers. Any other index builds a searchable cafe list
 * with a filter panel. The eight untyped argN slots are cast differently by each case. Every
 * layout node goes through the same steps: start a reusable node, create or reuse it, set its
 * measure policy, locals, key hash and modifier, then end it.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrderScreen implements ComposeFunction3 {

    /**
     * Picks the branch in invoke. 0 and 1 select their own cases, and any other value, including
     * the 2 set by the typed constructor, falls to the cafe list.
     */
    public final int caseIndex;

    /**
     * In case 0 and the list case, a holder whose value is read as the filter or query. In case 1,
     * the coffee header, which may be null.
     */
    public final Object arg0;

    /**
     * In case 0, a holder of a tag set. In case 1, the order item, which may be null. In the list
     * case, a holder of the Boolean that shows the filter panel.
     */
    public final Object arg1;

    /**
     * In case 0 and the list case, a sort-order holder. In case 1, the String shown under the
     * first button.
     */
    public final Object arg2;

    /**
     * In case 0 and the list case, a holder read as a location filter. In case 1, the click
     * handler of the first button.
     */
    public final Object arg3;

    /**
     * In case 0, a state holder whose Boolean is unboxed for the filter button. In case 1, the
     * second button's handler. In the list case, the list of locations.
     */
    public final Object arg4;

    /**
     * In case 0, one of three holders captured by the search callback. In case 1, the header
     * tracker's handler. In the list case, the String given to the panel lambda.
     */
    public final Object arg5;

    /**
     * In case 0, the second holder captured by the search callback. In case 1, the map of order
     * codes to states. In the list case, the currently selected location, which may be null.
     */
    public final Object arg6;

    /**
     * In case 0, the third holder captured by the search callback. In case 1, the order tracker's
     * handler. In the list case, the handler called when a cafe is chosen.
     */
    public final Object arg7;

    /**
     * Stores the eight objects in order along with the given case index. The objects must have the
     * types that case casts them to, or invoke fails with a ClassCastException.
     */
    public OrderScreen(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.caseIndex = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = obj7;
        this.arg7 = obj8;
    }

    /**
     * Builds the list-case instance, with caseIndex 2. Each argument goes into the slot the
     * default branch reads, for example locations into arg4 and searchQuery into arg5, so the
     * assignments are not in argument order.
     */
    public OrderScreen(
            List locations,
            MutableValueHolder filterState,
            MutableValueHolder selectedTags,
            String searchQuery,
            MutableValueHolder sortOrder,
            MutableValueHolder locationFilter,
            CoffeeLocation selectedEstablishment,
            ClickHandler2 onMenuItemSelected) {
        this.caseIndex = 2;
        this.arg4 = locations;
        this.arg0 = filterState;
        this.arg1 = selectedTags;
        this.arg5 = searchQuery;
        this.arg2 = sortOrder;
        this.arg3 = locationFilter;
        this.arg6 = selectedEstablishment;
        this.arg7 = onMenuItemSelected;
    }

    /**
     * Runs the branch for caseIndex, with p1 as the row or column scope, p2 as the Composer and p3
     * as the change flags. Each branch returns the shared UnitValue when it finishes.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SizeFunctions centerFunction = SizeFunctions.instance;
        UnitValue unit = UnitValue.INSTANCE;
        HorizontalAlignment startAlignment = Alignments.start;
        Modifier base = Modifier.INSTANCE;
        // The sentinel that rememberedValue returns when nothing has been stored in the current
        // slot. Each remember block below compares against it so that its value is created only
        // once.
        EmptySlot empty = ComposerKeys.EMPTY;
        switch (this.caseIndex) {
            // A single column whose only child is the filter button. This branch has no skip
            // check, so it runs its full body every time it is invoked.
            case 0: {
                MutableValueHolder filterState = (MutableValueHolder) this.arg0;
                MutableValueHolder selectedTags = (MutableValueHolder) this.arg1;
                MutableValueHolder sortOrder = (MutableValueHolder) this.arg2;
                MutableValueHolder locationFilter = (MutableValueHolder) this.arg3;
                MutableState showFilters = (MutableValueHolder) this.arg4;
                MutableValueHolder scrollState = (MutableValueHolder) this.arg5;
                MutableValueHolder listState = (MutableValueHolder) this.arg6;
                MutableValueHolder snackbarHostState = (MutableValueHolder) this.arg7;
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // These getClass calls act only as null checks. A null scope or flags value throws
                // NullPointerException here.
                rowScope.getClass();
                // The column policy stacks children from the top and aligns them to the start.
                ColumnMeasurePolicy columnMeasurePolicy = LayoutHelpers.rememberPolicy(Arrangement.top, startAlignment, composer, 0);
                // The compound key hash and current locals are captured before the node starts, so
                // they can be written into it below.
                int start = composer.getCompoundKeyHash();
                ResultInput applied = composer.getCurrentLocals();
                FoldableChain composed = ModifierHelpers.materialize(composer, base);
                ComposeUiNode.companion.getClass();
                ComposeNodeFactory nodeFactory = NodeUpdaters.constructor;
                // Emitting a node needs an applier. If the helper returns instead of failing,
                // throw null raises a NullPointerException, so the branch never continues without
                // one.
                if (composer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                // While inserting, as on first composition, a new node is built with the factory.
                // Otherwise the existing node at this position is reused, and the updaters that
                // follow apply to it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeUpdaters.setMeasurePolicy, columnMeasurePolicy);
                Updater.set(composer, NodeUpdaters.setLocals, applied);
                ComposeKey layoutIndex = NodeUpdaters.setCompositeKeyHash;
                // The key hash is written on insertion or when the remembered value no longer
                // equals start. When the hash is unchanged, nothing is written.
                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), start)) {
                    KeyHashUpdater.apply(start, composer, start, layoutIndex);
                }
                Updater.set(composer, NodeUpdaters.setModifier, composed);
                // Reads the five current values handed to FilterButton. The Boolean is unboxed, so
                // a null value in that holder would throw.
                LocationFilter filterStateVal = (LocationFilter) filterState.getValue();
                Set selectedTagsVal = (Set) selectedTags.getValue();
                SortOrder sortOrderVal = (SortOrder) sortOrder.getValue();
                ExtraFilter locationFilterVal = (ExtraFilter) locationFilter.getValue();
                boolean showFiltersVal = (Boolean) showFilters.getValue();
                // Each callback is read from its own remembered slot, in call order. The first
                // composition stores a new lambda and later ones get the same instance back, so
                // these five blocks must stay in this order.
                Object onSearch = composer.rememberedValue();
                if (onSearch == empty) {
                    // The search callback captures the three holders from arg5, arg6 and arg7
                    // together.
                    onSearch = new FilterLambda1(scrollState, listState, snackbarHostState, 1);
                    composer.updateRememberedValue(onSearch);
                }
                ClickHandler onSearchHandler = (ClickHandler) onSearch;
                Object onTabSelected = composer.rememberedValue();
                if (onTabSelected == empty) {
                    // The next three callbacks each capture a single holder, namely arg0, arg1 and
                    // arg2, in that order.
                    onTabSelected = new ClickLambda(filterState, 20);
                    composer.updateRememberedValue(onTabSelected);
                }
                ClickHandler onTabSelectedHandler = (ClickHandler) onTabSelected;
                Object onSortSelected = composer.rememberedValue();
                if (onSortSelected == empty) {
                    onSortSelected = new ValueLambda(selectedTags, 14);
                    composer.updateRememberedValue(onSortSelected);
                }
                ClickHandler2 onSortSelectedHandler = (ClickHandler2) onSortSelected;
                Object onLocationFilterSelected = composer.rememberedValue();
                if (onLocationFilterSelected == empty) {
                    onLocationFilterSelected = new ClickLambda(sortOrder, 21);
                    composer.updateRememberedValue(onLocationFilterSelected);
                }
                ClickHandler onLocationFilterHandler = (ClickHandler) onLocationFilterSelected;
                Object onToggleFilters = composer.rememberedValue();
                if (onToggleFilters == empty) {
                    // The last callback captures the arg3 holder. All five go to FilterButton
                    // after the current values.
                    onToggleFilters = new ClickLambda(locationFilter, 22);
                    composer.updateRememberedValue(onToggleFilters);
                }
                CafeComponents.FilterButton(filterStateVal, selectedTagsVal, sortOrderVal, locationFilterVal, showFiltersVal, onSearchHandler, onTabSelectedHandler, onSortSelectedHandler, onLocationFilterHandler, (ClickHandler) onToggleFilters, composer, 920322048);
                // Closes the column opened above. Each startReusableNode must be matched by one
                // endNode.
                composer.endNode();
                return unit;
            }

            // An action row with two buttons, followed by an optional column of progress trackers
            // for the header and the order item.
            case 1: {
                CoffeeHeader coffeeHeader = (CoffeeHeader) this.arg0;
                OrderItem orderItem = (OrderItem) this.arg1;
                String currentKid = (String) this.arg2;
                ClickHandler onCoffeeHeaderClick = (ClickHandler) this.arg3;
                ClickHandler onOrderItemClick = (ClickHandler) this.arg4;
                ClickHandler onKidsHeaderClick = (ClickHandler) this.arg5;
                Map orderStates = (Map) this.arg6;
                ClickHandler onOrderCardClick = (ClickHandler) this.arg7;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                columnScope.getClass();
                // The body is skipped when the flags masked with 0x11 equal 16 and the composer
                // allows skipping. For example, 0x10 and 0x12 both mask to 16 and may skip, while
                // 0x11 masks to 17 and never skips.
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A spacer of 12 sits above the row.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, 12f));
                    FoldableChain rowModifier = androidx.compose.foundation.layout.d.f(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.d(base, 1.0f), 16f, 0f, 2),
                        CoffeeGuideComponents.imageHeight
                    );
                    // The row policy spaces its children 10 apart and aligns them to the top.
                    RowMeasurePolicy buttonRow = RowLayoutHelpers.rememberRowPolicy(new SpacedArrangement(10f, true, centerFunction), Alignments.top, composer, 6);
                    int start2 = composer.getCompoundKeyHash();
                    ResultInput applied2 = composer.getCurrentLocals();
                    FoldableChain modifier2 = ModifierHelpers.materialize(composer, rowModifier);
                    ComposeUiNode.companion.getClass();
                    ComposeNodeFactory nodeFactory2 = NodeUpdaters.constructor;
                    if (composer.getApplier() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    // The four updater keys are kept in locals because the nested column below
                    // reuses them, along with nodeFactory2.
                    ComposeKey measureKey = NodeUpdaters.setMeasurePolicy;
                    Updater.set(composer, measureKey, buttonRow);
                    ComposeKey localsKey = NodeUpdaters.setLocals;
                    Updater.set(composer, localsKey, applied2);
                    ComposeKey nlKey = NodeUpdaters.setCompositeKeyHash;
                    if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), start2)) {
                        KeyHashUpdater.apply(start2, composer, start2, nlKey);
                    }
                    ComposeKey modifierKey = NodeUpdaters.setModifier;
                    Updater.set(composer, modifierKey, modifier2);
                    // Both buttons get a weight of 1.0, so they split the row's width evenly.
                    FoldableChain pedirModifier = androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0f, true), 1.0f);
                    // The two buttons pass accentColor and lightColor in opposite order, so their
                    // colors are swapped. The first one shows currentKid and passes true. The
                    // second shows a fixed label and passes false.
                    long accentColor = CoffeeGuideComponents.accentColor;
                    long lightColor = CoffeeGuideComponents.lightColor;
                    // "Pedir" button
                    CoffeeGuideComponents.IconLabelRow(
                        pedirModifier,
                        accentColor,
                        lightColor,
                        com.ruptivo.ritu.R.drawable.home_pedir_vaso,
                        "Pedir",
                        currentKid,
                        true,
                        onCoffeeHeaderClick,
                        composer,
                        1597872
                    );
                    // "Regalar" button
                    CoffeeGuideComponents.IconLabelRow(
                        androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0f, true), 1.0f),
                        lightColor,
                        accentColor,
                        com.ruptivo.ritu.R.drawable.home_regalar_caja,
                        "Regalar",
                        "Regalar un café",
                        false,
                        onOrderItemClick,
                        composer,
                        1794480
                    );
                    // Ends the button row before the optional tracker section.
                    composer.endNode();

                    // A replace group opens with a different key on each path, so the composer
                    // keeps the empty and filled layouts apart. The single endReplaceGroup after
                    // the if/else closes whichever one was opened.
                    if (coffeeHeader == null && orderItem == null) {
                        composer.startReplaceGroup(1539517385);
                    } else {
                        composer.startReplaceGroup(1552306559);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, 8f));
                        FoldableChain columnModifier = androidx.compose.foundation.layout.c.g(base, 16f, 0f, 2);
                        // The tracker column spaces its children 6 apart and aligns them to the
                        // start. It is built with the same factory and keys as the row.
                        ColumnMeasurePolicy columnMeasure = LayoutHelpers.rememberPolicy(new SpacedArrangement(6f, true, centerFunction), startAlignment, composer, 6);
                        int start3 = composer.getCompoundKeyHash();
                        ResultInput applied3 = composer.getCurrentLocals();
                        FoldableChain modifier3 = ModifierHelpers.materialize(composer, columnModifier);
                        if (composer.getApplier() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, measureKey, columnMeasure);
                        Updater.set(composer, localsKey, applied3);
                        if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), start3)) {
                            KeyHashUpdater.apply(start3, composer, start3, nlKey);
                        }
                        Updater.set(composer, modifierKey, modifier3);

                        // The header tracker is drawn only when a coffee header is present.
                        // Without one, an empty group with its own key keeps start and end paired.
                        if (coffeeHeader != null) {
                            composer.startReplaceGroup(-471013757);
                            // Three step labels. The header status ordinal maps directly to the
                            // highlighted index, so ordinal 1 highlights Proceso.
                            List steps = CollectionBuilders.listOf(new String[]{"Recibido", "Proceso", "Listo"});
                            int currentStep = 0;
                            switch (coffeeHeader.status.ordinal()) {
                                case 0:
                                    currentStep = 0;
                                    break;
                                case 1:
                                    currentStep = 1;
                                    break;
                                case 2:
                                    currentStep = 2;
                                    break;
                                // Any ordinal above 2 calls noWhenBranchMatched, and invoke
                                // returns null instead of UnitValue.
                                default:
                                    Errors.noWhenBranchMatched();
                                    return null;
                            }
                            CoffeeGuideComponents.ProgressSegments(
                                steps,
                                currentStep,
                                LightDark.Dark,
                                onKidsHeaderClick,
                                null,
                                composer,
                                390
                            );
                        } else {
                            // An empty group, so the endReplaceGroup that follows always has a
                            // start to close.
                            composer.startReplaceGroup(-484060262);
                        }
                        composer.endReplaceGroup();

                        if (orderItem != null) {
                            composer.startReplaceGroup(-470363935);
                            // The non-short-circuit | makes both changed calls run every time. The
                            // step is recomputed only if either input changed or nothing is
                            // remembered yet. Otherwise the cached Integer is reused.
                            boolean needUpdate = composer.changed(orderItem);
                            boolean needUpdate2 = composer.changed(orderStates);
                            Object states = composer.rememberedValue();
                            if ((needUpdate | needUpdate2) || states == empty) {
                                String orderState = orderItem.code;
                                // The step is 1 when the item has a code whose entry in
                                // orderStates equals "pending", and 0 otherwise. For example, code
                                // "A1" mapped to "pending" gives 1 and highlights Espera, while a
                                // null code gives 0 and highlights Enviado.
                                int pendingStep = (orderState != null && BooleanUtil.areEqual(orderStates.get(orderState), "pending")) ? 1 : 0;
                                states = pendingStep;
                                composer.updateRememberedValue(states);
                            }
                            int pendingPos = ((Number) states).intValue();
                            CoffeeGuideComponents.ProgressSegments(
                                CollectionBuilders.listOf(new String[]{"Enviado", "Espera", "Canjeado"}),
                                pendingPos,
                                LightDark.Light,
                                onOrderCardClick,
                                null,
                                composer,
                                390
                            );
                        } else {
                            // An empty group on the no-item path, so the shared endReplaceGroup
                            // below stays paired.
                            composer.startReplaceGroup(-484060262);
                        }
                        composer.endReplaceGroup();
                        // Closes the tracker column opened inside the filled path.
                        composer.endNode();
                    }
                    // Closes the replace group opened with either key at the start of the optional
                    // section.
                    composer.endReplaceGroup();
                }
                return unit;
            }

            // The cafe picker. It shows instruction text, a search field with a filter toggle, a
            // panel that animates in and out, up to six matching cafes, and a closing hint.
            default: {
                // These slot reads match the layout the typed constructor writes.
                List locations = (List) this.arg4;
                MutableValueHolder filterState = (MutableValueHolder) this.arg0;
                MutableValueHolder selectedTags = (MutableValueHolder) this.arg1;
                String searchQuery = (String) this.arg5;
                MutableValueHolder sortOrder = (MutableValueHolder) this.arg2;
                MutableValueHolder locationFilter = (MutableValueHolder) this.arg3;
                CoffeeLocation selectedLocation = (CoffeeLocation) this.arg6;
                ClickHandler2 onMenuSelected = (ClickHandler2) this.arg7;

                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                rowScope.getClass();

                // The outer column spaces its children 12 apart and aligns them to the start. It
                // stays open until the end of the branch.
                ColumnMeasurePolicy filterRowMeasure = LayoutHelpers.rememberPolicy(new SpacedArrangement(12f, true, centerFunction), startAlignment, composer, 6);
                int scopeId2 = composer.getCompoundKeyHash();
                ResultInput applied4 = composer.getCurrentLocals();
                FoldableChain filterRowModifier = ModifierHelpers.materialize(composer, base);
                ComposeUiNode.companion.getClass();
                ComposeNodeFactory filterNodeFactory = NodeUpdaters.constructor;
                if (composer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(filterNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeKey measureKey = NodeUpdaters.setMeasurePolicy;
                Updater.set(composer, measureKey, filterRowMeasure);
                ComposeKey localsKey = NodeUpdaters.setLocals;
                Updater.set(composer, localsKey, applied4);
                ComposeKey filterLayoutIndex = NodeUpdaters.setCompositeKeyHash;
                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), scopeId2)) {
                    KeyHashUpdater.apply(scopeId2, composer, scopeId2, filterLayoutIndex);
                }
                ComposeKey modifierKey = NodeUpdaters.setModifier;
                Updater.set(composer, modifierKey, filterRowModifier);

                // Instruction text
                Typography labelStyle = TypographyDefaults.value;
                long fontSize11 = TextUnits.sp(11);
                long instructionColor = CafeListComponents.hintTextColor;
                long lineHeight = TextUnits.sp(15);
                AppFontFamily subtitleFont = AppFonts.body;
                TextComponents.text(
                    "Elige la cafetería y arma la bebida en el menú (igual que al pedir).",
                    null,
                    instructionColor,
                    fontSize11,
                    null,
                    null,
                    subtitleFont,
                    0L,
                    null, lineHeight, 0, false, 0, 0, null,
                    composer,
                    1576326,
                    6,
                    129970
                );

                // Search + filter row
                FoldableChain fillMax2 = androidx.compose.foundation.layout.d.d(base, 1.0f);
                // The search row spaces its children 8 apart and centers them vertically. It holds
                // the field and the filter pill.
                SpacedArrangement spacedBy3 = new SpacedArrangement(8f, true, centerFunction);
                VerticalAlignment centerVertical = Alignments.centerVertically;
                RowMeasurePolicy searchFilterMeasure = RowLayoutHelpers.rememberRowPolicy(spacedBy3, centerVertical, composer, 54);
                int scopeId3 = composer.getCompoundKeyHash();
                ResultInput applied5 = composer.getCurrentLocals();
                FoldableChain searchFilterModifier = ModifierHelpers.materialize(composer, fillMax2);
                if (composer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(filterNodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measureKey, searchFilterMeasure);
                Updater.set(composer, localsKey, applied5);
                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), scopeId3)) {
                    KeyHashUpdater.apply(scopeId3, composer, scopeId3, filterLayoutIndex);
                }
                Updater.set(composer, modifierKey, searchFilterModifier);

                // Search text field
                FoldableChain searchFieldModifier = UiHelpers.clip(new LayoutWeightElement(1.0f, true), CornerShapes.rounded(12f));
                // surfaceColor is reused as the pill's background while the filter flag is off.
                long surfaceColor = CafeListComponents.surfaceColor;
                CustomShape pillShape = CustomizeSection.backgroundShape;
                // The search field takes the row's leftover width through weight 1 and is clipped
                // to 12-rounded corners. It is drawn with surfaceColor over pillShape and then
                // given the values 10 and 4.
                FoldableChain searchFieldPadded = androidx.compose.foundation.layout.c.f(
                    androidx.compose.foundation.a.b(searchFieldModifier, surfaceColor, pillShape), 10f, 4f);
                // An inner row with start arrangement, centered vertically, holds the icon and the
                // text field.
                RowMeasurePolicy searchRowMeasure = RowLayoutHelpers.rememberRowPolicy(Arrangement.start, centerVertical, composer, 48);
                int scopeId4 = composer.getCompoundKeyHash();
                ResultInput applied6 = composer.getCurrentLocals();
                FoldableChain searchFieldFinal = ModifierHelpers.materialize(composer, searchFieldPadded);
                if (composer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(filterNodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measureKey, searchRowMeasure);
                Updater.set(composer, localsKey, applied6);
                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), scopeId4)) {
                    KeyHashUpdater.apply(scopeId4, composer, scopeId4, filterLayoutIndex);
                }
                Updater.set(composer, modifierKey, searchFieldFinal);

                // Search icon
                IconImage searchIconImage = UiHelpers.searchIcon();
                long contentColor = Color.content;
                // The search icon is tinted with the content color at 45 percent alpha.
                long iconColor3 = Color.withAlpha(0.45f, contentColor);
                IconTint.icon(
                    searchIconImage,
                    null,
                    androidx.compose.foundation.layout.d.k(base, 18f),
                    iconColor3,
                    composer,
                    3504, 0
                );

                // Search query text
                String queryState = (String) filterState.getValue();
                // The field shows the String held in the arg0 holder. The callback remembered
                // below and the trailing composable lambda both capture that same holder.
                long fontSize = TextUnits.sp(12);
                FieldTextStyle boldText = new FieldTextStyle(contentColor, fontSize, null, 0L, 0, 0L, 16777180);
                CursorBrush cursorColor = new CursorBrush(CafeListComponents.accentColor);
                // The text field gets weight 1 inside the inner row, so it fills the space left
                // beside the icon.
                FoldableChain queryFieldModifier = androidx.compose.foundation.layout.c.i(
                    new LayoutWeightElement(1.0f, true), 8f, 10f, 0f, 10f, 4
                );

                // The change callback is created once, on the first composition, and reused
                // afterward.
                Object onQueryChanged = composer.rememberedValue();
                if (onQueryChanged == empty) {
                    onQueryChanged = new ValueLambda(filterState, 22);
                    composer.updateRememberedValue(onQueryChanged);
                }
                TextFields.textField(
                    queryState,
                    (ClickHandler2) onQueryChanged,
                    queryFieldModifier,
                    false,
                    boldText,
                    null, null, true, 0, 0,
                    null, null,
                    cursorColor,
                    ComposableLambdas.rememberLambda(-445032365, new ContentLambda(filterState, 3), composer),
                    composer, 100663344, 221184, 16088
                );
                // Ends the inner row. The filter pill is emitted next as the search row's second
                // child.
                composer.endNode();

                // Filter toggle pill button
                long pillBg = ((Boolean) selectedTags.getValue()).booleanValue()
                    ? Colors.activeBackground
                    : surfaceColor;
                // The pill's background is activeBackground while the arg1 flag is true and
                // surfaceColor otherwise. The same flag picks the icon tint below.
                FoldableChain pillWithShape = androidx.compose.foundation.a.b(
                    UiHelpers.clip(androidx.compose.foundation.layout.d.k(base, 44f), CornerShapes.rounded(12f)),
                    pillBg,
                    pillShape
                );

                // The toggle lambda over the arg1 holder is remembered once and attached as the
                // pill's click handler.
                Object onFilterToggle = composer.rememberedValue();
                if (onFilterToggle == empty) {
                    onFilterToggle = new ToggleLambda(selectedTags, 7);
                    composer.updateRememberedValue(onFilterToggle);
                }
                FoldableChain pillClickable = androidx.compose.foundation.a.f(
                    pillWithShape, false, null, (ClickHandler) onFilterToggle, 7
                );
                // A box policy centers the filter icon inside the pill.
                BoxMeasurePolicy boxAlignment2 = BoxHelpers.rememberBoxPolicy(Alignments.center, false);
                int scopeId5 = composer.getCompoundKeyHash();
                ResultInput applied7 = composer.getCurrentLocals();
                FoldableChain boxModifier2 = ModifierHelpers.materialize(composer, pillClickable);
                if (composer.getApplier() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(filterNodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measureKey, boxAlignment2);
                Updater.set(composer, localsKey, applied7);
                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), scopeId5)) {
                    KeyHashUpdater.apply(scopeId5, composer, scopeId5, filterLayoutIndex);
                }
                Updater.set(composer, modifierKey, boxModifier2);

                // Filter icon — tinted based on active state
                IconImage filterIconImage = FilterIcons.filterList();
                // The icon is activeIcon when the flag is on and the content color at 75 percent
                // alpha when it is off. It carries the description "Filtros".
                long filterIconColor = ((Boolean) selectedTags.getValue()).booleanValue()
                    ? Colors.activeIcon
                    : Color.withAlpha(0.75f, contentColor);
                IconTint.icon(
                    filterIconImage,
                    "Filtros",
                    androidx.compose.foundation.layout.d.k(base, 20f),
                    filterIconColor,
                    composer,
                    432, 0
                );
                composer.endNode(); // end pill Box

                // Closes the search row. Next, the same Boolean flag shows or hides a panel whose
                // lambda captures the query String and the sort and location holders.
                composer.endNode();

                // AnimatedVisibility for OrderContentLambda
                androidx.compose.animation.a.b(
                    (Boolean) selectedTags.getValue(),
                    null,
                    Transitions.enter(null, 15),
                    Transitions.exit(null, 15),
                    null,
                    ComposableLambdas.rememberLambda(792262118, new OrderContentLambda(searchQuery, sortOrder, locationFilter), composer),
                    composer, 1600518, 18
                );

                // Locations matching the search text
                ArrayList filteredOutput = new ArrayList<>();
                // A location is kept when the query is blank or when its name or address contains
                // the query. For example, query "sol" keeps only locations whose name or address
                // contains "sol", and an empty query keeps every location.
                for (Object item : locations) {
                    CoffeeLocation loc = (CoffeeLocation) item;
                    if (!StringUtils.isBlank((String) filterState.getValue())
                        && !StringUtils.contains(loc.name, (String) filterState.getValue(), true)
                        && !StringUtils.contains(loc.address, (String) filterState.getValue(), true)) {
                        continue;
                    }
                    filteredOutput.add(item);
                }
                ((Boolean) locationFilter.getValue()).getClass();

                // Section label: "CAFETERÍAS"
                Typography h4LabelStyle = TypographyDefaults.value;
                // The section label is drawn with extra letter spacing and the emphasis weight, in
                // the hint color.
                FontWeights sectionWeight = FontWeights.emphasis;
                long sectionFontSize = TextUnits.sp(10);
                long hintTextColor = CafeListComponents.hintTextColor;
                TextComponents.text(
                    "CAFETERÍAS",
                    null,
                    hintTextColor,
                    sectionFontSize,
                    null,
                    sectionWeight,
                    subtitleFont,
                    TextUnits.em(0.8),
                    null, 0L, 0, false, 0, 0, null,
                    composer,
                    14355846, 0, 130834
                );
                // With no matches, a message is shown instead of rows. The two paths use groups
                // with different keys, so switching between them replaces the content.
                if (filteredOutput.isEmpty()) {
                    composer.startReplaceGroup(-1232012688);

                    TextComponents.text(
                        "No hay cafeterías con ese criterio.",
                        null,
                        hintTextColor,
                        TextUnits.sp(11),
                        null, null,
                        subtitleFont,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer,
                        1576326, 0, 130994
                    );
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1231715274);

                    // Only the first six matches are drawn. Nine matches would show six rows.
                    for (CoffeeLocation loc : (List<CoffeeLocation>) ListHelpers.take(filteredOutput, 6)) {
                        // A row is selected when its id equals the selected location's id. With no
                        // selection, the id is compared with null, so no row with a non-null id is
                        // selected.
                        boolean isSelected = loc.id.equals(selectedLocation != null ? selectedLocation.id : null);
                        // The row's click lambda is rebuilt only when the handler or this location
                        // changed. Both checks always run because of the |.
                        boolean changedSelect = composer.changed(onMenuSelected) | composer.changedInstance(loc);
                        Object onSelect = composer.rememberedValue();
                        if (changedSelect || onSelect == empty) {
                            onSelect = new SelectLambda(onMenuSelected, loc, 3);
                            composer.updateRememberedValue(onSelect);
                        }
                        CafeListComponents.CoffeeItem(
                            loc,
                            isSelected,
                            (ClickHandler) onSelect,
                            composer,
                            0
                        );
                    }
                    composer.endReplaceGroup();
                }

                // Bottom hint text
                Typography hintTextStyle = TypographyDefaults.value;
                long hintFontSize = TextUnits.sp(11);
                TextComponents.text(
                    "Toca una cafetería para abrir el menú y elegir la bebida.",
                    null,
                    CafeListComponents.accentColor,
                    hintFontSize,
                    null, null,
                    subtitleFont,
                    0L, null,
                    TextUnits.sp(15),
                    0, false, 0, 0, null,
                    composer,
                    1576326, 6, 129970
                );
                // Closes the outer column opened at the top of this branch.
                composer.endNode();
                return unit;
            }
        }
    }
}
