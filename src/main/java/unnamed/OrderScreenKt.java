/*
 * Builds a drink-ordering and checkout screen from composer calls. OrderSummaryCard draws the
 * header and the catalog state, then DrinkPickerSection and its OptionList. CheckoutScreen draws
 * OptionChooser rows, CompositionSection, ExtrasSection with PersonalNoteField, and a footer that
 * totals the price and holds the pay button. Each function opens a restart group, turns its
 * changed word into dirty bits, skips its body when the tested arguments are reported unchanged,
 * and stores a lambda with its arguments in the restart scope. Parents shift their own bits into
 * each child's parameter slots. One PagerController selects the drink for the pager, the name row
 * and the price line.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static composable functions and colour constants. The class is abstract and has no
 * instance fields, so all UI state lives either in the composer's remembered slots or in the
 * arguments each function receives.
 */
public abstract class OrderScreenKt {

    public static final int Stability = 0;
    /**
     * Colours are ARGB longs built once at class load. BackgroundColor fills OrderSummaryCard's
     * outer column, SecondaryTextColor serves hints, unselected names and the store line, and
     * AccentColor is the stroke of the avatar button.
     */
    public static final long BackgroundColor = ColorFactory.fromArgb(4294440949L);
    public static final long SecondaryTextColor = ColorFactory.fromArgb(4287270808L);
    public static final long AccentColor = ColorFactory.fromArgb(4293453539L);

    static {
        ColorFactory.fromArgb(4280429626L);
    }

    /**
     * Draws a paged drink picker, a row of drink names, the selected drink's price and two fixed
     * hint lines. The pager and the name row both read pagerState.currentPage(), so a swipe and a
     * tap change the same selection. With an empty items list no node is emitted and the function
     * returns as soon as its restart group is closed.
     */
    public static final void DrinkPickerSection(
            List items,
            PagerController pagerState,
            boolean showPrice,
            FoldableChain modifier,
            UiComposer composer,
            int changed
    ) {
        // Opening the restart group comes first because every changed and rememberedValue call
        // below works inside it. Each exit path, including the empty-list return, must close it
        // with endRestartGroup.
        UiComposerImpl composerImpl = composer.startRestartGroup(5599430);
        int dirty;
        // Slot 0 (items) uses bits 1-3. When the caller left bits 1-2 empty, the list instance is
        // compared here and 4 (changed) or 2 (same) is merged in. Otherwise the caller's bits are
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // pagerState is slot 1, so its markers are 32 and 16. These are the slot-0 values shifted
        // left by 3, and every later slot moves three more bits up.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(pagerState) ? 32 : 16;
        }
        // No comparison is made for slot 2, so bits 7-9 keep whatever the caller passed. modifier
        // is slot 3, with markers 2048 and 1024.
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty;
        RecomposeHandle restartScope;
        ItemsLambda restart;
        // 0x413 tests bit 0 and the low "same" bit of slots 0, 1 and 3. 1042 (0x412) means bit 0
        // is clear and items, pagerState and modifier were all reported unchanged. Example:
        // changed 0 with all three compared as same gives 2|16|1024 = 1042, so the previous output
        // is kept when the composer can skip.
        if ((dirty1 & 0x413) == 1042 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // On an empty list no column is created. The restart group is closed here and restart
            // variant 1 is attached, while the normal exit attaches variant 0. Returning without
            // this step would leave the group open.
            if (items.isEmpty()) {
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restart = new ItemsLambda(items, pagerState, showPrice, modifier, changed, 1);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // The first remembered slot holds a composition-bound scope wrapped in ScopeHolder. It
            // is created only while the slot still holds EMPTY and is reused on later passes, and
            // it is later handed to ActionRunner for the select callback.
            Object rememberedScope = composerImpl.rememberedValue();
            EmptyKey emptyKey = ComposerKeys.EMPTY;
            if (rememberedScope == emptyKey) {
                AppNavigator created = SideEffects.createCompositionScope(composerImpl);
                ScopeHolder holder = new ScopeHolder(created);
                composerImpl.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            AppNavigator effectScope = ((ScopeHolder) rememberedScope).scope;
            // The second slot holds a FloatAnimator that starts at 1.0 and is created once. The
            // same object goes to PickerPulse and to DrinkPickerContent, so the pulse effect and
            // the page content share one animated value.
            Object rememberedScale = composerImpl.rememberedValue();
            if (rememberedScale == emptyKey) {
                rememberedScale = AnimatableFactory.create(1.0F);
                composerImpl.updateRememberedValue(rememberedScale);
            }
            FloatAnimator scale = (FloatAnimator) rememberedScale;
            // reducedMotion is read on every pass. When it flips, pulseInvalid forces a new
            // PickerPulse, so the effect block always carries the current setting.
            boolean reducedMotion = Checks.isReducedMotion(composerImpl);
            Integer page = pagerState.currentPage();
            // The single | evaluates both comparisons on every pass instead of stopping at the
            // first true one.
            boolean pulseInvalid = composerImpl.changedBoolean(reducedMotion) | composerImpl.changedInstance(scale);
            Object rememberedPulse = composerImpl.rememberedValue();
            if (pulseInvalid || rememberedPulse == emptyKey) {
                rememberedPulse = new PickerPulse(reducedMotion, scale, null);
                composerImpl.updateRememberedValue(rememberedPulse);
            }
            // The effect receives the current page as its key and the remembered PickerPulse as
            // its block. The block itself is rebuilt only when reducedMotion or the scale instance
            // changes.
            SideEffects.launchedEffect(composerImpl, (SuspendBlock) rememberedPulse, page);
            FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            HorizontalAlign centerHorizontally = Alignments.CenterHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            ResultInput localMap = composerImpl.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composerImpl, fillWidth);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            // Node emission works as follows. startReusableNode opens a node group, and a new
            // layout node is created only while inserting; otherwise the existing node is reused.
            // The measure policy, local map, key hash and modifier are then pushed to the node.
            // Everything composed until the matching end(true) becomes a child of this column.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the value stored in the slot
            // differs from keyHash. An unchanged hash therefore causes no update on recomposition.
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetModifier, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FoldableChain pagerModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(base, 1.0F), 168.0F);
            Padding pagerPadding = androidx.compose.foundation.layout.c.a(56.0F, 0.0F, 2);
            // The page content captures items, pagerState and the shared scale animator. Every
            // page can therefore read the same animated value that the pulse effect drives.
            ComposableBlock pageContent = ComposableLambdas.rememberBlock(-222380882, new DrinkPickerContent(items, pagerState, scale, 2), composerImpl);
            // dirty1 >> 3 & 0xe moves pagerState's change bits from bits 4-6 down to bits 1-3 of
            // the flag word given to the pager call. The remaining bits of that word are fixed.
            BottomSheet.render(
                    0.0F,
                    dirty1 >> 3 & 0xe | 0x1b01b0,
                    8088,
                    Alignments.CenterVertically,
                    pageContent,
                    composerImpl,
                    pagerModifier,
                    null,
                    pagerPadding,
                    null,
                    pagerState,
                    null,
                    null,
                    false
            );
            TypeScale typeScale = TypeScales.DEFAULT;
            long hintSize = TextUnits.sp(10);
            FoldableChain hintPadding = androidx.compose.foundation.layout.c.i(base, 0.0F, 2.0F, 0.0F, 6.0F, 5);
            long secondary = SecondaryTextColor;
            TextLook bodyStyle = TextDefaults.BODY;
            // Fixed Spanish hint ("swipe or choose your drink") in SecondaryTextColor at 10 sp,
            // placed between the pager and the name row.
            Labels.text("Desliza o elige tu bebida", hintPadding, secondary, hintSize, null, null, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1576374, 0, 130992);
            // The select callback is rebuilt when pagerState's slot equals 32 (reported changed)
            // or when the scope instance differs. Otherwise the same ActionRunner is reused, so
            // OptionList's changedInstance check on onSelect reports no change.
            boolean selectInvalid = (dirty1 & 0x70) == 32 | composerImpl.changedInstance(effectScope);
            Object rememberedSelect = composerImpl.rememberedValue();
            if (selectInvalid || rememberedSelect == emptyKey) {
                rememberedSelect = new ActionRunner(0, effectScope, pagerState);
                composerImpl.updateRememberedValue(rememberedSelect);
            }
            // dirty1 & 0x7e forwards bits 1-6, the change bits of items and pagerState, because
            // OptionList takes them in the same two leading slots. Slot 2 is left empty, so
            // OptionList compares onSelect itself.
            OptionList(items, pagerState, (ClickHandler2) rememberedSelect, composerImpl, dirty1 & 0x7e);
            composerImpl.startReplaceGroup(-1197899885);
            // A page index outside the list falls back to ListUtils.last(items). For example, page
            // 4 with three items fails the < size test. The list cannot be empty here because of
            // the earlier return.
            int selectedIndex = pagerState.currentPage();
            Object selected = selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : (OrderItem) ListUtils.last(items);
            Object[] formatArgs = new Object[1];
            OrderItem item = (OrderItem) selected;
            Locale locale = Locale.US;
            formatArgs[0] = item.price;
            // Locale.US fixes the decimal point whatever the device locale is. A price of 4.5
            // becomes "S/ 4.50".
            String priceText = "S/ ".concat(String.format(locale, "%.2f", Arrays.copyOf(formatArgs, 1)));
            FontWeights bold = FontWeights.Bold;
            long priceSize = TextUnits.sp(22);
            long priceColor = Colors.TextPrimary;
            Labels.text(priceText, androidx.compose.foundation.layout.c.i(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), priceColor, priceSize, null, bold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772976, 0, 130960);
            long noteSize = TextUnits.sp(10);
            // A second fixed note at 10 sp in SecondaryTextColor. It closes the column under the
            // price and is the last child before the groups end.
            Labels.text("Paga al confirmar \u00b7 sin mensualidad", androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(base, 1.0F), 0.0F, 4.0F, 0.0F, 12.0F, 5), secondary, noteSize, null, null, bodyStyle, 0L, new EmptyLambda(3), 0L, 0, false, 0, 0, null, composerImpl, 1576374, 0, 130480);
            // end(false) closes the replace group opened for the price block, and end(true) closes
            // the column node. They run in the reverse order of opening.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        // Normal exit. The restart lambda here is variant 0, which differs from the variant 1
        // attached on the empty-list path.
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ItemsLambda(items, pagerState, showPrice, modifier, changed, 0);
        restartScope.block = restart;
    }

    /**
     * Draws one tappable column per item in a single row: the item name, a spacer and an indicator
     * bar. An item counts as selected when its position equals pagerState.currentPage(), so the
     * row follows the pager without any state of its own. A tap goes to onSelect through a
     * per-item OptionClickLambda. An empty list gives an empty row.
     */
    public static final void OptionList(List items, PagerController pagerState, ClickHandler2 onSelect, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = composer.startRestartGroup(1175036223);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 tests bit 0 and the same-bit of slots 0-2. 146 = 2+16+128 means items, pagerState
        // and onSelect were all reported unchanged.
        if ((dirty & 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.d(base, 1.0F), 16.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            // The items share the row with SpaceEvenly and are centred vertically, so their
            // spacing adapts to how many names fit.
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.SpaceEvenly, centerVertically, composerImpl, 54);
            int keyHash = composerImpl.compoundKeyHash;
            ResultInput localMap = composerImpl.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composerImpl, rowModifier);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetModifier, materialized);
            // All item nodes are emitted inside this one replace group. It is opened before the
            // loop and closed after it with end(false).
            composerImpl.startReplaceGroup(87952558);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after it passes Integer.MAX_VALUE. The helper throws
                // at that point, and if it ever returned, throw null would raise a
                // NullPointerException, so a negative position never reaches the body.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                OrderItem item = (OrderItem) next;
                // Selection is recomputed for every item on every pass from the pager, with
                // nothing cached between passes.
                boolean selected = pagerState.currentPage() == index;
                FoldableChain clipped = Coroutines.clip(androidx.compose.foundation.layout.d.a(Float.NaN, 48.0F), Dps.rounded(10.0F));
                // Each item's handler has its own remembered slot. It is rebuilt when onSelect's
                // slot equals 256 (reported changed) or when the index stored in that slot
                // differs. For the first item this gives OptionClickLambda(onSelect, 0, 1).
                boolean clickInvalid = (dirty & 0x380) == 256 | composerImpl.changedInt(index);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickInvalid || rememberedClick == ComposerKeys.EMPTY) {
                    rememberedClick = new OptionClickLambda(onSelect, index, 1);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                FoldableChain itemModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(clipped, false, null, (ClickHandler) rememberedClick, 7), 10.0F, 8.0F);
                HorizontalAlign centerHorizontally = Alignments.CenterHorizontally;
                ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48);
                int itemKeyHash = composerImpl.compoundKeyHash;
                ResultInput itemLocalMap = composerImpl.currentLocalMap();
                FoldableChain itemMaterialized = Materializer.materialize(composerImpl, itemModifier);
                ComposeNodeRegistry.Instance.getClass();
                NodeFactory itemFactory = LayoutNodeComponents.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.SetMeasurePolicy, columnPolicy);
                NodeUpdater.set(composerImpl, LayoutNodeComponents.SetLocalMap, itemLocalMap);
                NodeSetter itemSetKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
                if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), itemKeyHash)) {
                    TextFormat.applyCompositeKeyHash(itemKeyHash, composerImpl, itemKeyHash, itemSetKeyHash);
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.SetModifier, itemMaterialized);
                String name = item.name;
                TypeScale typeScale = TypeScales.DEFAULT;
                // The selected name is bold, 16 sp, in TextPrimary. Every other name is normal
                // weight, 13 sp, in SecondaryTextColor, so the size jump alone marks the current
                // page.
                FontWeights weight = selected ? FontWeights.Bold : FontWeights.Normal;
                long size = selected ? TextUnits.sp(16) : TextUnits.sp(13);
                long color = selected ? Colors.TextPrimary : SecondaryTextColor;
                EmptyLambda align = new EmptyLambda(3);
                Labels.text(name, null, color, size, null, weight, TextDefaults.BODY, 0L, align, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 130450);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(base, 6.0F));
                // Indicator bar: it gets 3 and either 28 (selected) or 0 (not selected), is
                // rounded by 2, and is coloured Accent or Transparent. Only the selected item's
                // bar is visible.
                BoxMeasure.box(androidx.compose.foundation.a.b(Coroutines.clip(androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.d.f(base,
                        3.0F), selected ? 28.0F : 0.0F), Dps.rounded(2.0F)), selected ? Colors.Accent : ColorUtils.Transparent, Shapes.Rectangle), composerImpl, 0);
                // Closes the item's column node, so the next item's column becomes a sibling in
                // the row rather than a child.
                composerImpl.end(true);
                index = nextIndex;
            }
            // Closes the loop's replace group, then the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        RecomposeHandle restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed word together with the three arguments,
            // so a restart re-runs the same comparisons.
            restartScope.block = new CaseDispatchLambda(changed, 0, items, pagerState, onSelect);
        }
    }

    /**
     * Draws a "Composiciones" label above a horizontal lazy row. The row's content comes from a
     * remembered NavigationCallback holding items, the selected composition and onCompChange. An
     * empty items list emits nothing.
     */
    public static final void CompositionSection(
            List items,
            String composition,
            ClickHandler2 onCompChange,
            FoldableChain modifier,
            UiComposer composer,
            int changed
    ) {
        // Calling getClass() on a null argument throws NullPointerException. A null list or
        // callback therefore fails before any composer group is opened.
        items.getClass();
        onCompChange.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(1687535948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(composition) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCompChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        RecomposeHandle restartScope;
        CompositionLambda restart;
        // 0x493 covers bit 0 plus the same-bits of all four slots. 1170 = 2+16+128+1024 means
        // every argument was reported unchanged.
        if ((dirty & 0x493) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The empty path attaches restart variant 0 and the normal exit attaches variant 1,
            // which is the reverse of DrinkPickerSection.
            if (items.isEmpty()) {
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restart = new CompositionLambda(items, composition, onCompChange, modifier, changed, 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0);
            int keyHash = composerImpl.compoundKeyHash;
            ResultInput localMap = composerImpl.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composerImpl, fillWidth);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.SetModifier, materialized);
            TypeScale typeScale = TypeScales.DEFAULT;
            FontWeights semiBold = FontWeights.SemiBold;
            long labelSize = TextUnits.sp(12);
            long labelColor = ColorUtils.withAlpha(0.75F, ColorUtils.Ink);
            // Section label in Ink at 75% alpha, 12 sp, semi-bold, with 8 of bottom spacing before
            // the row.
            Labels.text("Composiciones", androidx.compose.foundation.layout.c.i(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), labelColor, labelSize,
                    null, semiBold, TextDefaults.BODY, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772982, 0, 130960);
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, SpacingPolicies.DEFAULT);
            // The row content is rebuilt when the items instance differs, or when composition
            // (slot 1 equals 32) or onCompChange (slot 2 equals 256) was reported changed. items
            // is compared again with changedInstance instead of being read from dirty.
            boolean invalid = composerImpl.changedInstance(items) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerKeys.EMPTY) {
                remembered = new NavigationCallback(items, composition, onCompChange, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            // The row gets an 8-unit spaced arrangement and the remembered callback as its content
            // builder. Items are then produced lazily by the row and not by this method.
            LazyRows.row(null, null, null, spacedArrangement, null, null, false, (ClickHandler2) remembered, composerImpl, 24576, 239);
            composerImpl.end(true);
        }
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new CompositionLambda(items, composition, onCompChange, modifier, changed, 1);
        restartScope.block = restart;
    }

    /**
     * Draws the "Nota personal" label, a filled box holding a text field with a placeholder, and a
     * fixed helper line aligned to the end. active chooses one of two colour sets. note is shown
     * as given, and every edit goes to onNoteChange through a remembered ClickLambda.
     */
    public static final void PersonalNoteField(String note, ClickHandler2 onNoteChange, boolean active, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = composer.startRestartGroup(-723329078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(note) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onNoteChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(active) ? 256 : 128;
        }
        // 0x93 with target 146 requires note, onNoteChange and active all reported unchanged
        // before the body can be skipped.
        if ((dirty & 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // active picks the palette. Active: label Ink 75%, fill Ink 8%, input Ink 90%, hint
            // and helper Ink 40%, cursor Accent. Inactive: label, input and cursor TextPrimary,
            // fill Accent 35%, hint and helper SecondaryTextColor.
            long labelColor = active ? ColorUtils.withAlpha(0.75F, ColorUtils.Ink) : Colors.TextPrimary;
            long fillBase;
            float fillAlpha;
            if (active) {
                fillBase = ColorUtils.Ink;
                fillAlpha = 0.08F;
            } else {
                fillBase = Colors.Accent;
                fillAlpha = 0.35F;
            }
            long fillColor = ColorUtils.withAlpha(fillAlpha, fillBase);
            long inputColor = active ? ColorUtils.withAlpha(0.9F, ColorUtils.Ink) : Colors.TextPrimary;
            long secondary = SecondaryTextColor;
            long hintColor = active ? ColorUtils.withAlpha(0.4F, ColorUtils.Ink) : secondary;
            long counterColor = active ? ColorUtils.withAlpha(0.4F, ColorUtils.Ink) : secondary;
            long cursorColor = active ? Colors.Accent : Colors.TextPrimary;
            // The column spaces its three children 6 apart: the label, the field box and the
            // helper line.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0F, true, SpacingPolicies.DEFAULT), Alignments.Start, composerImpl, 6);
            int keyHash = composerImpl.compoundKeyHash;
            ResultInput localMap = composerImpl.currentLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FoldableChain materialized = Materializer.materialize(composerImpl, base);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = LayoutNodeComponents.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeComponents.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeComponents.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            TypeScale typeScale = TypeScales.DEFAULT;
            FontWeights semiBold = FontWeights.SemiBold;
            long labelSize = TextUnits.sp(12);
            TextLook bodyStyle = TextDefaults.BODY;
            Labels.text("Nota personal", null, labelColor, labelSize, null, semiBold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772550, 0,
                    130962);
            FoldableChain fieldBox = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(Coroutines.clip(androidx.compose.foundation.layout.d.d(base,
                    1.0F), Dps.rounded(12.0F)), fillColor, Shapes.Rectangle), 12.0F, 10.0F);
            // The box reuses the column's factory and setters. Both the placeholder and the field
            // are its children, aligned at TopStart.
            BoxPolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.TopStart, false);
            int boxKeyHash = composerImpl.compoundKeyHash;
            ResultInput boxLocalMap = composerImpl.currentLocalMap();
            FoldableChain boxMaterialized = Materializer.materialize(composerImpl, fieldBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), boxKeyHash)) {
                TextFormat.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            // The placeholder appears only for an empty note. A note made only of spaces has
            // length > 0 and hides it. Each branch opens a replace group under its own key, and
            // the shared end(false) closes whichever one was opened.
            if (note.length() == 0) {
                composerImpl.startReplaceGroup(-1519569508);
                Labels.text("\u00bfAlguna instrucci\u00f3n para el barista?", null, hintColor, TextUnits.sp(12), null, null, bodyStyle, 0L, null,
                        0L, 0, false, 0, 0, null, composerImpl, 1575942, 0, 130994);
            } else {
                composerImpl.startReplaceGroup(-1561037092);
            }
            composerImpl.end(false);
            long inputSize = TextUnits.sp(12);
            // The field text uses the palette's input colour at 12 sp, and cursorBrush paints the
            // caret in cursorColor. Both change together when active flips.
            TextFieldStyle textFieldStyle = new TextFieldStyle(inputColor, inputSize, null, 0L, 0, 0L, 16777180);
            SolidFill cursorBrush = new SolidFill(cursorColor);
            FoldableChain fieldModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            // The change handler is rebuilt only when onNoteChange's slot equals 32 (reported
            // changed). A caller that keeps the same callback instance keeps the same ClickLambda.
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerKeys.EMPTY) {
                remembered = new ClickLambda(1, onNoteChange);
                composerImpl.updateRememberedValue(remembered);
            }
            // dirty & 0xe passes note's own change bits to the field, so an unchanged note is
            // reported as unchanged there too.
            TextInputs.field(note, (ClickHandler2) remembered, fieldModifier, false, textFieldStyle, null, null, false, 0, 0, null, null, cursorBrush, null, composerImpl, dirty & 0xe | 0x180, 0,
                    49112);
            // end(true) closes the box. The helper text that follows is therefore a child of the
            // outer column, not of the box.
            composerImpl.end(true);
            long counterSize = TextUnits.sp(9);
            Labels.text("M\u00e1ximo 200 caracteres", new HorizontalAlignElement(Alignments.End), counterColor, counterSize, null, null, bodyStyle, 0L, null, 0L,
                    0, false, 0, 0, null, composerImpl, 1575936, 0, 130992);
            // Closes the outer column that holds the label, the field box and the helper line.
            composerImpl.end(true);
        }
        RecomposeHandle restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart variant 1 of ComposeLambda, carrying note, onNoteChange, active and the
            // original changed word.
            restartScope.block = new ComposeLambda(note, onNoteChange, active, changed, 1);
        }
    }

    /**
     * Draws the extras header with its price, then either a link-card button (no card) or the card
     * charge line, the extras row and PersonalNoteField. Taps on an extra go through a remembered
     * ViewLambda built from reducedMotion, the host View and onToggle. Empty extras emit nothing.
     * Without a card the function returns right after the button, so no extras row or note field
     * is composed.
     */
    public static final void ExtrasSection(
            List extras,
            Set chosen,
            boolean hasCard,
            PaymentMethod card,
            ClickHandler2 onToggle,
            ClickHandler onLinkCard,
            double extrasPrice,
            String note,
            ClickHandler2 onNoteChange,
            FoldableChain modifier,
            UiComposer composer,
            int changed
    ) {
        // Five arguments are null-checked before the restart group opens. extras is not checked
        // here, but the isEmpty call below dereferences it.
        chosen.getClass();
        onToggle.getClass();
        onLinkCard.getClass();
        note.getClass();
        onNoteChange.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(-52587322);
        // Group depth at entry; the early return below closes every group opened after it.
        int entryGroup = composerImpl.inserting ? -composerImpl.writer.parent : composerImpl.reader.parent;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(extras) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(chosen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(hasCard) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(card) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLinkCard) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedDouble(extrasPrice) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(note) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onNoteChange) ? 67108864 : 33554432;
        }
        // Ten parameters fill slots 0-9, so modifier's markers are 536870912 (4 << 27) and
        // 268435456 (2 << 27).
        int dirty1 = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changed(modifier) ? 536870912 : 268435456) : dirty;
        // 0x12492493 tests bit 0 and the same-bit of all ten slots. 306783378 is that mask without
        // bit 0, so every argument must be reported unchanged.
        if ((dirty1 & 0x12492493) == 306783378 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Empty extras close the restart group at once with variant 0. No View is read and no
            // remembered slot is touched on this path.
            if (extras.isEmpty()) {
                RecomposeHandle restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ExtrasLambda(extras, chosen, hasCard, card, onToggle, onLinkCard, extrasPrice, note, onNoteChange, modifier, changed, 0);
                    return;
                }
                return;
            }
            // A View is read from the composition and cast directly. Together with reducedMotion
            // and onToggle it builds the tap handler.
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            boolean reducedMotion = Checks.isReducedMotion(composerImpl);
            // The tap handler is rebuilt when reducedMotion flips, the View instance differs, or
            // onToggle's slot equals 16384 (reported changed).
            boolean tapInvalid = composerImpl.changedBoolean(reducedMotion) | composerImpl.changedInstance(view) | (dirty1 & 0xe000) == 16384;
            Object rememberedTap = composerImpl.rememberedValue();
            EmptyKey emptyKey = ComposerKeys.EMPTY;
            if (tapInvalid || rememberedTap == emptyKey) {
                rememberedTap = new ViewLambda(reducedMotion, view, onToggle);
                composerImpl.updateRememberedValue(rememberedTap);
            }
            ClickHandler2 onExtraTap = (ClickHandler2) rememberedTap;
            FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            SpacingPolicies spacing = SpacingPolicies.DEFAULT;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(10.0F, true, spacing), Alignments.Start, composerImpl, 6);
            int keyHash = composerImpl.compoundKeyHash;
            ResultInput localMap = composerImpl.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composerImpl, fillWidth);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = LayoutNodeComponents.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeComponents.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeComponents.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // This replace group spans the header row and the rest of the body. On the no-card
            // path it is closed by the unwinding loop, not by an explicit end(false).
            composerImpl.startReplaceGroup(1540846356);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FoldableChain headerModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.SpaceBetween, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.compoundKeyHash;
            ResultInput rowLocalMap = composerImpl.currentLocalMap();
            FoldableChain rowMaterialized = Materializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), rowKeyHash)) {
                TextFormat.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            TypeScale typeScale = TypeScales.DEFAULT;
            FontWeights semiBold = FontWeights.SemiBold;
            long labelSize = TextUnits.sp(12);
            long ink = ColorUtils.Ink;
            long labelColor = ColorUtils.withAlpha(0.75F, ink);
            TextLook bodyStyle = TextDefaults.BODY;
            Labels.text("Extras", null, labelColor, labelSize, null, semiBold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772934, 0, 130962);
            // The price tag is shown only for a positive extrasPrice; 0 or a negative value takes
            // the empty branch. Example: 2.5 is shown as "+ S/ 2.50" in Colors.Link, bold, 13 sp.
            if (extrasPrice > 0.0) {
                composerImpl.startReplaceGroup(-1155577830);
                String priceText = "+ S/ "
                        .concat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(extrasPrice)}, 1)));
                FontWeights bold = FontWeights.Bold;
                long priceSize = TextUnits.sp(13);
                Labels.text(priceText, null, Colors.Link, priceSize, null, bold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772928, 0, 130962);
            } else {
                composerImpl.startReplaceGroup(-1191304958);
            }
            composerImpl.end(false);
            // end(false) closes the price branch group and end(true) closes the header row, in
            // that order.
            composerImpl.end(true);
            // Without a card only the outlined button is drawn, and its click goes straight to
            // onLinkCard. The extras row and the note field are not reached on this path.
            if (!hasCard) {
                composerImpl.startReplaceGroup(1541611404);
                RoundedShape buttonShape = Dps.rounded(14.0F);
                long buttonColor = ColorUtils.withAlpha(0.08F, ink);
                StrokeSpec buttonStroke = ThemeTokens.stroke(ColorUtils.withAlpha(0.35F, Colors.Link));
                // dirty1 >> 15 & 0xe moves onLinkCard's bits from slot 5 (bits 16-18) to slot 0
                // for the button.
                OutlinedButtons.button(onLinkCard, androidx.compose.foundation.layout.d.d(base, 1.0F), false, buttonShape, buttonColor, 0L, 0.0F, buttonStroke, null, ButtonContents.cardButton,
                        composerImpl, dirty1 >> 15 & 0xe | 0x6006030, 740);
                // A negative entryGroup means the function began while inserting: writer groups
                // are ended until the writer's parent is back at -entryGroup. Otherwise any
                // insertion still open is finished first, and reader groups are then ended down to
                // entryGroup. Each end call passes whether the group being closed is a node, which
                // matches the start call that opened it.
                if (entryGroup < 0) {
                    int targetGroup = -entryGroup;
                    GroupWriter writer = composerImpl.writer;
                    while (true) {
                        int parent = writer.parent;
                        if (parent <= targetGroup) {
                            break;
                        }
                        composerImpl.end(writer.isNodeAt(parent));
                    }
                } else {
                    if (composerImpl.inserting) {
                        GroupWriter writer = composerImpl.writer;
                        // While still inserting, each iteration ends the writer's current parent
                        // group. The loop stops once the composer leaves insert mode.
                        while (composerImpl.inserting) {
                            composerImpl.end(writer.isNodeAt(writer.parent));
                        }
                    }
                    GroupReader reader = composerImpl.reader;
                    while (true) {
                        int parent = reader.parent;
                        if (parent <= entryGroup) {
                            break;
                        }
                        composerImpl.end(SlotTables.isNode(reader.groups, parent));
                    }
                }
                // After unwinding, the restart group is closed with variant 1. The three exits
                // each attach their own lambda: 0 for empty extras, 1 for no card, 2 for the full
                // body.
                RecomposeHandle restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ExtrasLambda(extras, chosen, hasCard, card, onToggle, onLinkCard, extrasPrice, note, onNoteChange, modifier, changed, 1);
                    return;
                }
                return;
            }
            // On the card path an empty replace group with its own key is recorded before the
            // charge line.
            composerImpl.startReplaceGroup(1505470054);
            composerImpl.end(false);
            // A non-null card adds a 9 sp charge line with its brand label and last digits. A null
            // card shows nothing but still opens a replace group; the two keys differ by one.
            if (card == null) {
                composerImpl.startReplaceGroup(1543511858);
            } else {
                composerImpl.startReplaceGroup(1543511859);
                String chargeText = "Se cobra al confirmar \u00b7 " + card.brand.label + " " + card.lastDigits;
                long chargeSize = TextUnits.sp(9);
                Labels.text(chargeText, null, ColorUtils.withAlpha(0.45F, ink), chargeSize, null, null, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1576320,
                        0, 130994);
            }
            composerImpl.end(false);
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, spacing);
            // The row content is rebuilt when extras or chosen is a different instance, or when
            // onExtraTap changed. onExtraTap is itself remembered, so it only changes when its own
            // keys do.
            boolean rowInvalid = composerImpl.changedInstance(extras) | composerImpl.changedInstance(chosen) | composerImpl.changed(onExtraTap);
            Object rememberedRow = composerImpl.rememberedValue();
            if (rowInvalid || rememberedRow == emptyKey) {
                rememberedRow = new NavigationCallback(extras, chosen, onExtraTap, 1);
                composerImpl.updateRememberedValue(rememberedRow);
            }
            LazyRows.row(null, null, null, spacedArrangement, null, null, false, (ClickHandler2) rememberedRow, composerImpl, 24576, 239);
            // dirty1 >> 21 moves note from slot 7 (bits 22-24) to slot 0 and onNoteChange from
            // slot 8 (bits 25-27) to slot 1. 0x180 fills slot 2, so PersonalNoteField makes no
            // changedBoolean call for the constant true and counts it as unchanged.
            int noteFlags = dirty1 >> 21;
            PersonalNoteField(note, onNoteChange, true, composerImpl, noteFlags & 0x70 | (noteFlags & 0xe | 0x180));
            // Closes the group that spans header and body, then the outer column, on the full path
            // only.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        RecomposeHandle restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart variant 2, used only when the full body including the note field was
            // composed.
            restartScope.block = new ExtrasLambda(extras, chosen, hasCard, card, onToggle, onLinkCard, extrasPrice, note, onNoteChange, modifier, changed, 2);
        }
    }

    /**
     * Draws the order header (back button, brand title, coffee name, method badge, base price,
     * store line, avatar button), then a loading row, an error banner or nothing, and finally
     * DrinkPickerSection for displayedDrinks. A blank methodName, basePrice or storeName hides its
     * part. The sixteen arguments need two changed words: changed covers brand through pagerState,
     * and changed1 covers onBack through modifier.
     */
    public static final void OrderSummaryCard(
            String brand,
            String coffeeName,
            String methodName,
            String basePrice,
            boolean backUsed,
            List displayedDrinks,
            boolean catalogLoading,
            String catalogError,
            ClickHandler onRetry,
            PagerController pagerState,
            ClickHandler onBack,
            ClickHandler onAvatarClick,
            String storeName,
            ClickHandler onChangeStore,
            String backLabel,
            FoldableChain modifier,
            UiComposer composer,
            int changed,
            int changed1
    ) {
        // A null brand, coffeeName, basePrice, onBack or onAvatarClick throws NullPointerException
        // here, before the restart group opens.
        brand.getClass();
        coffeeName.getClass();
        basePrice.getClass();
        onBack.getClass();
        onAvatarClick.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(-268624334);
        int dirtyParts;
        if ((changed & 6) == 0) {
            dirtyParts = (composerImpl.changed(brand) ? 4 : 2) | changed;
        } else {
            dirtyParts = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyParts |= composerImpl.changed(coffeeName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyParts |= composerImpl.changed(methodName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyParts |= composerImpl.changed(basePrice) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyParts |= composerImpl.changedBoolean(backUsed) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyParts |= composerImpl.changedInstance(displayedDrinks) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyParts |= composerImpl.changedBoolean(catalogLoading) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyParts |= composerImpl.changed(catalogError) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyParts |= composerImpl.changedInstance(onRetry) ? 67108864 : 33554432;
        }
        // pagerState is slot 9 of the first word, so its markers are 536870912 and 268435456.
        int dirty = (changed & 0x30000000) == 0 ? dirtyParts | (composerImpl.changed(pagerState) ? 536870912 : 268435456) : dirtyParts;
        int dirty1Parts;
        if ((changed1 & 6) == 0) {
            dirty1Parts = changed1 | (composerImpl.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty1Parts = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The condition is written negated, but the result matches the other slots: 32 when
            // changed and 16 when the same.
            dirty1Parts |= !composerImpl.changedInstance(onAvatarClick) ? 16 : 32;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Parts |= composerImpl.changed(storeName) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Parts |= composerImpl.changedInstance(onChangeStore) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Parts |= composerImpl.changed(backLabel) ? 16384 : 8192;
        }
        int dirty1 = (changed1 & 0x30000) == 0 ? dirty1Parts | (composerImpl.changed(modifier) ? 131072 : 65536) : dirty1Parts;
        // Both words must pass. 0x12493 tests changed1's six slots, and 74898 =
        // 2+16+128+1024+8192+65536 means each of them is reported unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            ShapeRef rectangle = Shapes.Rectangle;
            // The whole card sits on BackgroundColor with a rectangle shape. Every section below
            // is a descendant of this column.
            FoldableChain background = androidx.compose.foundation.a.b(fillWidth, BackgroundColor, rectangle);
            HorizontalAlign start = Alignments.Start;
            VerticalArrangement top = Arrangements.Top;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, composerImpl, 0);
            int keyHash = composerImpl.currentCompoundKeyHash();
            ResultInput localMap = composerImpl.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composerImpl, background);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = LayoutNodeComponents.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeComponents.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeComponents.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The header box has three children: the back button, the title column and the avatar
            // button. They are placed through the box scope at CenterStart, Center and CenterEnd.
            FoldableChain headerModifier = androidx.compose.foundation.layout.c.f(ModifierExt.statusBarsPadding(androidx.compose.foundation.layout.d.d(base, 1.0F)),
                    4.0F, 4.0F);
            BoxAlign topStart = Alignments.TopStart;
            BoxPolicy headerPolicy = BoxMeasure.measurePolicy(topStart, false);
            int headerKeyHash = composerImpl.currentCompoundKeyHash();
            ResultInput headerLocalMap = composerImpl.currentLocalMap();
            FoldableChain headerMaterialized = Materializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), headerKeyHash)) {
                TextFormat.applyCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            BoxAlign centerStart = Alignments.CenterStart;
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // The back button's content is TextLambda variant 2 built from backLabel. dirty1 & 0xe
            // forwards onBack's bits.
            TextButtonDummy.button(onBack, boxScope.b(base, centerStart), false, null, ComposableLambdas.rememberBlock(1903178635, new TextLambda(backLabel, 2), composerImpl), composerImpl, dirty1 & 0xe | 0x30000, 28);
            FoldableChain titleModifier = androidx.compose.foundation.layout.c.g(boxScope.b(base, Alignments.Center), 52.0F, 0.0F, 2);
            ColumnPolicy titlePolicy = ColumnLayouts.measurePolicy(top, Alignments.CenterHorizontally, composerImpl, 48);
            int titleKeyHash = composerImpl.currentCompoundKeyHash();
            ResultInput titleLocalMap = composerImpl.currentLocalMap();
            FoldableChain titleMaterialized = Materializer.materialize(composerImpl, titleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, titlePolicy);
            NodeUpdater.set(composerImpl, setLocalMap, titleLocalMap);
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), titleKeyHash)) {
                TextFormat.applyCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, titleMaterialized);
            TypeScale typeScale = TypeScales.DEFAULT;
            FontWeights bold = FontWeights.Bold;
            long titleSize = TextUnits.sp(20);
            long textPrimary = Colors.TextPrimary;
            TextLook bodyStyle = TextDefaults.BODY;
            // The title shows brand at 20 sp, bold, in TextPrimary. dirty & 0xe forwards brand's
            // own bits, so an unchanged brand can be skipped by the label.
            Labels.text(brand, null, textPrimary, titleSize, null, bold, bodyStyle, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, dirty & 0xe | 0x1b0d80, 3120,
                    120722);
            SpacingPolicies spacing = SpacingPolicies.DEFAULT;
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, spacing);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy subtitlePolicy = RowLayouts.measurePolicy(spacedArrangement, centerVertically, composerImpl, 54);
            int subtitleKeyHash = composerImpl.currentCompoundKeyHash();
            ResultInput subtitleLocalMap = composerImpl.currentLocalMap();
            FoldableChain subtitleMaterialized = Materializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, subtitlePolicy);
            NodeUpdater.set(composerImpl, setLocalMap, subtitleLocalMap);
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), subtitleKeyHash)) {
                TextFormat.applyCompositeKeyHash(subtitleKeyHash, composerImpl, subtitleKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, subtitleMaterialized);
            long subtitleSize = TextUnits.sp(11);
            long secondary = SecondaryTextColor;
            // coffeeName uses SecondaryTextColor at 11 sp, with its bits moved from slot 1 to slot
            // 0 by dirty >> 3 & 0xe.
            Labels.text(coffeeName, null, secondary, subtitleSize, null, null, bodyStyle, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, dirty >> 3 & 0xe | 0x180d80,
                    3120, 120754);
            // The badge is emitted only for a non-blank methodName. Either way exactly one replace
            // group is opened and then closed by the shared end(false).
            if (!StringUtils.isBlank(methodName)) {
                composerImpl.startReplaceGroup(-1316211271);
                FoldableChain badgeModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(Coroutines.clip(base, Dps.rounded(8.0F)),
                        ColorUtils.withAlpha(0.22F, Colors.Link), rectangle), 8.0F, 3.0F);
                BoxPolicy badgePolicy = BoxMeasure.measurePolicy(topStart, false);
                int badgeKeyHash = composerImpl.currentCompoundKeyHash();
                ResultInput badgeLocalMap = composerImpl.currentLocalMap();
                FoldableChain badgeMaterialized = Materializer.materialize(composerImpl, badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, badgePolicy);
                NodeUpdater.set(composerImpl, setLocalMap, badgeLocalMap);
                if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), badgeKeyHash)) {
                    TextFormat.applyCompositeKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, badgeMaterialized);
                TypeScale badgeTypeScale = TypeScales.DEFAULT;
                // The badge text is bold, 10 sp, in TextPrimary on Link at 22% alpha. dirty >> 6 &
                // 0xe forwards methodName's slot-2 bits.
                Labels.text(methodName, null, textPrimary, TextUnits.sp(10), null, bold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        dirty >> 6 & 0xe | 0x1b0d80, 0, 130962);
                composerImpl.end(true);
            } else {
                composerImpl.startReplaceGroup(-1324570886);
            }
            composerImpl.end(false);
            // end(false) closes the badge branch and end(true) closes the subtitle row. The price
            // and store lines below are children of the title column.
            composerImpl.end(true);
            if (!StringUtils.isBlank(basePrice)) {
                composerImpl.startReplaceGroup(-1779368867);
                long priceSize = TextUnits.sp(10);
                long priceColor = ColorUtils.withAlpha(0.85F, secondary);
                // The base price appears only when basePrice is not blank, in SecondaryTextColor
                // at 85% alpha. dirty >> 9 & 0xe forwards its slot-3 bits.
                Labels.text(basePrice, androidx.compose.foundation.layout.c.i(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), priceColor, priceSize, null, null,
                        bodyStyle, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, dirty >> 9 & 0xe | 0x180db0, 3120, 120752);
            } else {
                composerImpl.startReplaceGroup(-1788457602);
            }
            composerImpl.end(false);
            // The store line needs a non-blank storeName. Its row holds the name, a middle dot and
            // the "Cambiar" link.
            if (!StringUtils.isBlank(storeName)) {
                composerImpl.startReplaceGroup(-1778849090);
                FoldableChain storeModifier = androidx.compose.foundation.layout.c.i(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                RowPolicy storePolicy = RowLayouts.measurePolicy(Arrangements.RowStart, centerVertically, composerImpl, 54);
                int storeKeyHash = composerImpl.currentCompoundKeyHash();
                ResultInput storeLocalMap = composerImpl.currentLocalMap();
                FoldableChain storeMaterialized = Materializer.materialize(composerImpl, storeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, storePolicy);
                NodeUpdater.set(composerImpl, setLocalMap, storeLocalMap);
                if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), storeKeyHash)) {
                    TextFormat.applyCompositeKeyHash(storeKeyHash, composerImpl, storeKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, storeMaterialized);
                TypeScale storeTypeScale = TypeScales.DEFAULT;
                // dirty1 >> 6 & 0xe moves storeName from slot 2 of changed1 to slot 0 for the
                // label.
                Labels.text(storeName, null, secondary, TextUnits.sp(10), null, null, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        dirty1 >> 6 & 0xe | 0x180d80, 0, 130994);
                Labels.text(" \u00b7 ", null, secondary, TextUnits.sp(10), null, null, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1576326,
                        0, 130994);
                FontWeights semiBold = FontWeights.SemiBold;
                long linkSize = TextUnits.sp(10);
                long linkColor = Colors.Link;
                // Only the word "Cambiar" is clickable and calls onChangeStore. The store name and
                // the dot are plain text.
                Labels.text("Cambiar", androidx.compose.foundation.a.f(base, false, null, onChangeStore, 7), linkColor, linkSize, null, semiBold, bodyStyle, 0L,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 1772934, 0, 130960);
                // Closes the store row node, then its replace group. The blank branch opens and
                // closes its own group at once.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1788457602);
                composerImpl.end(false);
            }
            // Closes the title column. The avatar button that follows is the header box's third
            // child.
            composerImpl.end(true);
            // The avatar button gets CenterEnd and the value 40, is rounded 12, has an Ink fill
            // and an AccentColor stroke, and shows TextLambda variant 3 built from brand. dirty1
            // >> 3 & 0xe forwards onAvatarClick's bits.
            OutlinedButtons.button(onAvatarClick, androidx.compose.foundation.layout.d.k(boxScope.b(base, Alignments.CenterEnd), 40.0F), false, Dps.rounded(12.0F), ColorUtils.Ink, 0L,
                    0.0F, ThemeTokens.stroke(AccentColor), null, ComposableLambdas.rememberBlock(951021049, new TextLambda(brand, 3), composerImpl), composerImpl, dirty1 >> 3 & 0xe | 0x6006000, 740);
            // Closes the header box. The catalog state and the picker below are children of the
            // outer column.
            composerImpl.end(true);
            // Loading takes priority over error. While catalogLoading is true, no error banner is
            // shown even when catalogError is set.
            if (catalogLoading) {
                composerImpl.startReplaceGroup(-368101734);
                FoldableChain skeletonModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(base, 1.0F),
                        18.0F, 8.0F);
                RowPolicy skeletonPolicy = RowLayouts.measurePolicy(new SpacedArrangement(10.0F, true, spacing), Alignments.Top, composerImpl, 6);
                int skeletonKeyHash = composerImpl.currentCompoundKeyHash();
                ResultInput skeletonLocalMap = composerImpl.currentLocalMap();
                FoldableChain skeletonMaterialized = Materializer.materialize(composerImpl, skeletonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, skeletonPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, skeletonLocalMap);
                if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), skeletonKeyHash)) {
                    TextFormat.applyCompositeKeyHash(skeletonKeyHash, composerImpl, skeletonKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, skeletonMaterialized);
                composerImpl.startReplaceGroup(1063852671);
                // Three skeleton placeholders, each with weight 1, share the row equally.
                for (int i = 0; i < 3; i++) {
                    CardComponents.skeleton(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 120.0F), 0L, composerImpl,
                            0);
                }
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // The banner text is "No cargamos el menú · " followed by catalogError. A null
                // error opens an empty replace group instead.
                if (catalogError != null) {
                    composerImpl.startReplaceGroup(-367573401);
                    // dirty >> 21 & 0x70 moves onRetry from slot 8 (bits 25-27) to slot 1 of the
                    // banner's flag word.
                    CardComponents.errorBanner("No cargamos el men\u00fa \u00b7 ".concat(catalogError), onRetry,
                            androidx.compose.foundation.layout.c.f(base, 18.0F, 8.0F), composerImpl, dirty >> 21 & 0x70 | 0x180, 0);
                } else {
                    composerImpl.startReplaceGroup(-379743846);
                }
                composerImpl.end(false);
            }
            // dirty >> 15 & 0xe moves displayedDrinks (slot 5) to slot 0, dirty >> 24 & 0x70 moves
            // pagerState (slot 9) to slot 1, and dirty >> 6 & 0x380 moves backUsed (slot 4) to
            // slot 2. 0xc00 fills slot 3, so the padded modifier counts as unchanged. Example: all
            // three same gives 2|16|128|0xc00 = 3218; masked by 0x413 that is 1042,
            // DrinkPickerSection's skip value.
            DrinkPickerSection(displayedDrinks, pagerState, backUsed, androidx.compose.foundation.layout.c.i(base, 0.0F, 4.0F, 0.0F, 0.0F, 5), composerImpl,
                    dirty >> 15 & 0xe | 0xc00 | dirty >> 24 & 0x70 | dirty >> 6 & 0x380);
            composerImpl.end(true);
        }
        RecomposeHandle restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries all sixteen arguments and both changed words.
            restartScope.block = new SummaryLambda(brand, coffeeName, methodName, basePrice, backUsed, displayedDrinks, catalogLoading, catalogError, onRetry, pagerState, onBack, onAvatarClick, storeName, onChangeStore, backLabel, modifier, changed, changed1);
        }
    }

    /**
     * Draws one labelled row: an icon, a title, then a pill for each option string. The pill at
     * chosenIndex is filled with Ink and bold; the others are transparent with a 42% Ink border.
     * Tapping a pill goes to onPick through a remembered OptionClickLambda holding its position. A
     * chosenIndex outside 0..size-1, such as -1, leaves every pill unselected.
     */
    public static final void OptionChooser(String title, IconResource icon, List options, int chosenIndex, ClickHandler2 onPick, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = composer.startRestartGroup(75021794);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInt(chosenIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the same-bits of slots 0-4. 9362 = 2+16+128+1024+8192 means all
        // five arguments were reported unchanged.
        if ((dirty & 0x2493) == 9362 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(base, 1.0F);
            SpacingPolicies spacing = SpacingPolicies.DEFAULT;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, true, spacing), Alignments.CenterVertically, composerImpl, 54);
            int keyHash = composerImpl.compoundKeyHash;
            ResultInput localMap = composerImpl.currentLocalMap();
            FoldableChain materialized = Materializer.materialize(composerImpl, fillWidth);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory factory = LayoutNodeComponents.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = LayoutNodeComponents.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            NodeSetter setLocalMap = LayoutNodeComponents.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), keyHash)) {
                TextFormat.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeComponents.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            long ink = ColorUtils.Ink;
            long iconTint = ColorUtils.withAlpha(0.55F, ink);
            // The icon is tinted Ink at 55% with the value 18. dirty >> 3 & 0xe forwards icon's
            // slot-1 bits to the icon view.
            IconViews.icon(icon, null, androidx.compose.foundation.layout.d.k(base, 18.0F), iconTint, composerImpl, dirty >> 3 & 0xe | 0xdb0, 0);
            TypeScale typeScale = TypeScales.DEFAULT;
            long titleSize = TextUnits.sp(11);
            long titleColor = ColorUtils.withAlpha(0.72F, ink);
            FoldableChain titleModifier = androidx.compose.foundation.layout.d.n(base, 72.0F);
            long titleLineHeight = TextUnits.sp(13);
            TextLook bodyStyle = TextDefaults.BODY;
            // The title uses the value 72 and a 13 sp line height at 11 sp. dirty & 0xe forwards
            // title's own bits.
            Labels.text(title, titleModifier, titleColor, titleSize, null, null, bodyStyle, 0L, null, titleLineHeight, 0, false, 2, 0, null, composerImpl, dirty & 0xe | 0x180db0, 3078,
                    121776);
            // The options row takes weight 1, so it gets the width left over after the icon and
            // the title.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            RowPolicy optionsPolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, true, spacing), Alignments.Top, composerImpl, 6);
            int optionsKeyHash = composerImpl.compoundKeyHash;
            ResultInput optionsLocalMap = composerImpl.currentLocalMap();
            FoldableChain optionsMaterialized = Materializer.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, optionsPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, optionsLocalMap);
            if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), optionsKeyHash)) {
                TextFormat.applyCompositeKeyHash(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, optionsMaterialized);
            composerImpl.startReplaceGroup(-1336755265);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index is only possible after overflow past Integer.MAX_VALUE. The
                // helper throws, with throw null as a NullPointerException fallback.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                boolean selected = chosenIndex == index;
                // Selected pill: Ink fill and no extra border. Unselected pill: Transparent fill
                // plus a border of 1 in Ink at 42%, rounded 15 like the clip, so the outline
                // follows the pill's shape.
                FoldableChain optionModifier = androidx.compose.foundation.a.b(Coroutines.clip(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F,
                        true), 30.0F), Dps.rounded(15.0F)), selected ? ColorUtils.Ink : ColorUtils.Transparent, Shapes.Rectangle)
                        .then(!selected ? Lists.border(base, 1.0F, ColorUtils.withAlpha(0.42F, ColorUtils.Ink), Dps.rounded(15.0F)) : base);
                // A pill's handler is rebuilt when onPick's slot equals 16384 (reported changed)
                // or when the index in its slot differs. The handler for the second option holds
                // index 1.
                boolean clickInvalid = (dirty & 0xe000) == 16384 | composerImpl.changedInt(index);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickInvalid || rememberedClick == ComposerKeys.EMPTY) {
                    rememberedClick = new OptionClickLambda(onPick, index, 0);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                FoldableChain clickable = androidx.compose.foundation.a.f(optionModifier, false, null, (ClickHandler) rememberedClick, 7);
                BoxPolicy boxPolicy = BoxMeasure.measurePolicy(Alignments.Center, false);
                int boxKeyHash = composerImpl.compoundKeyHash;
                ResultInput boxLocalMap = composerImpl.currentLocalMap();
                FoldableChain boxMaterialized = Materializer.materialize(composerImpl, clickable);
                ComposeNodeRegistry.Instance.getClass();
                NodeFactory boxFactory = LayoutNodeComponents.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(boxFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.SetMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, LayoutNodeComponents.SetLocalMap, boxLocalMap);
                NodeSetter boxSetKeyHash = LayoutNodeComponents.SetCompositeKeyHash;
                if (composerImpl.inserting || !BooleanUtil.sameValue(composerImpl.rememberedValue(), boxKeyHash)) {
                    TextFormat.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash);
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.SetModifier, boxMaterialized);
                TypeScale optionTypeScale = TypeScales.DEFAULT;
                FontWeights fontWeight = selected ? FontWeights.Bold : FontWeights.Normal;
                long optionSize = TextUnits.sp(10);
                // A selected label uses TextPrimary and bold; the others use Ink at 78% and normal
                // weight, all at 10 sp.
                long optionColor = selected ? Colors.TextPrimary : ColorUtils.withAlpha(0.78F, ColorUtils.Ink);
                Labels.text(label, androidx.compose.foundation.layout.c.g(base, 4.0F, 0.0F, 2), optionColor, optionSize, null, fontWeight, bodyStyle, 0L,
                        new EmptyLambda(3), 0L, 2, false, 1, 0, null, composerImpl, 1575984, 3120, 120208);
                composerImpl.end(true);
                index = nextIndex;
            }
            // Closes the loop's replace group, then the options row, then the outer row.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        RecomposeHandle restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChooserLambda(title, icon, options, chosenIndex, onPick, changed);
        }
    }

    /**
     * Draws the order sheet: heading, four OptionChooser rows, CompositionSection, ExtrasSection,
     * and a footer with the summary line, total, price breakdown, optional credit toggle, an info
     * line and the primary button. The total is basePrice plus extrasPrice minus any credit
     * applied, and that one rounded value feeds the label, info line, button text and pay handler.
     * giftMode removes credit from the footer and is handed to PayClickLambda along with
     * onUseInGift. A remembered charging flag sets the button's enabled argument to false while it
     * is true.
     */
    public static final void CheckoutScreen(
            boolean atCounter,
            int sweetenerIndex,
            int temperatureIndex,
            int containerIndex,
            double basePrice,
            double extrasPrice,
            String drinkName,
            String drinkDetail,
            boolean hasCard,
            double creditBalance,
            boolean useCredit,
            ClickHandler2 onUseCreditChange,
            List compositions,
            String selectedComposition,
            ClickHandler2 onCompositionSelect,
            List extras,
            Set chosenExtras,
            PaymentMethod card,
            String note,
            ClickHandler2 onNoteChange,
            ClickHandler2 onPickupChange,
            ClickHandler2 onSweetenerChange,
            ClickHandler2 onTemperatureChange,
            ClickHandler2 onContainerChange,
            ClickHandler2 onExtraToggle,
            ClickHandler onLinkCard,
            ClickHandler onUseInGift,
            boolean giftMode,
            FoldableChain modifier,
            UiComposer composer,
            int changed,
            int changed1,
            int changed2
    ) {
        // Twelve arguments are null-checked before the restart group opens. drinkDetail is not
        // among them and is null-tested where it is used.
        compositions.getClass();
        onCompositionSelect.getClass();
        chosenExtras.getClass();
        note.getClass();
        onNoteChange.getClass();
        onPickupChange.getClass();
        onSweetenerChange.getClass();
        onTemperatureChange.getClass();
        onContainerChange.getClass();
        onExtraToggle.getClass();
        onLinkCard.getClass();
        onUseInGift.getClass();
        UiComposerImpl composerImpl = composer.startRestartGroup(649979495);
        int dirtyParts;
        // changed holds atCounter through creditBalance (slots 0-9), changed1 holds useCredit
        // through onNoteChange (slots 0-9), and changed2 holds onPickupChange through modifier
        // (slots 0-8). Slot k of any word uses bits 3k+1 to 3k+3.
        if ((changed & 6) == 0) {
            dirtyParts = changed | (composerImpl.changedBoolean(atCounter) ? 4 : 2);
        } else {
            dirtyParts = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyParts |= composerImpl.changedInt(sweetenerIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyParts |= composerImpl.changedInt(temperatureIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyParts |= composerImpl.changedInt(containerIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyParts |= composerImpl.changedDouble(basePrice) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyParts |= composerImpl.changedDouble(extrasPrice) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyParts |= composerImpl.changed(drinkName) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyParts |= composerImpl.changed(drinkDetail) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyParts |= composerImpl.changedBoolean(hasCard) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? dirtyParts | (composerImpl.changedDouble(creditBalance) ? 536870912 : 268435456) : dirtyParts;
        int dirty1Parts;
        if ((changed1 & 6) == 0) {
            dirty1Parts = changed1 | (composerImpl.changedBoolean(useCredit) ? 4 : 2);
        } else {
            dirty1Parts = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Parts |= composerImpl.changedInstance(onUseCreditChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Parts |= composerImpl.changedInstance(compositions) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Parts |= composerImpl.changed(selectedComposition) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Parts |= composerImpl.changedInstance(onCompositionSelect) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Parts |= composerImpl.changedInstance(extras) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Parts |= composerImpl.changedInstance(chosenExtras) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Parts |= composerImpl.changed(card) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Parts |= composerImpl.changed(note) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? dirty1Parts | (composerImpl.changedInstance(onNoteChange) ? 536870912 : 268435456) : dirty1Parts;
        int dirty2Parts;
        if ((changed2 & 6) == 0) {
            dirty2Parts = changed2 | (composerImpl.changedInstance(onPickupChange) ? 4 : 2);
        } else {
            dirty2Parts = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Parts |= composerImpl.changedInstance(onSweetenerChange) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Parts |= composerImpl.changedInstance(onTemperatureChange) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Parts |= composerImpl.changedInstance(onContainerChange) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2Parts |= composerImpl.changedInstance(onExtraToggle) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2Parts |= composerImpl.changedInstance(onLinkCard) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2Parts |= composerImpl.changedInstance(onUseInGift) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2Parts |= composerImpl.changedBoolean(giftMode) ? 8388608 : 4194304;
        }
        int dirty2 = (changed2 & 0x6000000) == 0 ? dirty2Parts | (composerImpl.changed(modifier) ? 67108864 : 33554432) : dirty2Parts;
        // dirty2 has only nine slots, so its mask is 0x2492493 with target 38347922. All three
        // words must report every argument unchanged before the sheet is skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x2492493) == 38347922
                && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The option lists are rebuilt on every pass, and their order is the index order.
            // Sweetener: 0 "Sin azúcar", 1 "Azúcar / Stevia". Temperature: 0 Normal, 1 Caliente, 2
            // Frío. Container: 0 Taza, 1 Vaso.
            List sweetenerOptions = Lists.listOf(new String[]{"Sin az\u00facar", "Az\u00facar / Stevia"});
            List temperatureOptions = Lists.listOf(new String[]{"Normal", "Caliente", "Fr\u00edo"});
            List containerOptions = Lists.listOf(new String[]{"Taza", "Vaso"});
            // The sheet is clipped with 28 on both top corners and filled with
            // Colors.sheetBackground(). It is the outer column that holds the content column and
            // the footer.
            FoldableChain clipped = Coroutines.clip(androidx.compose.foundation.layout.d.e(modifier), Dps.roundedTop(28.0F, 28.0F));
            FoldableChain sheetModifier = androidx.compose.foundation.a.c(Colors.sheetBackground(), clipped);
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlign start = Alignments.Start;
            ColumnPolicy sheetPolicy = ColumnLayouts.measurePolicy(top, start, composerImpl, 0);
            int sheetKeyHash = KeyHashes.compoundKeyHash(composerImpl);
            ResultInput sheetLocalMap = composerImpl.compositionLocalMap();
            FoldableChain sheetMaterialized = Materializer.materialize(composerImpl, sheetModifier);
            ComposeNodeRegistry.Instance.getClass();
            NodeFactory sheetFactory = LayoutNodeComponents.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(sheetFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), sheetPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), sheetLocalMap);
            NodeSetter sheetSetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
            if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), sheetKeyHash)) {
                TextFormat.applyCompositeKeyHash(sheetKeyHash, composerImpl, sheetKeyHash, sheetSetKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), sheetMaterialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FoldableChain contentModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.e(base), 16.0F, 14.0F);
            SpacingPolicies spacing = SpacingPolicies.DEFAULT;
            ColumnPolicy contentPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, spacing), start, composerImpl, 6);
            int contentKeyHash = KeyHashes.compoundKeyHash(composerImpl);
            ResultInput contentLocalMap = composerImpl.compositionLocalMap();
            FoldableChain contentMaterialized = Materializer.materialize(composerImpl, contentModifier);
            NodeFactory contentFactory = LayoutNodeComponents.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(contentFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), contentPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), contentLocalMap);
            NodeSetter contentSetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
            if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), contentKeyHash)) {
                TextFormat.applyCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, contentSetKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), contentMaterialized);
            // The heading reads "Arma el regalo" in gift mode and "Tu ritual" otherwise, at 16 sp
            // in the theme foreground.
            String heading = giftMode ? "Arma el regalo" : "Tu ritual";
            TypeScale typeScale = TypeScales.DEFAULT;
            FontWeights medium = FontWeights.Medium;
            FontWeights titleWeight = Materializer.titleWeight();
            long headingSize = TextUnits.sp(16);
            int colorModel = ColorUtils.Model;
            long headingColor = ThemeTokens.foreground();
            FoldableChain headingModifier = androidx.compose.foundation.layout.d.e(base);
            EmptyLambda centerAlign = new EmptyLambda(3);
            TextLook bodyStyle = TextDefaults.BODY;
            Labels.text(heading, headingModifier, headingColor, headingSize, null, titleWeight, bodyStyle, 0L, centerAlign, 0L, 0, false, 0, 0, null, composerImpl, 1772976, 0, 130448);
            IconResource pickupIcon = PickupIcons.counter();
            List pickupOptions = Lists.listOf(new String[]{"En barra", "En la puerta"});
            // true maps to position 0 ("En barra") and false to 1 ("En la puerta"), matching the
            // order of pickupOptions.
            int pickupIndex = !atCounter ? 1 : 0;
            // The pickup handler wraps onPickupChange in ClickLambda variant 0. It is rebuilt only
            // when dirty2's slot 0 equals 4 (reported changed).
            boolean pickupInvalid = (dirty2 & 0xe) == 4;
            Object rememberedPickup = composerImpl.rememberedValue();
            EmptyKey emptyKey = ComposerKeys.EMPTY;
            if (pickupInvalid || rememberedPickup == emptyKey) {
                rememberedPickup = new ClickLambda(0, onPickupChange);
                composerImpl.updateRememberedValue(rememberedPickup);
            }
            // 390 (0x186) fills slots 0 and 2 of OptionChooser, so the constant title and the
            // option list are not compared there. The icon, the index and the handler are left for
            // OptionChooser to compare.
            OptionChooser("Recoger en", pickupIcon, pickupOptions, pickupIndex, (ClickHandler2) rememberedPickup, composerImpl, 390);
            // sweetenerIndex moves from dirty slot 1 to slot 3 (<< 6, mask 0x1c00), and
            // onSweetenerChange moves from dirty2 slot 1 to slot 4 (<< 9, mask 0xe000). The
            // temperature row shifts by 3 and 6, and the container row by 0 and 3, to land in the
            // same slots.
            OptionChooser("Endulzante", ColorFactory.sweetenerIcon(), sweetenerOptions, sweetenerIndex, onSweetenerChange, composerImpl, dirty << 6 & 0x1c00 | 0x186 | dirty2 << 9 & 0xe000);
            IconResource temperatureIcon = StateFactory.temperatureIcon();
            int dirtyShifted = dirty << 3;
            OptionChooser("Temperatura", temperatureIcon, temperatureOptions, temperatureIndex, onTemperatureChange, composerImpl, dirtyShifted & 0x1c00 | 0x186 | dirty2 << 6 & 0xe000);
            OptionChooser("Recipiente", ComposableLambdas.containerIcon(), containerOptions, containerIndex, onContainerChange, composerImpl, dirty & 0x1c00 | 0x186 | dirty2 << 3 & 0xe000);
            FoldableChain compositionPadding = androidx.compose.foundation.layout.c.i(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            int compositionFlags = dirty1 >> 6;
            // dirty1 >> 6 lines up compositions (slot 2), selectedComposition (slot 3) and
            // onCompositionSelect (slot 4) with slots 0, 1 and 2. 0xc00 fills slot 3 for the
            // padded modifier.
            CompositionSection(compositions, selectedComposition, onCompositionSelect, compositionPadding, composerImpl, compositionFlags & 0xe | 0xc00 | compositionFlags & 0x70 | compositionFlags & 0x380);
            FoldableChain extrasPadding = androidx.compose.foundation.layout.c.i(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            int extrasFlags = dirty1 >> 15;
            int linkCardFlag = dirty2 & 0x70000;
            int noteFlags = dirty1 >> 3;
            // extrasPrice moves from slot 5 to 6 (<< 3). dirty1 >> 15 brings extras and
            // chosenExtras from slots 5-6 to 0-1. dirty >> 18 moves hasCard from slot 8 to 2, and
            // dirty1 >> 12 moves card from 7 to 3. onExtraToggle and onLinkCard keep slots 4 and 5
            // of dirty2. dirty1 >> 3 moves note and onNoteChange from 8-9 to 7-8, and 0x30000000
            // fills slot 9 for the modifier.
            ExtrasSection(extras, chosenExtras, hasCard, card, onExtraToggle, onLinkCard, extrasPrice, note, onNoteChange, extrasPadding, composerImpl,
                    dirtyShifted & 0x380000 | (extrasFlags & 0x70 | (extrasFlags & 0xe | 0x30000000) | dirty >> 18 & 0x380 | dirty1 >> 12 & 0x1c00
                    | dirty2 & 0xe000 | linkCardFlag) | noteFlags & 0x1c00000 | noteFlags & 0xe000000);
            // Closes the content column. The footer below is its sibling inside the sheet column.
            composerImpl.endNode();
            FoldableChain footerBase = androidx.compose.foundation.layout.d.e(base);
            FoldableChain footerModifier = androidx.compose.foundation.layout.c.h(ModifierExt.navigationBarsPadding(androidx.compose.foundation.a.c(Colors.sheetBackground(), footerBase)),
                    16.0F, 8.0F, 16.0F, 16.0F);
            ColumnPolicy footerPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(10.0F, true, spacing), start, composerImpl, 6);
            int footerKeyHash = KeyHashes.compoundKeyHash(composerImpl);
            ResultInput footerLocalMap = composerImpl.compositionLocalMap();
            FoldableChain footerMaterialized = Materializer.materialize(composerImpl, footerModifier);
            NodeFactory footerFactory = LayoutNodeComponents.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(footerFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), footerPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), footerLocalMap);
            NodeSetter footerSetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
            if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), footerKeyHash)) {
                TextFormat.applyCompositeKeyHash(footerKeyHash, composerImpl, footerKeyHash, footerSetKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), footerMaterialized);
            // Example: basePrice 12.50 and extrasPrice 3.00 give a subtotal of 15.50. Credit is
            // considered only outside gift mode with useCredit set; otherwise creditToUse is 0.0
            // and the total is just the rounded subtotal.
            double subtotal = basePrice + extrasPrice;
            double creditToUse;
            if (!giftMode && useCredit) {
                // The balance and the subtotal both go to TextButtonDummy.min, and its result is
                // what the breakdown line and the total subtract.
                creditToUse = TextButtonDummy.min(creditBalance, subtotal);
            } else {
                creditToUse = 0.0;
            }
            // The total is rounded through TextButtonDummy.roundCents after the credit is
            // subtracted. Every later price check (info line, button text, pay handler key) uses
            // this rounded value.
            double total = TextButtonDummy.roundCents(subtotal - creditToUse);
            StringBuilder builder = new StringBuilder();
            builder.append(drinkName);
            // The detail is appended after a middle dot only when it is non-null and not blank,
            // for example "Latte · Doble".
            if (drinkDetail != null && !StringUtils.isBlank(drinkDetail)) {
                builder.append(" \u00b7 ".concat(drinkDetail));
            }
            String summary = builder.toString();
            // The credit row needs at least 1.0 of balance and something to pay. A 0.80 balance,
            // gift mode or a zero subtotal hides it even if useCredit is still true.
            boolean showCredit = !giftMode && creditBalance >= 1.0 && subtotal > 0.0;
            FoldableChain summaryClip = Coroutines.clip(androidx.compose.foundation.layout.d.e(base), Dps.rounded(14.0F));
            FoldableChain summaryModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.c(ColorUtils.withAlpha(0.08F, ThemeTokens.foreground()),
                    summaryClip), 14.0F, 10.0F);
            ColumnPolicy summaryPolicy = ColumnLayouts.measurePolicy(top, start, composerImpl, 0);
            int summaryKeyHash = KeyHashes.compoundKeyHash(composerImpl);
            ResultInput summaryLocalMap = composerImpl.compositionLocalMap();
            FoldableChain summaryMaterialized = Materializer.materialize(composerImpl, summaryModifier);
            NodeFactory summaryFactory = LayoutNodeComponents.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(summaryFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), summaryPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), summaryLocalMap);
            NodeSetter summarySetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
            if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), summaryKeyHash)) {
                TextFormat.applyCompositeKeyHash(summaryKeyHash, composerImpl, summaryKeyHash, summarySetKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), summaryMaterialized);
            long summarySize = TextUnits.sp(11);
            Labels.text(summary, null, ColorUtils.withAlpha(0.7F, ThemeTokens.foreground()), summarySize, null, null, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1576320,
                    0, 130994);
            FoldableChain totalRowModifier = androidx.compose.foundation.layout.d.e(base);
            SpreadArrangement spaceBetween = Arrangements.SpaceBetween;
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowPolicy totalRowPolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int totalRowKeyHash = KeyHashes.compoundKeyHash(composerImpl);
            ResultInput totalRowLocalMap = composerImpl.compositionLocalMap();
            FoldableChain totalRowMaterialized = Materializer.materialize(composerImpl, totalRowModifier);
            NodeFactory totalRowFactory = LayoutNodeComponents.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(totalRowFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), totalRowPolicy);
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), totalRowLocalMap);
            NodeSetter totalRowSetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
            if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), totalRowKeyHash)) {
                TextFormat.applyCompositeKeyHash(totalRowKeyHash, composerImpl, totalRowKeyHash, totalRowSetKeyHash);
            }
            NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), totalRowMaterialized);
            // creditSign is 1, 0 or -1 by the sign of creditToUse. With any positive credit the
            // label reads "A cobrar ahora" instead of "Total".
            int creditSign = creditToUse > 0.0 ? 1 : creditToUse == 0.0 ? 0 : -1;
            String totalLabel = creditSign > 0 ? "A cobrar ahora" : "Total";
            FontWeights semiBold = FontWeights.SemiBold;
            long totalLabelSize = TextUnits.sp(13);
            Labels.text(totalLabel, null, ColorUtils.withAlpha(0.85F, ThemeTokens.foreground()), totalLabelSize, null, semiBold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772928, 0,
                    130962);
            Locale locale = Locale.US;
            // The total is printed in brand colour at 22 sp. A total of 10.5 reads "S/ 10.50".
            String totalText = "S/ ".concat(String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(total)}, 1)));
            FontWeights totalWeight = Materializer.titleWeight();
            long totalSize = TextUnits.sp(22);
            Labels.text(totalText, null, Colors.brand(), totalSize, null, totalWeight, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772928, 0, 130962);
            composerImpl.endNode();
            // The breakdown line appears when extras or credit add something; with extrasPrice 0
            // and no credit only an empty replace group is recorded. Example: base 12.50 and
            // extras 3.00 give "Base S/ 12.50 + extras S/ 3.00".
            if (!(extrasPrice > 0.0) && creditSign <= 0) {
                composerImpl.startReplaceGroup(-2018992158);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1992291486);
                StringBuilder breakdownBuilder = new StringBuilder();
                breakdownBuilder.append("Base S/ "
                        .concat(String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(basePrice)}, 1))));
                if (extrasPrice > 0.0) {
                    breakdownBuilder.append(" + extras S/ "
                            .concat(String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(extrasPrice)}, 1))));
                }
                if (creditSign > 0) {
                    // Credit is printed with two decimals like the other amounts. A
                    // deduction of 4.60 therefore shows as "− crédito S/ 4.60".
                    breakdownBuilder.append(" \u2212 cr\u00e9dito S/ "
                            .concat(String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(creditToUse)}, 1))));
                }
                String breakdown = breakdownBuilder.toString();
                long breakdownSize = TextUnits.sp(10);
                Labels.text(breakdown, null, ColorUtils.withAlpha(0.5F, ThemeTokens.foreground()), breakdownSize, null, null, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        1576320, 0, 130994);
                composerImpl.endReplaceGroup();
            }
            // Closes the summary column that holds the summary text, the total row and the
            // breakdown.
            composerImpl.endNode();
            if (showCredit) {
                composerImpl.startReplaceGroup(1170618308);
                FoldableChain creditClip = Coroutines.clip(androidx.compose.foundation.layout.d.e(base), Dps.rounded(12.0F));
                FoldableChain creditBackground = androidx.compose.foundation.a.c(ColorUtils.withAlpha(0.16F, Colors.brand()), creditClip);
                // The credit handler is rebuilt when onUseCreditChange (dirty1 slot 1 equals 32)
                // or useCredit (slot 0 equals 4) was reported changed. CreditClickLambda holds the
                // useCredit value it was built with, so that value must be part of the key.
                boolean creditInvalid = (dirty1 & 0x70) == 32 | (dirty1 & 0xe) == 4;
                Object rememberedCredit = composerImpl.rememberedValue();
                if (creditInvalid || rememberedCredit == emptyKey) {
                    rememberedCredit = new CreditClickLambda(onUseCreditChange, useCredit);
                    composerImpl.updateRememberedValue(rememberedCredit);
                }
                FoldableChain creditModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(creditBackground, false, null,
                        (ClickHandler) rememberedCredit, 7), 12.0F, 10.0F);
                RowPolicy creditRowPolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                int creditKeyHash = KeyHashes.compoundKeyHash(composerImpl);
                ResultInput creditLocalMap = composerImpl.compositionLocalMap();
                FoldableChain creditMaterialized = Materializer.materialize(composerImpl, creditModifier);
                NodeFactory creditFactory = LayoutNodeComponents.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(creditFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), creditRowPolicy);
                NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), creditLocalMap);
                NodeSetter creditSetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
                if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), creditKeyHash)) {
                    TextFormat.applyCompositeKeyHash(creditKeyHash, composerImpl, creditKeyHash, creditSetKeyHash);
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), creditMaterialized);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                ColumnPolicy creditTextPolicy = ColumnLayouts.measurePolicy(top, start, composerImpl, 0);
                int creditTextKeyHash = KeyHashes.compoundKeyHash(composerImpl);
                ResultInput creditTextLocalMap = composerImpl.compositionLocalMap();
                FoldableChain creditTextMaterialized = Materializer.materialize(composerImpl, weight);
                NodeFactory creditTextFactory = LayoutNodeComponents.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(creditTextFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetMeasurePolicy(), creditTextPolicy);
                NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetLocalMap(), creditTextLocalMap);
                NodeSetter creditTextSetKeyHash = LayoutNodeComponents.getSetCompositeKeyHash();
                if (composerImpl.isInserting() || !BooleanUtil.sameValue(composerImpl.rememberedValue(), creditTextKeyHash)) {
                    TextFormat.applyCompositeKeyHash(creditTextKeyHash, composerImpl, creditTextKeyHash, creditTextSetKeyHash);
                }
                NodeUpdater.set(composerImpl, LayoutNodeComponents.getSetModifier(), creditTextMaterialized);
                // %.0f shows the balance without decimals, rounding half up. 7.60 shows as "S/ 8"
                // and 7.40 as "S/ 7".
                String creditText = "Usar tu cr\u00e9dito de S/ "
                        .concat(String.format(locale, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(creditBalance)}, 1)));
                TypeScale creditTypeScale = TypeScales.DEFAULT;
                long creditSize = TextUnits.sp(12);
                Labels.text(creditText, null, ThemeTokens.foreground(), creditSize, null, semiBold, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772928, 0, 130962);
                long creditHintSize = TextUnits.sp(10);
                long creditHintColor = ColorUtils.withAlpha(0.65F, ThemeTokens.foreground());
                Labels.text("Ganado con tus granos \u00b7 t\u00fa eliges aplicarlo o no",
                        androidx.compose.foundation.layout.c.i(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), creditHintColor, creditHintSize, null, null, bodyStyle,
                        0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1576374, 0, 130992);
                // Closes the weighted text column. The SÍ/NO label that follows sits beside it in
                // the credit row.
                composerImpl.endNode();
                // The toggle reads "SÍ" in brand colour when useCredit is on, and "NO" in the
                // foreground at 55% alpha otherwise.
                String toggleText = useCredit ? "S\u00cd" : "NO";
                FontWeights toggleWeight = Materializer.titleWeight();
                long toggleSize = TextUnits.sp(13);
                long toggleColor = useCredit ? Colors.brand() : ColorUtils.withAlpha(0.55F, ThemeTokens.foreground());
                Labels.text(toggleText, androidx.compose.foundation.layout.c.i(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), toggleColor, toggleSize, null, toggleWeight,
                        bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772592, 0, 130960);
                // Closes the credit row node. The replace group around it is closed just after, on
                // both branches.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(1143070840);
            }
            composerImpl.endReplaceGroup();
            // Only one info line is shown. Gift mode comes first, then a missing card with
            // something to pay, then the charge notice for a positive total. Outside gift mode, a
            // total of 0.00 shows nothing.
            if (giftMode) {
                composerImpl.startReplaceGroup(1172495265);
                long infoSize = TextUnits.sp(10);
                long infoColor = ColorUtils.withAlpha(0.55F, ThemeTokens.foreground());
                long infoLineHeight = TextUnits.sp(14);
                Labels.text("No se cobra a\u00fan \u00b7 el pago es al enviar el regalo",
                        androidx.compose.foundation.layout.d.e(base), infoColor, infoSize, null, null, bodyStyle, 0L, new EmptyLambda(3), infoLineHeight, 0,
                        false, 0, 0, null, composerImpl, 1576374, 6, 129456);
                composerImpl.endReplaceGroup();
            } else if (!hasCard && total > 0.0) {
                composerImpl.startReplaceGroup(1172983143);
                long infoSize = TextUnits.sp(10);
                long infoColor = ColorUtils.withAlpha(0.55F, ThemeTokens.foreground());
                long infoLineHeight = TextUnits.sp(14);
                Labels.text("Vincula tu tarjeta para pagar al confirmar", androidx.compose.foundation.layout.d.e(base), infoColor, infoSize,
                        null, null, bodyStyle, 0L, new EmptyLambda(3), infoLineHeight, 0, false, 0, 0, null, composerImpl, 1576374, 6, 129456);
                composerImpl.endReplaceGroup();
            } else {
                if (!giftMode && total > 0.0) {
                    composerImpl.startReplaceGroup(1173454746);
                    String chargeText = TextFormat.concat3("Se cobrar\u00e1 S/ ",
                            String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(total)}, 1)),
                            " a tu tarjeta al confirmar");
                    long infoSize = TextUnits.sp(10);
                    long infoColor = ColorUtils.withAlpha(0.55F, ThemeTokens.foreground());
                    long infoLineHeight = TextUnits.sp(14);
                    Labels.text(chargeText, androidx.compose.foundation.layout.d.e(base), infoColor, infoSize, null, null, bodyStyle, 0L, new EmptyLambda(3), infoLineHeight, 0,
                            false, 0, 0, null, composerImpl, 1576368, 6, 129456);
                } else {
                    composerImpl.startReplaceGroup(1143070840);
                }
                composerImpl.endReplaceGroup();
            }
            // The charging flag is a mutable state created as false once and kept across passes.
            // It decides the button text, the enabled flag and the loading flag, and
            // PayClickLambda receives it.
            Object rememberedCharging = composerImpl.rememberedValue();
            if (rememberedCharging == emptyKey) {
                rememberedCharging = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedCharging);
            }
            MutableValueHolder charging = (MutableValueHolder) rememberedCharging;
            // A second remembered scope holder, separate from DrinkPickerSection's. It is passed
            // to PayClickLambda together with the charging state.
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == emptyKey) {
                AppNavigator created = SideEffects.createCompositionScope(composerImpl);
                ScopeHolder holder = new ScopeHolder(created);
                composerImpl.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            AppNavigator effectScope = ((ScopeHolder) rememberedScope).scope;
            String buttonText;
            boolean alwaysTrue;
            // Button text by priority: charging gives "Cobrando…"; gift mode gives "Usar en el
            // regalo"; a non-positive total with useCredit gives "Confirmar con crédito"; a card
            // or a non-positive total gives "Pagar S/ x"; otherwise "Vincular tarjeta y pagar".
            // Example: a total of 10.50 with a card gives "Pagar S/ 10.50".
            if ((Boolean) charging.getValue()) {
                buttonText = "Cobrando\u2026";
                alwaysTrue = true;
            } else if (giftMode) {
                buttonText = "Usar en el regalo";
                alwaysTrue = true;
            } else if (total <= 0.0 && useCredit) {
                buttonText = "Confirmar con cr\u00e9dito";
                alwaysTrue = true;
            } else if (hasCard || total <= 0.0) {
                Object[] formatArgs = {total};
                // alwaysTrue is true on every branch, so in payInvalid the onLinkCard term reduces
                // to whether onLinkCard's bits equal 131072.
                alwaysTrue = true;
                buttonText = "Pagar S/ ".concat(String.format(locale, "%.2f", Arrays.copyOf(formatArgs, 1)));
            } else {
                buttonText = "Vincular tarjeta y pagar";
                alwaysTrue = true;
            }
            boolean isCharging = (Boolean) charging.getValue();
            // enabled and isCharging are read from the same state, so enabled is false exactly
            // while isCharging is true.
            boolean enabled = !(Boolean) charging.getValue();
            long buttonTextSize = TextUnits.sp(15);
            // The handler is rebuilt when giftMode (dirty2 slot 7), onUseInGift (slot 6), hasCard
            // (dirty slot 8) or onLinkCard (slot 5) was reported changed, when total differs from
            // the value stored in its slot, or when the scope instance differs. The handler
            // captures all of these, so each one belongs in the key.
            boolean payInvalid = (dirty2 & 0x1c00000) == 8388608 | (dirty2 & 0x380000) == 1048576 | (dirty & 0xe000000) == 67108864
                    | composerImpl.changedDouble(total) | (linkCardFlag != 131072 ? false : alwaysTrue) | composerImpl.changedInstance(effectScope);
            Object rememberedPay = composerImpl.rememberedValue();
            if (payInvalid || rememberedPay == emptyKey) {
                rememberedPay = new PayClickLambda(giftMode, onUseInGift, hasCard, total, onLinkCard, effectScope, charging);
                composerImpl.updateRememberedValue(rememberedPay);
            }
            CardComponents.primaryButton(buttonText, (ClickHandler) rememberedPay, null, enabled, isCharging, buttonTextSize, composerImpl, 196608, 4);
            // Closes the footer column, then the sheet column, which balances the two node starts
            // at the top of the body.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        RecomposeHandle restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // This function sets its restart block through updateBlock. It passes all 29 arguments
            // and the three changed words, so a restart repeats the same comparisons.
            restartScope.updateBlock(new CheckoutLambda(atCounter, sweetenerIndex, temperatureIndex, containerIndex, basePrice, extrasPrice, drinkName, drinkDetail, hasCard, creditBalance, useCredit, onUseCreditChange, compositions, selectedComposition, onCompositionSelect, extras, chosenExtras, card, note, onNoteChange, onPickupChange, onSweetenerChange,
                    onTemperatureChange, onContainerChange, onExtraToggle, onLinkCard, onUseInGift, giftMode, modifier, changed, changed1, changed2));
        }
    }
}
