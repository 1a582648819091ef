/*
 * Static composable screens for a café ordering app: order cards, an in-progress order tracker,
 * the recent-orders list, a cafeteria picker panel with history, promo, pending and gift cards,
 * and small chips. Every composable follows the same protocol: open a restart group with a fixed
 * key, fold per-argument change checks into a dirty bitmask, skip the body when every tracked slot
 * reports "unchanged", otherwise emit layout nodes, and finally register a restart block that
 * re-invokes it with the same arguments. Remembered values (animations, state holders, click
 * lambdas, derived lists) are read and written in a fixed slot order, so the order and conditions
 * of those reads must stay stable. Larger sections compose smaller ones: the cafeteria panel uses
 * the tabs, buttons, cafe cards and banner, the active-order section uses the tracker and action
 * panel, and the recent list uses order cards or the empty state.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ruptivo.ritu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members; the shown code never creates an instance, and every composable takes
 * the composer plus a caller change mask as its last parameters.
 */
public abstract class CafeOrderScreens {
    /**
     * Shared with Palette.highlight; tints tab borders, the chevron and expand icons, and the
     * disabled cafeteria-list border, so changing the palette changes all of them.
     */
    public static final long primaryTextColor = Palette.highlight;
    /**
     * Only read for the "Último:" caption in cafeteriaGroupCard.
     */
    public static final long secondaryTextColor = ColorValues.fromArgb(4288324530L);
    /**
     * Assigned in the static block below; cafeteriaScreen uses it as the panel corner radius.
     */
    public static final float cardCornerRadius;
    /**
     * Used by cafeteriaList as the corner radius of both its clip and border shapes, not as a gap.
     */
    public static final float innerSpacing;
    /**
     * Used by circleFrame as the corner radius of its shadow and surface shapes.
     */
    public static final float iconSize;
    /**
     * Corner radius of the selectable and icon-label chips.
     */
    public static final float pillRadius;
    public static final float smallSpacing;
    /**
     * Colour of the subtitle line in activeOrderSection.
     */
    public static final long subtitleColor;
    /**
     * Four fixed labels built once at class load.
     */
    public static final List feedbackReasons;

    static {
        cardCornerRadius = 22.0F;
        innerSpacing = 14.0F;
        iconSize = 24.0F;
        pillRadius = 18.0F;
        smallSpacing = 4.0F;
        subtitleColor = ColorValues.fromArgb(4284244848L);
        feedbackReasons = CommonOps.listOf(new String[]{"Fr\u00edo", "Demor\u00f3", "Bebida incorrecta", "Barista"});
    }

    /**
     * Draws one order as a card: a header row with a REGALO/COMPRA badge and date, title, optional
     * product line, cafe name, optional note, and a footer with the status and one trailing action
     * or price. onRepeat, when non-null, wins over onGiftAgain, and onGiftAgain only applies to
     * gift orders. index keys the entry effect, so reordering a list replays the entry animation
     * for moved cards.
     */
    public static final void orderCard(OrderItem orderItem, ClickHandler onRepeat, ClickHandler onGiftAgain, int index,
            UiComposer composer, int changed) {
        Double price = orderItem.price;
        String productName = orderItem.productName;
        String displayName = orderItem.displayName;
        boolean isGift = orderItem.isGift;
        // The restart group must be closed by the endRestartGroup call at the end whatever branch
        // runs, because the restart block is attached there.
        UiComposerImpl ui = composer.beginRestartGroup(-1045779175);
        // Each argument owns a three-bit slot; the pattern "changed ? 4 : 2" writes 4 when the
        // composer saw a new value and 2 when it matched. The orderItem slot is always compared,
        // unlike the later ones.
        int dirty = (ui.changedValue(orderItem) ? 4 : 2) | changed;
        // The onRepeat slot (bits 4-6) is only compared when the caller left those bits empty; a
        // caller that already knows the value is stable passes them set, for example
        // recentOrdersSection passing 384 fills the onGiftAgain slot instead.
        if ((changed & 0x30) == 0) {
            dirty |= ui.changedRef(onRepeat) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (ui.changedRef(onGiftAgain) ? 256 : 128) : dirty)
                | (ui.changedInt(index) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 and the lowest bit of each of the four slots; 1170 is 2 + 16 +
        // 128 + 1024, so the body is skipped only when all four slots report "unchanged", bit 0 is
        // clear, and the composer allows skipping.
        if ((dirtyAll & 0x493) == 1170 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            // When animations are to be skipped the card starts at scale 1 and lift 0, so it shows
            // in its final position; otherwise it starts at 0 and 14 and the entry effect receives
            // those animatables to move them.
            boolean skipAnimation = ComposeChecks.skipAnimation(ui);
            // Both animatables are created only on the first composition and then reused, so
            // recompositions keep their running values instead of restarting from the start
            // values.
            Object scaleValue = ui.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (scaleValue == empty) {
                scaleValue = AnimationFactory.animatedFloat(skipAnimation ? 1.0F : 0.0F);
                ui.updateRememberedValue(scaleValue);
            }
            AnimatedFloat pressScale = (AnimatedFloat) scaleValue;
            Object liftValue = ui.rememberedValue();
            if (liftValue == empty) {
                liftValue = AnimationFactory.animatedFloat(skipAnimation ? 0.0F : 14.0F);
                ui.updateRememberedValue(liftValue);
            }
            AnimatedFloat pressLift = (AnimatedFloat) liftValue;
            String id = orderItem.id;
            Integer indexKey = index;
            // (dirtyAll & 0x1c00) == 2048 tests whether the index slot (bits 10-12) was written as
            // "changed" (4 shifted to 2048); together with the other checks this rebuilds the
            // effect lambda whenever anything it captures differs.
            boolean effectChanged = ui.changedFlag(skipAnimation) | ui.changedRef(pressScale) | ui.changedRef(pressLift)
                    | (dirtyAll & 0x1c00) == 2048;
            Object entryEffect = ui.rememberedValue();
            if (effectChanged || entryEffect == empty) {
                entryEffect = new CardEntryEffect(skipAnimation, pressScale, pressLift, index, null);
                ui.updateRememberedValue(entryEffect);
            }
            // The effect is keyed on the order id and index, so it is cancelled and relaunched
            // whenever either key differs, and survives recompositions where both stay the same.
            Effects.launchedTwoKeys(id, indexKey, (BiCallback) entryEffect, ui);
            // Gift and purchase orders get different badge background colours; the same isGift
            // flag picks the badge text and text colour further down.
            long badgeColor = ColorValues.fromArgb(isGift ? 4293451733L : 4293322986L);
            String badgeText;
            if (isGift) {
                badgeText = "REGALO";
            } else {
                badgeText = "COMPRA";
            }
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            // The layer block reads pressScale and pressLift; it is rebuilt only when one of those
            // references changes, which after the first composition does not happen because both
            // are remembered once.
            boolean layerChanged = ui.changedRef(pressScale) | ui.changedRef(pressLift);
            Object layerBlock = ui.rememberedValue();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new CardLayerBlock(pressScale, pressLift, 0);
                ui.updateRememberedValue(layerBlock);
            }
            // The chain layers the animated layer block, a 12-rounded clip, the badge-coloured
            // background and a 0.5 border, then appends a segment built from onRepeat when
            // present, else from onGiftAgain for gift orders, else the bare root so nothing is
            // appended.
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.f(CommonOps.border(androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.ui.graphics.a.a(fullWidth,
                    (ClickHandler2) layerBlock), CornerShapes.rounded(12.0F)), badgeColor, Shapes.rectangle), 0.5F,
                    ColorValues.fromInt(335544320), CornerShapes.rounded(12.0F))
                    .then(onRepeat != null ? androidx.compose.foundation.a.f(root, false, null, onRepeat, 7)
                    : onGiftAgain != null && isGift ? androidx.compose.foundation.a.f(root, false, null, onGiftAgain, 7) : root), 12.0F, 10.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, ui, 0);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, cardModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // Node emission protocol repeated for every layout below: start the node, create it
            // when inserting or reuse the existing one, then set measure policy, locals, key hash
            // and modifier in that order. Each startNode is closed by endGroup(true) after the
            // children, and a mismatch breaks the composer's slot alignment.
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is only written when the node is new or the remembered hash differs,
            // which avoids a write on every recomposition.
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            // Header row with space-between arrangement: the badge sits at one edge and the date
            // text at the other.
            FoldableChain headerWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            SpecValue spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowPolicies.row(spaceBetween, centerVertically, ui, 54);
            int headerKeyHash = ui.compositeKeyHash;
            LocalsMap headerLocals = ui.currentLocals();
            FoldableChain headerMaterialized = ModifierUtils.materialize(ui, headerWidth);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, headerPolicy);
            Updaters.set(ui, setLocals, headerLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.applyKeyHash(headerKeyHash, ui, headerKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, headerMaterialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights bold = FontWeights.bold;
            long badgeSize = TextUnits.sp(9);
            long badgeSpacing = TextUnits.spDecimal(0.8);
            long badgeTextColor;
            // Gift badges use a fixed colour; purchase badges use the ink colour at 55 percent
            // alpha.
            if (isGift) {
                badgeTextColor = ColorValues.fromArgb(4287326484L);
            } else {
                badgeTextColor = ColorMath.withAlpha(0.55F, Palette.ink);
            }
            FontFamilyRef family = AppFonts.family;
            TextViews.text(badgeText, null, badgeTextColor, badgeSize, null, bold, family, badgeSpacing, null, 0L, 0, false, 0, 0,
                    null, ui, 14355456, 0, 130834);
            String dateText = orderItem.dateText;
            long dateSize = TextUnits.sp(9);
            TextViews.text(dateText, null, ColorValues.fromArgb(4285231744L), dateSize, null, null, family, 0L, null, 0L, 0, false,
                    0, 0, null, ui, 1576320, 0, 130994);
            // Closes the header row node; the following texts are children of the card column.
            ui.endGroup(true);
            // Title falls back to productName when displayName is blank; for displayName "" and
            // productName "Latte" the title is "Latte".
            String title = !TextOps.isBlank(displayName) ? displayName : productName;
            FontWeights semiBold = FontWeights.semiBold;
            long titleSize = TextUnits.sp(13);
            long ink = Palette.ink;
            TextViews.text(title, androidx.compose.foundation.layout.c.i(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), ink, titleSize,
                    null, semiBold, family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1772976, 0, 130960);
            // The product line appears only when both names are non-blank; if displayName were
            // blank the title already shows productName, so the line is not repeated.
            if (!TextOps.isBlank(productName) && !TextOps.isBlank(displayName)) {
                // Both branches open and close a replace group with distinct keys, so the composer
                // can tell which branch ran and swap content without misreading later slots.
                ui.startReplaceGroup(-144676231);
                String product = orderItem.productName;
                FontWeights medium = FontWeights.medium;
                long productSize = TextUnits.sp(11);
                long productColor = ColorValues.fromArgb(4282729797L);
                TextViews.text(product, androidx.compose.foundation.layout.c.i(root, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                        productColor, productSize, null, medium, family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1772976,
                        0, 130960);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-225517473);
                ui.endGroup(false);
            }
            String cafeName = orderItem.cafeName;
            long cafeSize = TextUnits.sp(10);
            long cafeColor = ColorValues.fromArgb(4285231744L);
            TextViews.text(cafeName, androidx.compose.foundation.layout.c.i(root, 0.0F, 3.0F, 0.0F, 0.0F, 13), cafeColor,
                    cafeSize, null, null, family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1576368, 0, 130992);
            // A note line is emitted only for non-blank notes, at 72 percent of the ink colour.
            if (!TextOps.isBlank(orderItem.note)) {
                ui.startReplaceGroup(-144142535);
                String note = orderItem.note;
                long noteSize = TextUnits.sp(10);
                long noteColor = ColorMath.withAlpha(0.72F, ink);
                TextViews.text(note, androidx.compose.foundation.layout.c.i(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), noteColor,
                        noteSize, null, null, family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1576368, 0, 130992);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-225517473);
                ui.endGroup(false);
            }
            // Footer row with space-between: status on one side, action or price on the other.
            FoldableChain footerModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(root,
                    1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            RowPolicy footerPolicy = RowPolicies.row(spaceBetween, centerVertically, ui, 54);
            int footerKeyHash = ui.compositeKeyHash;
            LocalsMap footerLocals = ui.currentLocals();
            FoldableChain footerMaterialized = ModifierUtils.materialize(ui, footerModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, footerPolicy);
            Updaters.set(ui, setLocals, footerLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), footerKeyHash)) {
                ComposeHelpers.applyKeyHash(footerKeyHash, ui, footerKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, footerMaterialized);
            String status = orderItem.status;
            long statusSize = TextUnits.sp(11);
            String statusKey = orderItem.status;
            long statusColor;
            // A Java switch on a String throws NullPointerException for null, so status must be
            // non-null here. "Recogido" and "Canjeado" share one colour, "En curso" and "Listo"
            // use the highlight colour, and any other status uses ink.
            switch (statusKey) {
                case "Recogido":
                    statusColor = ColorValues.fromArgb(4281297743L);
                    break;
                case "En curso":
                    statusColor = Palette.highlight;
                    break;
                case "Canjeado":
                    statusColor = ColorValues.fromArgb(4281297743L);
                    break;
                case "Listo":
                    statusColor = Palette.highlight;
                    break;
                default:
                    statusColor = ink;
                    break;
            }
            TextViews.text(status, null, statusColor, statusSize, null, semiBold, family, 0L, null, 0L, 0, false, 0, 0, null,
                    ui, 1772544, 0, 130962);
            // Trailing slot precedence: "Repetir →" when onRepeat exists, else "Regalar de nuevo
            // →" for gift orders with onGiftAgain, else the price when present, else nothing.
            if (onRepeat != null) {
                ui.startReplaceGroup(-1925593938);
                long actionSize = TextUnits.sp(10);
                TextViews.text("Repetir \u2192", null, Palette.highlight, actionSize, null, semiBold, family, 0L, null, 0L, 0,
                        false, 0, 0, null, ui, 1772934, 0, 130962);
                ui.endGroup(false);
            } else if (onGiftAgain != null && isGift) {
                ui.startReplaceGroup(-1925295594);
                long actionSize = TextUnits.sp(10);
                long actionColor = Palette.highlight;
                // Besides the card-wide segment, the gift-again label gets its own segment built
                // from onGiftAgain.
                TextViews.text("Regalar de nuevo \u2192", androidx.compose.foundation.a.f(root, false, null, onGiftAgain, 7),
                        actionColor, actionSize, null, semiBold, family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1772934, 0,
                        130960);
                ui.endGroup(false);
            } else {
                if (price != null) {
                    ui.startReplaceGroup(-1924931778);
                    // Locale.US fixes the decimal point regardless of device locale, and %.2f
                    // rounds to two places; a price of 4.5 becomes "S/ 4.50". The Arrays.copyOf
                    // call only builds the varargs array.
                    TextViews.text("S/ ".concat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{price}, 1))),
                            null, ink, TextUnits.sp(12), null, bold, family, 0L, null, 0L, 0, false, 0, 0, null, ui,
                            1772928, 0, 130962);
                } else {
                    // A null price still opens an empty group so the branch structure stays the
                    // same.
                    ui.startReplaceGroup(-2007940230);
                }
                ui.endGroup(false);
            }
            // First closes the footer row, then the card column opened before the header.
            ui.endGroup(true);
            ui.endGroup(true);
        }
        // Runs after both branches; the restart block captures the same arguments and the original
        // caller mask so a later recomposition can re-invoke this card alone.
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new OrderCardRestart(orderItem, onRepeat, onGiftAgain, index, changed, 0);
        }
    }

    /**
     * Tracks an in-progress order: a dark box containing a tappable row (status ring with minutes
     * left or a cup glyph, headline and status text, refresh icon), a progress track sized from
     * the order stage, and an animated StageContent block shown depending on refreshing. A clock
     * remembered per stamp feeds the remaining-minutes calculation, and an effect keyed on stamp
     * and stage updates it.
     */
    public static final void orderProgress(CoffeeHeader orderInProgress, boolean refreshing, ClickHandler onRefresh,
            ClickHandler onRepeat, FoldableChain modifier, UiComposer composer, int changed) {
        // Fields are read before the group opens, so orderInProgress must be non-null.
        long stamp = orderInProgress.stamp;
        OrderStage stage = orderInProgress.stage;
        UiComposerImpl ui = composer.beginRestartGroup(2108248226);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (ui.changedValue(orderInProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ui.changedFlag(refreshing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ui.changedRef(onRefresh) ? 256 : 128;
        }
        // ORing 0x6000 sets bit 13, which the 0x2493 test expects set (9362 = 0x2492), so the
        // modifier argument never prevents skipping.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (ui.changedRef(onRepeat) ? 2048 : 1024) : dirty) | 0x6000;
        FoldableChain usedModifier;
        if ((dirtyAll & 0x2493) == 9362 && ui.canSkip()) {
            ui.skipToGroupEnd();
            // On skip the caller's modifier is handed to the restart block unchanged; after a full
            // run the root chain is handed on instead.
            usedModifier = modifier;
        } else {
            // Stage to track fraction: ordinal 0 gives 0.33, 1 gives 0.66, 2 gives 1.0. Any other
            // ordinal calls Branches.unreachable and returns before the restart group is closed.
            int ordinal = stage.ordinal();
            float progress;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.unreachable();
                        return;
                    }
                    progress = 1.0F;
                } else {
                    progress = 0.66F;
                }
            } else {
                progress = 0.33F;
            }
            // Stage label appended to the status line: Preparando, Sirviendo, or Listo.
            int stageOrdinal = stage.ordinal();
            String stageName;
            if (stageOrdinal != 0) {
                if (stageOrdinal != 1) {
                    if (stageOrdinal != 2) {
                        Branches.unreachable();
                        return;
                    }
                    stageName = "Listo";
                } else {
                    stageName = "Sirviendo";
                }
            } else {
                stageName = "Preparando";
            }
            // The clock holder is recreated whenever the stamp changes, capturing
            // System.currentTimeMillis at that moment; with the same stamp the previous holder and
            // its current time are kept.
            boolean stampChanged = ui.changedLong(stamp);
            Object clockValue = ui.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (stampChanged || clockValue == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                int offset = ClockConfig.offset;
                clockValue = new ClockState(currentTimeMillis);
                ui.updateRememberedValue(clockValue);
            }
            NowHolder clock = (NowHolder) clockValue;
            Long stampKey = stamp;
            // (dirtyAll & 0xe) == 4 means the order slot reported "changed"; the tick effect is
            // rebuilt then or when the clock holder itself changes.
            boolean tickChanged = (dirtyAll & 0xe) == 4 | ui.changedValue(clock);
            Object tickEffect = ui.rememberedValue();
            if (tickChanged || tickEffect == empty) {
                tickEffect = new ClockTickEffect(orderInProgress, clock, null, 0);
                ui.updateRememberedValue(tickEffect);
            }
            // Keyed on stamp and stage: a new stage or stamp cancels the running tick effect and
            // starts a new one with fresh captures.
            Effects.launchedTwoKeys(stampKey, stage, (BiCallback) tickEffect, ui);
            // remainingMinutes can return null; the null case drives the "…" status texts and the
            // cup glyph in the ring.
            Integer minutesLeft = OrderTiming.remainingMinutes(orderInProgress, clock.now());
            int statusOrdinal = stage.ordinal();
            String statusText;
            // Status text per stage: stage 0 with 3 minutes left reads "Listo en " plus
            // formatMinutes(3), stage 1 reads "Casi listo · " plus the same, and either without
            // minutes falls back to an ellipsis text; stage 2 always asks the user to go to the
            // counter.
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    if (statusOrdinal != 2) {
                        Branches.unreachable();
                        return;
                    }
                    statusText = "Ve a la barra con tu c\u00f3digo";
                } else {
                    statusText = minutesLeft != null ? "Casi listo \u00b7 ".concat(OrderTiming.formatMinutes(minutesLeft.intValue()))
                            : "Sirviendo\u2026";
                }
            } else {
                statusText = minutesLeft != null ? "Listo en ".concat(OrderTiming.formatMinutes(minutesLeft.intValue()))
                        : "Preparando\u2026";
            }
            ChainRoot root = ChainRoot.INSTANCE;
            // The outer column is clipped to a 14 rounding and filled with the ink colour; the
            // rows and track below draw on that background.
            FoldableChain clipped = UiOps.clip(androidx.compose.foundation.layout.d.d(root, 1.0F), CornerShapes.rounded(14.0F));
            long boxBg = Palette.ink;
            ShapeValue rectangle = Shapes.rectangle;
            FoldableChain innerBox = androidx.compose.foundation.a.b(clipped, boxBg, rectangle);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.column(top, start, ui, 0);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, innerBox);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            // The top row appends a segment built from onRefresh and uses a 10-spaced arrangement
            // between ring, text column and icon.
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.d(root,
                    1.0F), false, null, onRefresh, 7), 12.0F, 10.0F);
            RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(10.0F, true, SpacingAnchor.INSTANCE),
                    Alignments.centerVertically, ui, 54);
            int rowKeyHash = ui.compositeKeyHash;
            LocalsMap rowLocals = ui.currentLocals();
            FoldableChain rowMaterialized = ModifierUtils.materialize(ui, rowModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, rowPolicy);
            Updaters.set(ui, setLocals, rowLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, ui, rowKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, rowMaterialized);
            // Status ring: a 40 box clipped to a circle, filled with accent at 15 percent alpha
            // and bordered 1.5 with accent at 45 percent.
            FoldableChain ringSize = androidx.compose.foundation.layout.d.k(root, 40.0F);
            RoundedShape circle = CornerShapes.circle;
            FoldableChain ringClip = UiOps.clip(ringSize, circle);
            long accent = Palette.accent;
            FoldableChain ringModifier = CommonOps.border(androidx.compose.foundation.a.b(ringClip, ColorMath.withAlpha(0.15F, accent),
                    rectangle), 1.5F, ColorMath.withAlpha(0.45F, accent), circle);
            BoxPolicy ringPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int ringKeyHash = ui.compositeKeyHash;
            LocalsMap ringLocals = ui.currentLocals();
            FoldableChain ringMaterialized = ModifierUtils.materialize(ui, ringModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, ringPolicy);
            Updaters.set(ui, setLocals, ringLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), ringKeyHash)) {
                ComposeHelpers.applyKeyHash(ringKeyHash, ui, ringKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, ringMaterialized);
            FontFamilyRef family = AppFonts.family;
            // The ring shows the formatted minutes in accent bold when known, else a cup glyph
            // with default colour.
            if (minutesLeft != null) {
                ui.startReplaceGroup(-1185440829);
                String minutesText = OrderTiming.formatMinutes(minutesLeft);
                TextStyleValue style = TextDefaults.style;
                FontWeights bold = FontWeights.bold;
                TextViews.text(minutesText, null, accent, TextUnits.sp(11), null, bold, family, 0L, null, 0L, 0, false, 0, 0,
                        null, ui, 1772928, 0, 130962);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-1185097411);
                TextViews.text("\u2615", null, 0L, TextUnits.sp(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ui, 3078, 0, 131062);
                ui.endGroup(false);
            }
            ui.endGroup(true);
            // Weight 1 with fill true lets the text column take the width left between the ring
            // and the trailing icon.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy textPolicy = ColumnPolicies.column(top, start, ui, 0);
            int textKeyHash = ui.compositeKeyHash;
            LocalsMap textLocals = ui.currentLocals();
            FoldableChain textMaterialized = ModifierUtils.materialize(ui, element);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, textPolicy);
            Updaters.set(ui, setLocals, textLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), textKeyHash)) {
                ComposeHelpers.applyKeyHash(textKeyHash, ui, textKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, textMaterialized);
            // Headline is headline + " · " + detail, and the status line is statusText + " · " +
            // stageName.
            String headline = ComposeHelpers.join3(orderInProgress.headline, " \u00b7 ", orderInProgress.detail);
            TextStyleValue style = TextDefaults.style;
            FontWeights semiBold = FontWeights.semiBold;
            long headlineSize = TextUnits.sp(13);
            long white = ColorMath.white;
            TextViews.text(headline, null, white, headlineSize, null, semiBold, family, 0L, null, 0L, 2, false, 1, 0, null,
                    ui, 1772928, 3120, 120722);
            String statusLine = ComposeHelpers.join3(statusText, " \u00b7 ", stageName);
            long statusSize = TextUnits.sp(10);
            TextViews.text(statusLine, null, ColorMath.withAlpha(0.72F, white), statusSize, null, null, family, 0L, null, 0L,
                    2, false, 1, 0, null, ui, 1576320, 3120, 120754);
            ui.endGroup(true);
            // The trailing icon switches with refreshing between UiOps.collapseIcon and
            // ExpandIcons.expand.
            IconViews.icon(refreshing ? UiOps.collapseIcon() : ExpandIcons.expand(), null,
                    androidx.compose.foundation.layout.d.k(root, 20.0F), accent, ui, 3504, 0);
            ui.endGroup(true);
            // Track: a full-width 3-high pill-clipped bar at 12 percent white; the inner box below
            // repeats the same sizing call with progress in place of 1.0, so at stage 1 it covers
            // 0.66 of the track.
            FoldableChain trackModifier = androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.d(root,
                    1.0F), 12.0F, 0.0F, 2), 3.0F), CornerShapes.pill()), ColorMath.withAlpha(0.12F, white), rectangle);
            BoxPolicy trackPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int trackKeyHash = ui.compositeKeyHash;
            LocalsMap trackLocals = ui.currentLocals();
            FoldableChain trackMaterialized = ModifierUtils.materialize(ui, trackModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, trackPolicy);
            Updaters.set(ui, setLocals, trackLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), trackKeyHash)) {
                ComposeHelpers.applyKeyHash(trackKeyHash, ui, trackKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, trackMaterialized);
            BoxLayouts.emptyBox(androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(root,
                    progress), 3.0F), CornerShapes.pill()), accent, rectangle), ui, 0);
            ui.endGroup(true);
            // Shows or hides the StageContent block with enter and exit transitions driven by
            // refreshing; dirtyAll & 0x70 forwards the refreshing slot so the animated container
            // can skip when it is unchanged.
            androidx.compose.animation.a.b(refreshing, null, Transitions.enter(null, 15), Transitions.exit(null, 15), null,
                    ComposeLambdas.composable(-405647852, new StageContent(stage, orderInProgress, onRepeat, 7), ui), ui,
                    dirtyAll & 0x70 | 0x186c06, 18);
            // Spacer height 0 while refreshing, 8 otherwise, then the outer column closes.
            LayoutExtras.spacer(ui, androidx.compose.foundation.layout.d.f(root, refreshing ? 0.0F : 8.0F));
            ui.endGroup(true);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ProgressRestart(orderInProgress, refreshing, onRefresh, onRepeat, usedModifier, changed);
        }
    }

    /**
     * Section heading plus the order tracker, followed by the pickup action panel only when
     * canShowPickupActions is true. The call forwards slices of its own dirty mask so children can
     * skip comparing arguments already checked here.
     */
    public static final void activeOrderSection(CoffeeHeader orderInProgress, boolean refreshing, ClickHandler onRefresh,
            boolean canShowPickupActions, ClickHandler onRepeat, ClickHandler onGiftAgain, BiCallback onFeedback,
            ClickHandler onRequestRefund, FoldableChain modifier, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(1709076263);
        // onRefresh, onRepeat and onGiftAgain are not compared here; their slots depend solely on
        // the caller mask. 0x6000000 fills the modifier slot (bits 25-27) so it never blocks
        // skipping.
        int dirty = changed | (ui.changedValue(orderInProgress) ? 4 : 2) | (ui.changedFlag(refreshing) ? 32 : 16)
                | (ui.changedFlag(canShowPickupActions) ? 2048 : 1024) | (ui.changedRef(onFeedback) ? 1048576 : 524288)
                | (ui.changedRef(onRequestRefund) ? 8388608 : 4194304) | 0x6000000;
        FoldableChain usedModifier;
        // 0x2492493 keeps bit 0 and the low bit of nine slots; 38347922 is that mask minus bit 0,
        // so skipping needs every slot to report "unchanged".
        if ((0x2492493 & dirty) == 38347922 && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(8.0F, true, SpacingAnchor.INSTANCE),
                    Alignments.start, ui, 6);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, fullWidth);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, columnPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnits.sp(18);
            long ink = Palette.ink;
            FontFamilyRef family = AppFonts.family;
            TextViews.text("Pedido en curso", null, ink, titleSize, null, bold, family, 0L, null, 0L, 0, false, 0, 0, null,
                    ui, 1772934, 0, 130962);
            long subtitleSize = TextUnits.sp(12);
            long subtitleLineHeight = TextUnits.sp(16);
            TextViews.text("Tu caf\u00e9 se prepara. Sigue el resto de la app abajo.", null, subtitleColor, subtitleSize,
                    null, null, family, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, ui, 1576326, 6, 129970);
            int orderBits = dirty & 0xe;
            // dirty & 0x3fe passes the first three slots (order, refreshing, onRefresh) straight
            // through because they sit at the same bit positions in orderProgress; 0xc00 marks the
            // fourth slot as known so orderProgress does not compare it.
            orderProgress(orderInProgress, refreshing, onRefresh, onGiftAgain, null, ui, dirty & 0x3fe | 0xc00);
            if (canShowPickupActions) {
                ui.startReplaceGroup(1314073392);
                // Shifting right by 12 moves the onFeedback slot (bits 19-21) to bits 7-9 and
                // onRequestRefund (bits 22-24) to bits 10-12, matching orderActions' third and
                // fourth parameters; 0x30 pre-fills the onRepeat slot.
                int shifted = dirty >> 12;
                orderActions(orderInProgress, onRepeat, onFeedback, onRequestRefund, null, ui,
                        orderBits | 0x30 | shifted & 0x380 | shifted & 0x1c00);
            } else {
                // The hidden branch still opens and closes an empty replace group so the group
                // structure matches across toggles.
                ui.startReplaceGroup(1254387697);
            }
            ui.endGroup(false);
            ui.endGroup(true);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ActiveOrderRestart(orderInProgress, refreshing, onRefresh, canShowPickupActions,
                    onRepeat, onGiftAgain, onFeedback, onRequestRefund, usedModifier, changed);
        }
    }

    /**
     * Selectable tile: rounded background and border that depend on selected, a large title and a
     * semibold subtitle centred in a column. Only selected and modifier are compared here; title,
     * subtitle and onClick slots come from the caller mask alone.
     */
    public static final void labeledChoice(String title, String subtitle, boolean selected, ClickHandler onClick,
            FoldableChain modifier, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(1583353761);
        if (((changed | (ui.changedFlag(selected) ? 256 : 128) | (ui.changedValue(modifier) ? 16384 : 8192)) & 0x2493) == 9362
                && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            // Selected tiles use the ink background and a 0-width border; unselected ones use a
            // light fill and a 1-wide border. The onClick segment is appended after the border,
            // then the whole chain is passed to c.g with 0 and 16.
            FoldableChain choiceModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(CommonOps.border(androidx.compose.foundation.a.b(UiOps.clip(modifier,
                    CornerShapes.rounded(16.0F)), selected ? Palette.ink : ColorValues.fromArgb(4294308847L), Shapes.rectangle),
                    selected ? 0.0F : 1.0F, ColorValues.fromArgb(4293453539L), CornerShapes.rounded(16.0F)), false, null,
                    onClick, 7), 0.0F, 16.0F, 1);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, centerHorizontally, ui, 48);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, choiceModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, columnPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            // The title is drawn at 28sp with colour 0L, so it takes whatever default colour
            // TextViews.text applies for that value.
            TextViews.text(title, null, 0L, TextUnits.sp(28), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 3078,
                    0, 131062);
            TextStyleValue style = TextDefaults.style;
            FontWeights semiBold = FontWeights.semiBold;
            long subtitleSize = TextUnits.sp(12);
            // Subtitle is white over the dark selected fill and ink over the light unselected
            // fill, keeping contrast in both states.
            long subtitleTint = selected ? ColorMath.white : Palette.ink;
            TextViews.text(subtitle, androidx.compose.foundation.layout.c.i(ChainRoot.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    subtitleTint, subtitleSize, null, semiBold, AppFonts.family, 0L, null, 0L, 0, false, 0, 0, null, ui,
                    1772598, 0, 130960);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new LabelRestart(title, subtitle, selected, onClick, modifier, changed, 3);
        }
    }

    /**
     * Shadowed rounded surface whose content, OrderActionsContent, receives the order, the three
     * callbacks and two remembered state holders. The holders live in this composable's slots, so
     * they survive recompositions and reset only when this call leaves the composition.
     */
    public static final void orderActions(CoffeeHeader orderInProgress, ClickHandler onRepeat, BiCallback onFeedback,
            ClickHandler onRequestRefund, FoldableChain modifier, UiComposer composer, int changed) {
        SpecValue policy = SpecValue.DEFAULT_POLICY;
        UiComposerImpl ui = composer.beginRestartGroup(-1058584051);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (ui.changedValue(orderInProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ui.changedRef(onRepeat) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ui.changedRef(onFeedback) ? 256 : 128;
        }
        FoldableChain usedModifier;
        if (((((changed & 0xc00) == 0 ? dirty | (ui.changedRef(onRequestRefund) ? 2048 : 1024) : dirty) | 0x6000) & 0x2493) == 9362
                && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // First remembered holder starts at null and is created only once; the content block
            // reads and writes it as the current selection.
            Object firstValue = ui.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (firstValue == empty) {
                firstValue = StateFactory.mutable(null, policy);
                ui.updateRememberedValue(firstValue);
            }
            MutableValueHolder selection = (MutableValueHolder) firstValue;
            // Second holder starts at ActionPanelState.IDLE; both use DEFAULT_POLICY to decide
            // when a write counts as a change.
            Object secondValue = ui.rememberedValue();
            if (secondValue == empty) {
                secondValue = StateFactory.mutable(ActionPanelState.IDLE, policy);
                ui.updateRememberedValue(secondValue);
            }
            MutableValueHolder panelState = (MutableValueHolder) secondValue;
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            RoundedShape shape = CornerShapes.rounded(20.0F);
            long ink = Palette.ink;
            // Shadow 4 with ink at 15 percent alpha under a 20-rounded surface filled with ink.
            Surfaces.surface(LayoutExtras.shadow(fullWidth, 4.0F, shape, ColorMath.withAlpha(0.15F, ink), 12),
                    CornerShapes.rounded(20.0F), ink, 0L, 0.0F, 0.0F, null,
                    ComposeLambdas.composable(-1078505006, new OrderActionsContent(orderInProgress, onFeedback,
                            onRequestRefund, onRepeat, selection, panelState), ui), ui, 12583296, 120);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new OrderActionsRestart(orderInProgress, onRepeat, onFeedback, onRequestRefund,
                    usedModifier, changed);
        }
    }

    /**
     * Small 12 circle: accent when active, white at 25 percent when not. Skip test: & 3 == 2 means
     * bit 0 clear and the single slot reported "unchanged".
     */
    public static final void loadingBar(boolean active, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(1568020086);
        if ((((changed & 6) == 0 ? (ui.changedFlag(active) ? 4 : 2) | changed : changed) & 3) == 2 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            BoxLayouts.emptyBox(androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.k(ChainRoot.INSTANCE,
                    12.0F), CornerShapes.circle), active ? Palette.accent : ColorMath.withAlpha(0.25F, ColorMath.white),
                    Shapes.rectangle), ui, 0);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new DotRestart(changed, active);
        }
    }

    /**
     * Empty-state box with a remembered background drawer, an icon, a title and a centred
     * explanatory text. It has no data parameters, so it skips whenever the caller mask is 0 and
     * skipping is allowed.
     */
    public static final void emptyOrders(int changed, UiComposer composer) {
        UiComposerImpl ui = composer.beginRestartGroup(-84308672);
        if (changed == 0 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            long borderColor = ColorValues.fromArgb(4290297801L);
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            // The background object is built once with the fixed border colour and reused on every
            // recomposition.
            Object background = ui.rememberedValue();
            if (background == ComposerKeys.EMPTY) {
                background = new EmptyStateBackground(borderColor);
                ui.updateRememberedValue(background);
            }
            FoldableChain boxModifier = androidx.compose.foundation.layout.c.f(androidx.compose.ui.draw.a.a(fullWidth,
                    (ClickHandler2) background), 20.0F, 28.0F);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.centerHorizontally, ui, 48);
            int columnKeyHash = ui.compositeKeyHash;
            LocalsMap columnLocals = ui.currentLocals();
            FoldableChain columnMaterialized = ModifierUtils.materialize(ui, root);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, columnPolicy);
            Updaters.set(ui, setLocals, columnLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, ui, columnKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, columnMaterialized);
            IconAsset icon = IconCatalog.emptyIcon();
            long ink = Palette.ink;
            long iconTint = ColorMath.withAlpha(0.35F, ink);
            IconViews.icon(icon, null, androidx.compose.foundation.layout.d.k(root, 32.0F), iconTint, ui, 3504, 0);
            TextStyleValue style = TextDefaults.style;
            FontWeights semiBold = FontWeights.semiBold;
            long titleSize = TextUnits.sp(14);
            FoldableChain titleModifier = androidx.compose.foundation.layout.c.i(root, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            FontFamilyRef family = AppFonts.family;
            TextViews.text("Sin pedidos a\u00fan", titleModifier, ink, titleSize, null, semiBold, family, 0L, null, 0L, 0,
                    false, 0, 0, null, ui, 1772982, 0, 130960);
            long bodySize = TextUnits.sp(12);
            long bodyColor = ColorValues.fromArgb(4285231744L);
            long bodyLineHeight = TextUnits.sp(17);
            // TextAlignValue(3) and the 17 line height apply to the two-line body text beneath the
            // title.
            TextViews.text("Tus rituales aparecer\u00e1n aqu\u00ed despu\u00e9s del primer pedido.",
                    androidx.compose.foundation.layout.c.i(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), bodyColor, bodySize, null,
                    null, family, 0L, new TextAlignValue(3), bodyLineHeight, 0, false, 0, 0, null, ui, 1576374, 6, 129456);
            ui.endGroup(true);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new EmptyRestart(changed, 18);
        }
    }

    /**
     * "Recientes" heading followed by up to five order cards, or the empty state. Orders that are
     * gifts or whose status is "En curso" or "Listo" are left out; the filter runs on every
     * recomposition rather than being remembered.
     */
    public static final void recentOrdersSection(List orders, BiCallback onClick, FoldableChain modifier, UiComposer composer,
            int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-2038468076);
        // orders and onClick are compared; 0x180 fills the modifier slot so it never blocks
        // skipping.
        int dirty = changed | (ui.changedRef(orders) ? 4 : 2) | (ui.changedRef(onClick) ? 32 : 16) | 0x180;
        FoldableChain usedModifier;
        if ((dirty & 0x93) == 146 && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ArrayList recent = new ArrayList<>();
            Iterator iterator = orders.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                OrderItem order = (OrderItem) element;
                boolean isGift = order.isGift;
                String status = order.status;
                // Keeps only non-gift orders that are not in progress or ready; for statuses
                // [Recogido, En curso, Listo, Canjeado] on non-gift orders two remain.
                if (!isGift && !Equality.same(status, "En curso") && !Equality.same(status, "Listo")) {
                    recent.add(element);
                }
            }
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.column(top, start, ui, 0);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, fullWidth);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnits.sp(14);
            TextViews.text("Recientes", null, Palette.ink, titleSize, null, bold, AppFonts.family, 0L, null, 0L, 0, false, 0,
                    0, null, ui, 1772934, 0, 130962);
            LayoutExtras.spacer(ui, androidx.compose.foundation.layout.d.f(root, 10.0F));
            // An empty filtered list shows emptyOrders with mask 0, which lets it skip whenever
            // allowed.
            if (recent.isEmpty()) {
                ui.startReplaceGroup(466425734);
                emptyOrders(0, ui);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(466493996);
                ColumnPolicy listPolicy = ColumnPolicies.column(new SpacedArrangement(8.0F, true, SpacingAnchor.INSTANCE),
                        start, ui, 6);
                int listKeyHash = ui.compositeKeyHash;
                LocalsMap listLocals = ui.currentLocals();
                FoldableChain listMaterialized = ModifierUtils.materialize(ui, root);
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                Updaters.set(ui, setPolicy, listPolicy);
                Updaters.set(ui, setLocals, listLocals);
                if (ui.inserting || !Equality.same(ui.rememberedValue(), listKeyHash)) {
                    ComposeHelpers.applyKeyHash(listKeyHash, ui, listKeyHash, setKeyHash);
                }
                Updaters.set(ui, setModifier, listMaterialized);
                ui.startReplaceGroup(1656142406);
                // take(recent, 5) caps the list; with 7 qualifying orders only the first five in
                // list order are drawn.
                Iterator recentIterator = CollectionOps.take(recent, 5).iterator();
                int position = 0;
                while (recentIterator.hasNext()) {
                    Object element = recentIterator.next();
                    int nextPosition = position + 1;
                    // Guard for the position counter wrapping negative; it calls
                    // CommonOps.indexOverflow and throws before any card is drawn with a bad
                    // index.
                    if (position < 0) {
                        CommonOps.indexOverflow();
                        throw null;
                    }
                    OrderItem order = (OrderItem) element;
                    // (dirty & 0x70) == 32 means onClick reported "changed"; the per-item click is
                    // rebuilt then or when that order differs from the remembered one.
                    boolean clickChanged = (dirty & 0x70) == 32;
                    boolean itemChanged = ui.changedValue(order) | clickChanged;
                    Object repeatClick = ui.rememberedValue();
                    if (itemChanged || repeatClick == ComposerKeys.EMPTY) {
                        repeatClick = new ItemClick(9, onClick, order);
                        ui.updateRememberedValue(repeatClick);
                    }
                    // onGiftAgain is null, so only the repeat action appears; mask 384 fills
                    // orderCard's onGiftAgain slot so it is not compared.
                    orderCard(order, (ClickHandler) repeatClick, null, position, ui, 384);
                    position = nextPosition;
                }
                ui.endGroup(false);
                ui.endGroup(true);
                // Closes, in order, the loop group, the list column node, and the non-empty
                // replace group.
                ui.endGroup(false);
            }
            ui.endGroup(true);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new PanelLambda(changed, 12, orders, onClick, usedModifier);
        }
    }

    /**
     * Row of equally weighted tabs, one per entry of Categories.all, each with a cup image and a
     * label; the tab whose name equals currentCategory is highlighted. A remembered click per tab
     * passes its name to listener.
     */
    public static final void categoryTabs(String currentCategory, ClickHandler2 listener, FoldableChain modifier,
            UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-1879048990);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (ui.changedValue(currentCategory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fills the modifier slot; only currentCategory and listener are compared.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (ui.changedRef(listener) ? 32 : 16) : dirty) | 0x180;
        FoldableChain usedModifier;
        // Inverted skip test: the body runs unless every slot reports "unchanged" and skipping is
        // allowed; the else branch below skips.
        if ((dirtyAll & 0x93) != 146 || !ui.canSkip()) {
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8.0F, true, SpacingAnchor.INSTANCE), Alignments.top,
                    ui, 6);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, fullWidth);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, rowPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            ui.startReplaceGroup(490154479);
            ListIterator iterator = Categories.all.listIterator();
            while (true) {
                CategoryIterator categories = (CategoryIterator) iterator;
                if (!categories.hasNext()) {
                    break;
                }
                String name = (String) categories.next();
                boolean isSelected = Equality.same(name, currentCategory);
                // Each tab gets weight 1 so all tabs share the row width equally; selected tabs
                // use the accent fill and no border, others a fixed fill with a 1-wide border at
                // 40 percent of primaryTextColor.
                FoldableChain tabModifier = CommonOps.border(androidx.compose.foundation.a.b(UiOps.clip(new LayoutWeightElement(1.0F,
                        true), CornerShapes.rounded(12.0F)), isSelected ? Palette.accent : ColorValues.fromArgb(4279903283L),
                        Shapes.rectangle), isSelected ? 0.0F : 1.0F, ColorMath.withAlpha(0.4F, primaryTextColor),
                        CornerShapes.rounded(12.0F));
                // The click lambda is rebuilt when the listener slot reports "changed" or the tab
                // name differs from the remembered one at this slot.
                boolean selectChanged = (dirtyAll & 0x70) == 32 | ui.changedValue(name);
                Object selectClick = ui.rememberedValue();
                if (selectChanged || selectClick == ComposerKeys.EMPTY) {
                    selectClick = new CategorySelect(0, name, listener);
                    ui.updateRememberedValue(selectClick);
                }
                FoldableChain clickableTab = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(tabModifier,
                        false, null, (ClickHandler) selectClick, 7), 4.0F, 8.0F);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy tabPolicy = ColumnPolicies.column(Arrangements.top, centerHorizontally, ui, 48);
                int tabKeyHash = ui.compositeKeyHash;
                LocalsMap tabLocals = ui.currentLocals();
                FoldableChain tabMaterialized = ModifierUtils.materialize(ui, clickableTab);
                NodeConstructor tabConstructor = NodeSetters.constructor;
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(tabConstructor);
                } else {
                    ui.useNode();
                }
                Updaters.set(ui, NodeSetters.setMeasurePolicy, tabPolicy);
                Updaters.set(ui, NodeSetters.setLocals, tabLocals);
                NodeSetter tabSetKeyHash = NodeSetters.setKeyHash;
                if (ui.inserting || !Equality.same(ui.rememberedValue(), tabKeyHash)) {
                    ComposeHelpers.applyKeyHash(tabKeyHash, ui, tabKeyHash, tabSetKeyHash);
                }
                Updaters.set(ui, NodeSetters.setModifier, tabMaterialized);
                // Tab image comes from cupIconFor(name), so a category named "Infusión" gets the
                // infusion cup and unknown names get the americano cup.
                ImageViews.image(ImageViews.painter(cupIconFor(name), 0, ui), name,
                        androidx.compose.foundation.layout.d.k(root, 48.0F), null, ContentScales.fit, 0.0F, ui, 24960, 104);
                TextStyleValue style = TextDefaults.style;
                // Selected tabs use bold ink text; others medium-weight white at 88 percent.
                FontWeights labelWeight = isSelected ? FontWeights.bold : FontWeights.medium;
                long labelSize = TextUnits.sp(9);
                long labelColor = isSelected ? Palette.ink : ColorMath.withAlpha(0.88F, ColorMath.white);
                TextViews.text(name, androidx.compose.foundation.layout.c.i(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor,
                        labelSize, null, labelWeight, AppFonts.family, 0L, null, 0L, 0, false, 1, 0, null, ui, 1575984,
                        3072, 122768);
                ui.endGroup(true);
            }
            ui.endGroup(false);
            ui.endGroup(true);
            usedModifier = root;
        } else {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new TabRestart(currentCategory, listener, usedModifier, changed);
        }
    }

    /**
     * Small tappable card with accent background: a column with the title and address, and a cup
     * image aligned with Alignments.cornerEnd. Its mask slices forward the title, address and icon
     * slots to the child calls so they can skip on their own.
     */
    public static final void cafeCard(String title, String address, int iconRes, ClickHandler onClick, UiComposer composer,
            int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-1140290187);
        int dirty = changed | (ui.changedValue(title) ? 4 : 2) | (ui.changedValue(address) ? 32 : 16)
                | (ui.changedInt(iconRes) ? 256 : 128) | (ui.changedRef(onClick) ? 2048 : 1024);
        // Four slots compared; 1170 means all four report "unchanged".
        if ((dirty & 0x493) == 1170 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.n(root,
                    104.0F), 100.0F), CornerShapes.rounded(16.0F)), Palette.accent, Shapes.rectangle), false, null, onClick,
                    7), 10.0F);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, cardModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            FoldableChain textArea = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(root, 1.0F),
                    0.0F, 0.0F, 40.0F, 0.0F, 11);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, ui, 0);
            int columnKeyHash = ui.compositeKeyHash;
            LocalsMap columnLocals = ui.currentLocals();
            FoldableChain columnMaterialized = ModifierUtils.materialize(ui, textArea);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, columnPolicy);
            Updaters.set(ui, setLocals, columnLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, ui, columnKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, columnMaterialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnits.sp(13);
            long ink = Palette.ink;
            FontFamilyRef family = AppFonts.family;
            // dirty & 0xe passes the title slot (bits 1-3) as the text's first slot.
            TextViews.text(title, null, ink, titleSize, null, bold, family, 0L, null, 0L, 2, false, 1, 0, null, ui,
                    dirty & 0xe | 0x1b0d80, 3120, 120722);
            long addressSize = TextUnits.sp(10);
            long addressColor = ColorMath.withAlpha(0.65F, ink);
            // dirty >> 3 & 0xe moves the address slot from bits 4-6 down to bits 1-3 for the
            // address text.
            TextViews.text(address, androidx.compose.foundation.layout.c.i(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), addressColor,
                    addressSize, null, null, family, 0L, null, 0L, 2, false, 1, 0, null, ui, dirty >> 3 & 0xe | 0x180db0,
                    3120, 120752);
            ui.endGroup(true);
            // dirty >> 6 & 0xe moves the iconRes slot (bits 7-9) into the painter's first slot.
            PainterRef cupPainter = ImageViews.painter(iconRes, dirty >> 6 & 0xe, ui);
            BoxAlignment cornerEnd = Alignments.cornerEnd;
            // The title doubles as the image description; dirty << 3 & 0x70 moves the title slot
            // to bits 4-6, the image call's second slot.
            ImageViews.image(cupPainter, title,
                    androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.a.b(root, cornerEnd), 52.0F),
                    null, ContentScales.fit, 0.0F, ui, dirty << 3 & 0x70 | 0x6000, 104);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new TabRestart(title, address, iconRes, onClick, changed);
        }
    }

    /**
     * Card listing cafeterias, each row built by CafeRows.cafeRow with a remembered click that
     * hands the CafeItem to onClick. Bit 4 of defaults means disabled was not supplied and becomes
     * false; bit 8 means title was not supplied and becomes "Elige cafetería". The disabled flag
     * switches colours for the whole card.
     */
    public static final void cafeteriaList(List cafes, ClickHandler2 onClick, boolean disabled, String title,
            UiComposer composer, int changed, int defaults) {
        UiComposerImpl ui = composer.beginRestartGroup(-275939422);
        int dirty = (ui.changedRef(cafes) ? 4 : 2) | changed | (ui.changedRef(onClick) ? 32 : 16);
        // When the disabled default applies, 0x180 marks its slot as known, so the placeholder
        // argument never blocks skipping.
        int disabledDefault = defaults & 4;
        if (disabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ui.changedFlag(disabled) ? 256 : 128;
        }
        // Same for the title: 0xc00 fills its slot when the default applies.
        int titleDefault = defaults & 8;
        String header;
        if (titleDefault != 0) {
            dirty |= 0xc00;
            header = title;
        } else if ((changed & 0xc00) == 0) {
            header = title;
            dirty |= ui.changedValue(title) ? 2048 : 1024;
        } else {
            header = title;
        }
        if ((dirty & 0x493) == 1170 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the full-run path; the restart block later receives
            // these resolved values together with the original defaults bits.
            if (disabledDefault != 0) {
                disabled = false;
            }
            if (titleDefault != 0) {
                header = "Elige cafeter\u00eda";
            }
            // Disabled uses a dark fill with white header text and a faint border; enabled uses
            // white fill, ink header and a light border.
            long background = disabled ? ColorValues.fromArgb(4280627005L) : ColorMath.white;
            long headerColor = disabled ? ColorMath.white : Palette.ink;
            long borderColor = disabled ? ColorMath.withAlpha(0.25F, primaryTextColor) : ColorValues.fromArgb(4293453539L);
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            float radius = CafeOrderScreens.innerSpacing;
            FoldableChain listModifier = androidx.compose.foundation.layout.c.e(CommonOps.border(androidx.compose.foundation.a.b(UiOps.clip(fullWidth,
                    CornerShapes.rounded(radius)), background, Shapes.rectangle), 1.0F, borderColor,
                    CornerShapes.rounded(radius)), 10.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(6.0F, true, SpacingAnchor.INSTANCE),
                    Alignments.start, ui, 6);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, listModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, columnPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights semiBold = FontWeights.semiBold;
            long headerSize = TextUnits.sp(12);
            FoldableChain headerPadding = androidx.compose.foundation.layout.c.f(root, 4.0F, 2.0F);
            FontFamilyRef family = AppFonts.family;
            // dirty >> 9 & 0xe moves the title slot (bits 10-12) into the text's first slot.
            TextViews.text(header, headerPadding, headerColor, headerSize, null, semiBold, family, 0L, null, 0L, 0, false,
                    0, 0, null, ui, dirty >> 9 & 0xe | 0x1b0c30, 0, 130960);
            // An empty list shows a two-line hint instead of rows; its colour also follows
            // disabled.
            if (cafes.isEmpty()) {
                ui.startReplaceGroup(-321467235);
                long emptySize = TextUnits.sp(12);
                long emptyColor = disabled ? ColorValues.fromArgb(4290495440L) : ColorMath.withAlpha(0.6F, Palette.ink);
                TextViews.text("A\u00fan no hay cafeter\u00edas disponibles.\nAgr\u00e9galas desde el panel admin y refresca.",
                        androidx.compose.foundation.layout.c.f(root, 4.0F, 8.0F), emptyColor, emptySize, null, null, family,
                        0L, null, 0L, 0, false, 0, 0, null, ui, 1575990, 0, 130992);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-321067459);
                for (CafeItem cafe : (List<CafeItem>) cafes) {
                    String name = cafe.name;
                    String address = cafe.address;
                    String city = cafe.city;
                    FoldableChain rowPadding = androidx.compose.foundation.layout.c.g(root, 0.0F, 2.0F, 1);
                    // The row click is rebuilt when onClick's slot reports "changed" or the cafe
                    // reference differs.
                    boolean clickChanged = (dirty & 0x70) == 32 | ui.changedRef(cafe);
                    Object cafeClick = ui.rememberedValue();
                    if (clickChanged || cafeClick == ComposerKeys.EMPTY) {
                        cafeClick = new CafeClick(onClick, cafe, 2);
                        ui.updateRememberedValue(cafeClick);
                    }
                    // dirty << 9 & 0x70000 moves the disabled slot from bits 7-9 to bits 16-18 for
                    // cafeRow; 0xc00 fills the row-padding slot.
                    CafeRows.cafeRow(name, address, city, rowPadding, (ClickHandler) cafeClick, disabled, ui,
                            dirty << 9 & 0x70000 | 0xc00);
                }
                ui.endGroup(false);
            }
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new CafeListRestart(cafes, onClick, disabled, header, changed, defaults);
        }
    }

    /**
     * Fixed-size tappable box with a dark fill, a 35 percent white border and the centred two-line
     * label "Elegir Cafetería"; only onClick is compared.
     */
    public static final void chooseCafeteriaButton(ClickHandler onClick, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(589252735);
        if ((((changed & 6) == 0 ? (ui.changedRef(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            RoundedShape shape = CornerShapes.rounded(16.0F);
            FoldableChain background = androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.n(ChainRoot.INSTANCE,
                    112.0F), 100.0F), shape), ColorValues.fromArgb(4279903283L), Shapes.rectangle);
            long white = ColorMath.white;
            FoldableChain buttonModifier = androidx.compose.foundation.a.f(CommonOps.border(background, 1.0F,
                    ColorMath.withAlpha(0.35F, white), shape), false, null, onClick, 7);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, buttonModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights semiBold = FontWeights.semiBold;
            long labelSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(15);
            TextAlignValue centerAlign = new TextAlignValue(3);
            TextViews.text("Elegir\nCafeter\u00eda", null, white, labelSize, null, semiBold, AppFonts.family, 0L,
                    centerAlign, lineHeight, 0, false, 0, 0, null, ui, 1772934, 6, 129426);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ButtonRestart(onClick, changed, 1);
        }
    }

    /**
     * Tappable row showing a cafeteria group name and, when known, its last ordered item, with a
     * chevron at the end. The name is shortened to the text before " ·" unless that result is
     * blank.
     */
    public static final void cafeteriaGroupCard(CafeteriaGroup group, ClickHandler onClick, FoldableChain modifier,
            UiComposer composer, int changed) {
        String groupName = group.name;
        UiComposerImpl ui = composer.beginRestartGroup(-1536571811);
        FoldableChain usedModifier;
        // group and onClick compared; 0x180 fills the modifier slot.
        if (((changed | (ui.changedRef(group) ? 4 : 2) | (ui.changedRef(onClick) ? 32 : 16) | 0x180) & 0x93) == 146
                && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain clipped = UiOps.clip(androidx.compose.foundation.layout.d.d(root, 1.0F), CornerShapes.rounded(12.0F));
            long white = ColorMath.white;
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(CommonOps.border(androidx.compose.foundation.a.b(clipped,
                    ColorMath.withAlpha(0.12F, white), Shapes.rectangle), 0.5F, ColorMath.withAlpha(0.14F, white),
                    CornerShapes.rounded(12.0F)), false, null, onClick, 7), 12.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.row(Arrangements.spaceBetween, centerVertically, ui, 54);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, cardModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            // The text column gets weight 1 so the chevron keeps its 18 size at the row end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, ui, 0);
            int columnKeyHash = ui.compositeKeyHash;
            LocalsMap columnLocals = ui.currentLocals();
            FoldableChain columnMaterialized = ModifierUtils.materialize(ui, element);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, columnPolicy);
            Updaters.set(ui, setLocals, columnLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, ui, columnKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, columnMaterialized);
            String shortTitle = TextOps.before(groupName, " \u00b7");
            ScrollAndLabels.titleLabel(TextOps.isBlank(shortTitle) ? groupName : shortTitle, null, white, ui, 384);
            String lastItem = group.lastItem;
            // A null lastItem yields an empty replace group and no caption line.
            if (lastItem == null) {
                ui.startReplaceGroup(1043719588);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(1043719589);
                ScrollAndLabels.captionLabel("\u00daltimo: ".concat(lastItem),
                        androidx.compose.foundation.layout.c.i(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondaryTextColor, ui,
                        432, 0);
                ui.endGroup(false);
            }
            ui.endGroup(true);
            IconViews.icon(ComposeLambdas.chevronIcon(), null, androidx.compose.foundation.layout.d.k(root, 18.0F),
                    primaryTextColor, ui, 3504, 0);
            ui.endGroup(true);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new PanelLambda(changed, 13, group, onClick, usedModifier);
        }
    }

    /**
     * Wraps TabContent for the given tab and onSelect in a white circleFrame. Only the tab ordinal
     * is compared; mask 390 fills circleFrame's modifier and content slots so it compares only the
     * padding.
     */
    public static final void statusTabs(StatusTab tab, ClickHandler2 onSelect, boolean inactive, UiComposer composer,
            int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(1753262985);
        if ((((ui.changedInt(tab.ordinal()) ? 4 : 2) | changed | 0x180) & 0x93) == 146 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            circleFrame(androidx.compose.foundation.layout.d.d(ChainRoot.INSTANCE, 1.0F), 0.0F,
                    ComposeLambdas.composable(-492248562, new TabContent(4, tab, onSelect), ui), ui, 390);
            inactive = true;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new StatusTabsRestart(tab, onSelect, inactive, changed);
        }
    }

    /**
     * Full-width pill in accent colour labelled "Voy a tener suerte" with a dice glyph; onClick is
     * the only compared argument.
     */
    public static final void luckyBanner(ClickHandler onClick, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(936638010);
        if ((((changed & 6) == 0 ? (ui.changedRef(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            FoldableChain bannerModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.d(ChainRoot.INSTANCE,
                    1.0F), CornerShapes.pill()), Palette.accent, Shapes.rectangle), false, null, onClick, 7), 0.0F, 12.0F, 1);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, bannerModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights semiBold = FontWeights.semiBold;
            long labelSize = TextUnits.sp(13);
            TextViews.text("Voy a tener suerte \ud83c\udfb2", null, Palette.ink, labelSize, null, semiBold, AppFonts.family,
                    0L, null, 0L, 0, false, 0, 0, null, ui, 1772934, 0, 130962);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ButtonRestart(onClick, changed, 0);
        }
    }

    /**
     * The main cafeteria panel. From orders it derives, each remembered until orders changes, past
     * purchases (non-gift and not "En curso"), up to three recent-cafe cards with one per cafe,
     * and up to six history groups for other cafes matched to CafeItems. It then draws the
     * heading, category tabs when history exists, a scrolling card row, the animated nearby list,
     * the lucky banner when collapsed, and a collapsible history list.
     */
    public static final void cafeteriaScreen(List orders, List cafes, String selectedCategory, ClickHandler2 onSelectCategory,
            boolean nearbyExpanded, ClickHandler onChooseCafeteria, ClickHandler2 onCafeSelected,
            ClickHandler2 onRepeatQuick, ClickHandler2 onOpenHistory, ClickHandler onLucky, UiComposer composer,
            int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-116892979);
        // Ten slots, from orders at bits 1-3 to onLucky at bits 28-30; onChooseCafeteria is not
        // compared and relies on the caller mask.
        int dirty = changed | (ui.changedRef(orders) ? 4 : 2) | (ui.changedRef(cafes) ? 32 : 16)
                | (ui.changedValue(selectedCategory) ? 256 : 128) | (ui.changedRef(onSelectCategory) ? 2048 : 1024)
                | (ui.changedFlag(nearbyExpanded) ? 16384 : 8192) | (ui.changedRef(onCafeSelected) ? 1048576 : 524288)
                | (ui.changedRef(onRepeatQuick) ? 8388608 : 4194304) | (ui.changedRef(onOpenHistory) ? 67108864 : 33554432)
                | (ui.changedRef(onLucky) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 plus the low bit of each slot; 306783378 is the same without bit
        // 0, so all ten must report "unchanged" to skip.
        if ((dirty & 0x12492493) == 306783378 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            // The remembered past-orders list is rebuilt only when orders differs; its emptiness
            // decides whether tabs and history appear.
            boolean ordersChanged = ui.changedValue(orders);
            Object pastOrders = ui.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (ordersChanged || pastOrders == empty) {
                ArrayList filtered = new ArrayList<>();
                pastOrders = filtered;
                Iterator iterator = orders.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    OrderItem order = (OrderItem) element;
                    if (!order.isGift && !Equality.same(order.status, "En curso")) {
                        filtered.add(element);
                    }
                }
                ui.updateRememberedValue(pastOrders);
            }
            boolean noHistory = ((List) pastOrders).isEmpty();
            boolean hasHistory = !noHistory;
            // Cards keep the first order per cafe name from past purchases, then the first three.
            // Orders at cafés A, A, B, C, D give distinct A, B, C, D and cards for A, B, C.
            boolean cardsChanged = ui.changedValue(orders);
            Object recentCards = ui.rememberedValue();
            if (cardsChanged || recentCards == empty) {
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = orders.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    OrderItem order = (OrderItem) element;
                    if (!order.isGift && !Equality.same(order.status, "En curso")) {
                        filtered.add(element);
                    }
                }
                HashSet seenCafes = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                int size = filtered.size();
                int position = 0;
                while (position < size) {
                    Object element = filtered.get(position);
                    position++;
                    if (seenCafes.add(((OrderItem) element).cafeName)) {
                        distinct.add(element);
                    }
                }
                Iterable firstOrders = CollectionOps.take(distinct, 3);
                int capacity = CollectionSizes.sizeOrDefault(firstOrders);
                ArrayList cards = new ArrayList<>(capacity);
                recentCards = cards;
                for (OrderItem order : (Iterable<OrderItem>) firstOrders) {
                    String cafeName = order.cafeName;
                    String productName = order.productName;
                    // Description is the trimmed text before " |" in dateText, or "—" when that is
                    // blank.
                    String description = TextOps.trim(TextOps.before(order.dateText, " |")).toString();
                    if (TextOps.isBlank(description)) {
                        description = "\u2014";
                    }
                    // Card icons follow each order's productName, while suggestion icons below
                    // follow selectedCategory.
                    int icon = cupIconFor(order.productName);
                    cards.add(new RecentCafeCard(cafeName, productName, description, order, icon));
                }
                ui.updateRememberedValue(recentCards);
            }
            List cardList = (List) recentCards;
            boolean suggestionsChanged = ui.changedValue(cafes) | ui.changedValue(cardList);
            Object suggestions = ui.rememberedValue();
            // history starts as the shared empty list and is reused both as the "no suggestions"
            // value and as the empty history result.
            List history = EmptyLists.INSTANCE;
            if (suggestionsChanged || suggestions == empty) {
                // Cafe suggestions appear only when there are no recent cards: then the first two
                // cafes are suggested, otherwise the list is empty.
                if (!cardList.isEmpty()) {
                    suggestions = history;
                } else {
                    suggestions = CollectionOps.take(cafes, 2);
                }
                ui.updateRememberedValue(suggestions);
            }
            Iterable suggestedCafes = (List) suggestions;
            // Groups are recomputed when orders, cafes or the has-history flag changes; without
            // history they stay the shared empty list.
            boolean historyChanged = ui.changedValue(orders) | ui.changedValue(cafes) | ui.changedFlag(hasHistory);
            Object historyValue = ui.rememberedValue();
            if (historyChanged || historyValue == empty) {
                if (!noHistory) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = orders.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        OrderItem order = (OrderItem) element;
                        if (!order.isGift && !Equality.same(order.status, "En curso")) {
                            filtered.add(element);
                        }
                    }
                    HashSet seenCafes = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    int size = filtered.size();
                    int position = 0;
                    while (position < size) {
                        Object element = filtered.get(position);
                        position++;
                        if (seenCafes.add(((OrderItem) element).cafeName)) {
                            distinct.add(element);
                        }
                    }
                    // Rebuilds the same three card cafes as above to exclude them, so a cafe never
                    // shows as both a card and a history group.
                    Iterable firstOrders = CollectionOps.take(distinct, 3);
                    int capacity = CollectionSizes.sizeOrDefault(firstOrders);
                    ArrayList shownNames = new ArrayList<>(capacity);
                    for (OrderItem order : (Iterable<OrderItem>) firstOrders) {
                        shownNames.add(order.cafeName);
                    }
                    Set shownCafes = CollectionOps.toSet(shownNames);
                    // Unlike the card filter, this bucket input keeps every non-gift order
                    // whatever its status, so an in-progress order at another cafe still forms a
                    // group.
                    ArrayList purchases = new ArrayList<>();
                    Iterator purchaseIterator = orders.iterator();
                    while (purchaseIterator.hasNext()) {
                        Object element = purchaseIterator.next();
                        if (!((OrderItem) element).isGift) {
                            purchases.add(element);
                        }
                    }
                    // LinkedHashMap preserves first-seen order, so groups appear in the order
                    // their cafe first occurs in orders and each bucket keeps its orders in list
                    // order.
                    LinkedHashMap byCafe = new LinkedHashMap<>();
                    int purchaseCount = purchases.size();
                    int purchasePosition = 0;
                    while (purchasePosition < purchaseCount) {
                        Object element = purchases.get(purchasePosition);
                        purchasePosition++;
                        String cafeName = ((OrderItem) element).cafeName;
                        Object bucket = byCafe.get(cafeName);
                        if (bucket == null) {
                            ArrayList newBucket = new ArrayList<>();
                            byCafe.put(cafeName, newBucket);
                            bucket = newBucket;
                        }
                        ((List) bucket).add(element);
                    }
                    // Continuing the A-B-C-D example, only D remains as a group.
                    LinkedHashMap otherCafes = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byCafe.entrySet()) {
                        if (!shownCafes.contains((String) entry.getKey())) {
                            otherCafes.put(entry.getKey(), entry.getValue());
                        }
                    }
                    int groupCount = otherCafes.size();
                    ArrayList groupList = new ArrayList<>(groupCount);
                    for (Map.Entry entry : (Set<Map.Entry>) otherCafes.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        Iterator cafeIterator = cafes.iterator();
                        Object match;
                        CafeItem candidate;
                        // Linear search for the first CafeItem whose name matches the key, or
                        // matches the trimmed text before " - " in the key; match stays null when
                        // no cafe fits.
                        do {
                            if (!cafeIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = cafeIterator.next();
                            candidate = (CafeItem) match;
                        } while (!TextOps.equalsText(key, candidate.name, true)
                                && !TextOps.equalsText(candidate.name, TextOps.trim(TextOps.before(key, " - ")).toString(), true));
                        CafeItem matchedCafe = (CafeItem) match;
                        // lastItem is the productName of the first order in the bucket, or null
                        // for an empty bucket.
                        OrderItem latest = (OrderItem) CollectionOps.firstOrNull(value);
                        String lastItem = latest != null ? latest.productName : null;
                        groupList.add(new CafeteriaGroup(key, matchedCafe, lastItem));
                    }
                    // Drops later groups with a repeated name, then keeps at most six.
                    HashSet seenGroups = new HashSet<>();
                    ArrayList uniqueGroups = new ArrayList<>();
                    int listSize = groupList.size();
                    int groupPosition = 0;
                    while (groupPosition < listSize) {
                        Object element = groupList.get(groupPosition);
                        groupPosition++;
                        if (seenGroups.add(((CafeteriaGroup) element).name)) {
                            uniqueGroups.add(element);
                        }
                    }
                    history = CollectionOps.take(uniqueGroups, 6);
                }
                ui.updateRememberedValue(history);
                historyValue = history;
            }
            List groups = (List) historyValue;
            // Whether the history list is open; starts false and is created only once, so it
            // survives recompositions.
            Object openValue = ui.rememberedValue();
            if (openValue == empty) {
                openValue = StateFactory.mutable(Boolean.FALSE, SpecValue.DEFAULT_POLICY);
                ui.updateRememberedValue(openValue);
            }
            MutableValueHolder historyOpen = (MutableValueHolder) openValue;
            ScrollPosition scroll = ScrollAndLabels.rememberScroll(ui);
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            float radius = CafeOrderScreens.cardCornerRadius;
            RoundedShape shape = CornerShapes.rounded(radius);
            long ink = Palette.ink;
            // Panel: shadow 4 with ink at 16 percent, clipped to cardCornerRadius, filled with
            // ink.
            FoldableChain panelModifier = androidx.compose.foundation.a.b(UiOps.clip(LayoutExtras.shadow(fullWidth, 4.0F, shape,
                    ColorMath.withAlpha(0.16F, ink), 12), CornerShapes.rounded(radius)), ink, Shapes.rectangle);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, panelModifier);
            Iterable cardItems = cardList;
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            FoldableChain contentModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(root,
                    1.0F), 14.0F, 14.0F);
            SpacingAnchor anchor = SpacingAnchor.INSTANCE;
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(12.0F, true, anchor), Alignments.start,
                    ui, 6);
            int columnKeyHash = ui.compositeKeyHash;
            LocalsMap columnLocals = ui.currentLocals();
            FoldableChain columnMaterialized = ModifierUtils.materialize(ui, contentModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, columnPolicy);
            Updaters.set(ui, setLocals, columnLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, ui, columnKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, columnMaterialized);
            FoldableChain headerWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            SpecValue spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowPolicies.row(spaceBetween, centerVertically, ui, 54);
            int headerKeyHash = ui.compositeKeyHash;
            LocalsMap headerLocals = ui.currentLocals();
            FoldableChain headerMaterialized = ModifierUtils.materialize(ui, headerWidth);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, headerPolicy);
            Updaters.set(ui, setLocals, headerLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.applyKeyHash(headerKeyHash, ui, headerKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, headerMaterialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnits.sp(17);
            long white = ColorMath.white;
            FontFamilyRef family = AppFonts.family;
            TextViews.text("Tus cafeter\u00edas", null, white, titleSize, null, bold, family, 0L, null, 0L, 0, false, 0, 0,
                    null, ui, 1772934, 0, 130962);
            ui.endGroup(true);
            if (!noHistory) {
                ui.startReplaceGroup(724728318);
                // dirty >> 6 & 0x7e moves the selectedCategory and onSelectCategory slots (bits
                // 7-12) down to bits 1-6, the first two slots of categoryTabs.
                categoryTabs(selectedCategory, onSelectCategory, null, ui, dirty >> 6 & 0x7e);
            } else {
                ui.startReplaceGroup(704673457);
            }
            ui.endGroup(false);
            // The card row scrolls horizontally with the remembered scroll position, keeping its
            // offset across recompositions.
            FoldableChain cardsModifier = ScrollAndLabels.scrollRow(androidx.compose.foundation.layout.d.d(root, 1.0F), scroll);
            RowPolicy cardsPolicy = RowPolicies.row(new SpacedArrangement(10.0F, true, anchor), Alignments.top, ui, 6);
            int cardsKeyHash = ui.compositeKeyHash;
            LocalsMap cardsLocals = ui.currentLocals();
            FoldableChain cardsMaterialized = ModifierUtils.materialize(ui, cardsModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, cardsPolicy);
            Updaters.set(ui, setLocals, cardsLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), cardsKeyHash)) {
                ComposeHelpers.applyKeyHash(cardsKeyHash, ui, cardsKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, cardsMaterialized);
            // The choose button always comes first; mask 6 marks its onClick slot as known.
            chooseCafeteriaButton(onChooseCafeteria, ui, 6);
            ui.startReplaceGroup(-1523776312);
            for (RecentCafeCard card : (Iterable<RecentCafeCard>) cardItems) {
                String cardCafe = card.cafeName;
                // Card title is the trimmed text before " - " and then before " · "; the subtitle
                // takes the text after both separators and falls back to "Cerca de ti" when blank.
                String cardTitle = TextOps.trim(TextOps.before(TextOps.before(cardCafe, " - "), " \u00b7 ")).toString();
                String cardCafeName = card.cafeName;
                String cardSubtitle = TextOps.trim(TextOps.after(TextOps.after(cardCafeName, " - ", ""), " \u00b7 ", "")).toString();
                if (TextOps.isBlank(cardSubtitle)) {
                    cardSubtitle = "Cerca de ti";
                }
                int cardIcon = card.iconRes;
                // (dirty & 0x1c00000) == 8388608 means onRepeatQuick reported "changed"; the card
                // click is rebuilt then or when the card object differs.
                boolean clickChanged = (dirty & 0x1c00000) == 8388608 | ui.changedRef(card);
                Object cardClick = ui.rememberedValue();
                if (clickChanged || cardClick == empty) {
                    cardClick = new ItemClick(7, onRepeatQuick, card);
                    ui.updateRememberedValue(cardClick);
                }
                cafeCard(cardTitle, cardSubtitle, cardIcon, (ClickHandler) cardClick, ui, 0);
            }
            ui.endGroup(false);
            ui.startReplaceGroup(-1523762639);
            for (CafeItem cafe : (Iterable<CafeItem>) suggestedCafes) {
                String cafeName = cafe.name;
                // Suggested cafes use shortName as subtitle, and their icon follows the selected
                // category, not an order.
                String cafeSubtitle = shortName(cafe);
                int cafeIcon = cupIconFor(selectedCategory);
                // (dirty & 0x380000) == 1048576 tests the onCafeSelected slot for "changed".
                boolean clickChanged = (dirty & 0x380000) == 1048576 | ui.changedRef(cafe);
                Object cafeClick = ui.rememberedValue();
                if (clickChanged || cafeClick == empty) {
                    cafeClick = new CafeClick(onCafeSelected, cafe, 1);
                    ui.updateRememberedValue(cafeClick);
                }
                cafeCard(cafeName, cafeSubtitle, cafeIcon, (ClickHandler) cafeClick, ui, 0);
            }
            ui.endGroup(false);
            ui.endGroup(true);
            // Expands or collapses the full cafe list with nearbyExpanded; dirty >> 9 & 0x70 moves
            // that flag's slot (bits 13-15) into the animated container's second slot.
            androidx.compose.animation.a.b(nearbyExpanded, null, Transitions.enter(null, 15), Transitions.exit(null, 15),
                    null, ComposeLambdas.composable(1064870009, new ListContent(cafes, onCafeSelected, 3), ui), ui,
                    0x186c06 | dirty >> 9 & 0x70, 18);
            // The lucky banner shows only while the nearby list is collapsed; dirty >> 27 & 0xe
            // moves the onLucky slot (bits 28-30) into luckyBanner's first slot.
            if (!nearbyExpanded) {
                ui.startReplaceGroup(726444168);
                luckyBanner(onLucky, ui, dirty >> 27 & 0xe);
            } else {
                ui.startReplaceGroup(704673457);
            }
            ui.endGroup(false);
            // The history block appears only when groups exist. Its toggle click is created once
            // because it closes over the remembered historyOpen holder, which never changes
            // identity.
            if (!groups.isEmpty()) {
                ui.startReplaceGroup(726622821);
                FoldableChain historyClip = UiOps.clip(androidx.compose.foundation.layout.d.d(root, 1.0F),
                        CornerShapes.rounded(10.0F));
                Object toggleClick = ui.rememberedValue();
                if (toggleClick == empty) {
                    toggleClick = new ToggleClick(historyOpen, 24);
                    ui.updateRememberedValue(toggleClick);
                }
                FoldableChain historyModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(historyClip,
                        false, null, (ClickHandler) toggleClick, 7), 0.0F, 4.0F, 1);
                RowPolicy historyPolicy = RowPolicies.row(spaceBetween, centerVertically, ui, 54);
                int historyKeyHash = ui.compositeKeyHash;
                LocalsMap historyLocals = ui.currentLocals();
                FoldableChain historyMaterialized = ModifierUtils.materialize(ui, historyModifier);
                NodeConstructor historyConstructor = NodeSetters.constructor;
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(historyConstructor);
                } else {
                    ui.useNode();
                }
                Updaters.set(ui, NodeSetters.setMeasurePolicy, historyPolicy);
                Updaters.set(ui, NodeSetters.setLocals, historyLocals);
                NodeSetter historySetKeyHash = NodeSetters.setKeyHash;
                if (ui.inserting || !Equality.same(ui.rememberedValue(), historyKeyHash)) {
                    ComposeHelpers.applyKeyHash(historyKeyHash, ui, historyKeyHash, historySetKeyHash);
                }
                Updaters.set(ui, NodeSetters.setModifier, historyMaterialized);
                // The title carries the group count, for example two groups give a title built
                // from 2 with "Historial (" and ")".
                String historyTitle = Formats.wrapCount(groups.size(), "Historial (", ")");
                TextStyleValue historyStyle = TextDefaults.style;
                FontWeights semiBold = FontWeights.semiBold;
                long historySize = TextUnits.sp(12);
                TextViews.text(historyTitle, null, ColorMath.withAlpha(0.88F, ColorMath.white), historySize, null, semiBold,
                        family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1772928, 0, 130962);
                IconViews.icon(((Boolean) historyOpen.getValue()).booleanValue() ? UiOps.collapseIcon() : ExpandIcons.expand(),
                        null, androidx.compose.foundation.layout.d.k(root, 18.0F), primaryTextColor, ui, 3504, 0);
                ui.endGroup(true);
                // The group list expands or collapses with historyOpen, and each entry hands its
                // group to onOpenHistory through ListContent.
                androidx.compose.animation.a.b((Boolean) historyOpen.getValue(), null, Transitions.enter(null, 15),
                        Transitions.exit(null, 15), null,
                        ComposeLambdas.composable(1891244934, new ListContent(groups, onOpenHistory, 4), ui), ui, 1600518, 18);
            } else {
                ui.startReplaceGroup(704673457);
            }
            ui.endGroup(false);
            ui.endGroup(true);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new CafeteriaRestart(orders, cafes, selectedCategory, onSelectCategory, nearbyExpanded,
                    onChooseCafeteria, onCafeSelected, onRepeatQuick, onOpenHistory, onLucky, changed);
        }
    }

    /**
     * Full-width light surface with a hairline border in highlight colour, whose content receives
     * onAddPromo, onRedeem and the promo. 0xc00 fills the modifier slot.
     */
    public static final void promoBanner(CustomizeState promo, ClickHandler onAddPromo, ClickHandler onRedeem,
            FoldableChain modifier, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(1695497858);
        FoldableChain usedModifier;
        if (((changed | (ui.changedValue(promo) ? 4 : 2) | (ui.changedRef(onAddPromo) ? 32 : 16)
                | (ui.changedRef(onRedeem) ? 256 : 128) | 0xc00) & 0x493) == 1170 && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ChainRoot root = ChainRoot.INSTANCE;
            Surfaces.surface(androidx.compose.foundation.layout.d.d(root, 1.0F), CornerShapes.rounded(16.0F),
                    ColorValues.fromArgb(4293982184L), 0L, 0.0F, 0.0F,
                    Strokes.hairline(ColorMath.withAlpha(0.4F, Palette.highlight)),
                    ComposeLambdas.composable(551565917, new PanelLambda(onAddPromo, onRedeem, promo, 11), ui), ui,
                    14156160, 56);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new CardRestart(promo, onAddPromo, onRedeem, usedModifier, changed, 3);
        }
    }

    /**
     * Tappable row for one gift redemption. Status "redeemed" reads "Canjeado", "expired" reads
     * "Expirado", and any other value, including "pending" or an unknown status, reads "Pendiente
     * en barra". Pending rows get their own background, and showPublicCode darkens the hairline
     * border and is passed to the content.
     */
    public static final void redemptionRow(GiftItem redemption, boolean showPublicCode, ClickHandler onClick,
            UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(203612377);
        int dirty = (ui.changedValue(redemption) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= ui.changedFlag(showPublicCode) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (ui.changedRef(onClick) ? 256 : 128) : dirty) & 0x93) == 146
                && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            boolean pending = Equality.same(redemption.status, "pending");
            String status = redemption.status;
            String statusText = Equality.same(status, "redeemed") ? "Canjeado"
                    : Equality.same(status, "expired") ? "Expirado" : "Pendiente en barra";
            long background = ColorValues.fromArgb(pending ? 4293850367L : 4293322986L);
            Surfaces.surface(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.d(ChainRoot.INSTANCE, 1.0F),
                    false, null, onClick, 7), CornerShapes.rounded(16.0F), background, 0L, 0.0F, 0.0F,
                    Strokes.hairline(showPublicCode ? ColorMath.withAlpha(0.35F, Palette.ink) : ColorValues.fromInt(335544320)),
                    ComposeLambdas.composable(-1381823906, new RedemptionContent(redemption, showPublicCode, pending,
                            statusText), ui), ui, 12582912, 56);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new RedemptionRestart(redemption, showPublicCode, onClick, changed);
        }
    }

    /**
     * Same surface layout as promoBanner with a different fill and border, whose content receives
     * both click callbacks and the option.
     */
    public static final void pendingCard(CustomizeOptions option, ClickHandler onPrimaryClick, ClickHandler onSecondaryClick,
            FoldableChain modifier, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-1996882796);
        FoldableChain usedModifier;
        if (((changed | (ui.changedValue(option) ? 4 : 2) | (ui.changedRef(onPrimaryClick) ? 32 : 16)
                | (ui.changedRef(onSecondaryClick) ? 256 : 128) | 0xc00) & 0x493) == 1170 && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ChainRoot root = ChainRoot.INSTANCE;
            Surfaces.surface(androidx.compose.foundation.layout.d.d(root, 1.0F), CornerShapes.rounded(16.0F),
                    ColorValues.fromArgb(4293850367L), 0L, 0.0F, 0.0F,
                    Strokes.hairline(ColorMath.withAlpha(0.15F, Palette.ink)),
                    ComposeLambdas.composable(634873903, new PanelLambda(onPrimaryClick, onSecondaryClick, option, 14), ui),
                    ui, 14156160, 56);
            usedModifier = root;
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new CardRestart(option, onPrimaryClick, onSecondaryClick, usedModifier, changed, 1);
        }
    }

    /**
     * "Regalos recibidos" section: a header with a pending-count badge, every pending gift with
     * the matching code highlighted, then up to three settled gifts that do nothing on tap. The
     * highlight starts from highlightCode, trimmed and upper-cased, and a launched effect keyed on
     * highlightCode receives onCodeConsumed and the state.
     */
    public static final void giftsSection(List gifts, String highlightCode, ClickHandler onCodeConsumed,
            FoldableChain modifier, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(30964209);
        int dirty = changed | (ui.changedRef(gifts) ? 4 : 2) | (ui.changedValue(highlightCode) ? 32 : 16)
                | (ui.changedRef(onCodeConsumed) ? 256 : 128) | 0xc00;
        FoldableChain usedModifier;
        RestartScope restart;
        BiCallback restartBlock;
        if ((dirty & 0x493) == 1170 && ui.canSkip()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // An empty list closes the restart group and returns before any node is emitted, so
            // the section takes no space.
            if (gifts.isEmpty()) {
                restart = ui.endRestartGroup();
                if (restart != null) {
                    restartBlock = new GiftsRestart(gifts, highlightCode, onCodeConsumed, changed, 0);
                    restart.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            ArrayList pending = new ArrayList<>();
            Iterator iterator = gifts.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (Equality.same(((GiftItem) element).status, "pending")) {
                    pending.add(element);
                }
            }
            ArrayList settled = new ArrayList<>();
            Iterator settledIterator = gifts.iterator();
            while (settledIterator.hasNext()) {
                Object element = settledIterator.next();
                if (!Equality.same(((GiftItem) element).status, "pending")) {
                    settled.add(element);
                }
            }
            // Settled gifts are the non-pending ones, capped at three; when there are neither
            // pending nor settled gifts the method returns early in the same way.
            List recent = CollectionOps.take(settled, 3);
            if (pending.isEmpty() && recent.isEmpty()) {
                restart = ui.endRestartGroup();
                if (restart != null) {
                    restartBlock = new GiftsRestart(gifts, highlightCode, onCodeConsumed, changed, 1);
                    restart.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            int codeBits = dirty & 0x70;
            int codeChanged = codeBits == 32 ? 1 : 0;
            Object state = ui.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            // The highlight state is rebuilt when highlightCode's slot reports "changed" or on
            // first use; " ab12 " becomes "AB12" under Locale.ROOT, and a null code stays null.
            if (codeChanged != 0 || state == empty) {
                String trimmed;
                String normalized;
                if (highlightCode != null && (trimmed = TextOps.trim(highlightCode).toString()) != null) {
                    normalized = trimmed.toUpperCase(Locale.ROOT);
                } else {
                    normalized = null;
                }
                state = StateFactory.mutable(normalized, SpecValue.DEFAULT_POLICY);
                ui.updateRememberedValue(state);
            }
            ValueHolder highlighted = (MutableValueHolder) state;
            // (dirty & 0x380) == 256 tests whether onCodeConsumed reported "changed"; the effect
            // is rebuilt then, or when the code or state holder changes.
            boolean effectChanged = (dirty & 0x380) == 256 | (codeBits == 32 | ui.changedValue(highlighted));
            Object selectionEffect = ui.rememberedValue();
            if (effectChanged || selectionEffect == empty) {
                SelectionEffect effect = new SelectionEffect(highlightCode, onCodeConsumed, highlighted, null, 7);
                ui.updateRememberedValue(effect);
                selectionEffect = effect;
            }
            Effects.launched(ui, (BiCallback) selectionEffect, highlightCode);
            ChainRoot root = ChainRoot.INSTANCE;
            FoldableChain fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            SpacingAnchor anchor;
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(10.0F, true, anchor = SpacingAnchor.INSTANCE),
                    Alignments.start, ui, 6);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, fullWidth);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(ui, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(ui, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(ui, setModifier, materialized);
            FoldableChain headerWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            RowPolicy headerPolicy = RowPolicies.row(new SpacedArrangement(8.0F, true, anchor), Alignments.centerVertically,
                    ui, 54);
            int headerKeyHash = ui.compositeKeyHash;
            LocalsMap headerLocals = ui.currentLocals();
            FoldableChain headerMaterialized = ModifierUtils.materialize(ui, headerWidth);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, setPolicy, headerPolicy);
            Updaters.set(ui, setLocals, headerLocals);
            if (ui.inserting || !Equality.same(ui.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.applyKeyHash(headerKeyHash, ui, headerKeyHash, setKeyHash);
            }
            Updaters.set(ui, setModifier, headerMaterialized);
            IconAsset giftIcon = ImageViews.giftIcon();
            long ink = Palette.ink;
            IconViews.icon(giftIcon, null, androidx.compose.foundation.layout.d.k(root, 18.0F), ink, ui, 3504, 0);
            TextStyleValue style = TextDefaults.style;
            FontWeights bold = FontWeights.bold;
            TextViews.text("Regalos recibidos", null, ink, TextUnits.sp(15), null, bold, AppFonts.family, 0L, null, 0L, 0,
                    false, 0, 0, null, ui, 1772934, 0, 130962);
            ArrayList pendingList;
            // The badge surface with the pending count is drawn only when some gift is pending.
            if (!pending.isEmpty()) {
                ui.startReplaceGroup(1050513685);
                Surfaces.surface(null, CornerShapes.circle, ColorMath.withAlpha(0.25F, Palette.highlight), 0L, 0.0F, 0.0F,
                        null, ComposeLambdas.composable(-1431974271, new PendingGiftsContent(pendingList = pending, 2), ui),
                        ui, 12583296, 121);
            } else {
                pendingList = pending;
                ui.startReplaceGroup(978466647);
            }
            ui.endGroup(false);
            ui.endGroup(true);
            ui.startReplaceGroup(-732207347);
            int size = pendingList.size();
            int position = 0;
            while (position < size) {
                Object element = pendingList.get(position);
                position++;
                GiftItem gift = (GiftItem) element;
                String currentCode = (String) highlighted.getValue();
                // Codes are upper-cased under Locale.ROOT on both sides, so a highlight of "AB12"
                // matches a gift code "ab12"; gift.code must be non-null.
                String giftCode = gift.code.toUpperCase(Locale.ROOT);
                boolean isHighlighted = Equality.same(currentCode, giftCode);
                boolean clickChanged = ui.changedValue(highlighted) | ui.changedValue(gift);
                Object giftClick = ui.rememberedValue();
                if (clickChanged || giftClick == empty) {
                    // The pending row's click receives the gift and the highlight holder; it is
                    // rebuilt when either differs.
                    giftClick = new ItemClick(8, gift, highlighted);
                    ui.updateRememberedValue(giftClick);
                }
                redemptionRow(gift, isHighlighted, (ClickHandler) giftClick, ui, 0);
            }
            ui.endGroup(false);
            ui.startReplaceGroup(-732195434);
            for (GiftItem gift : (List<GiftItem>) recent) {
                // Settled rows each get their own remembered no-op click, created once; mask 432
                // fills the showPublicCode and onClick slots of redemptionRow.
                Object noOpClick = ui.rememberedValue();
                if (noOpClick == empty) {
                    noOpClick = new NoOpClick(5);
                    ui.updateRememberedValue(noOpClick);
                }
                redemptionRow(gift, false, (ClickHandler) noOpClick, ui, 432);
            }
            ui.endGroup(false);
            ui.endGroup(true);
            usedModifier = root;
        }
        restart = ui.endRestartGroup();
        if (restart == null) {
            return;
        }
        restartBlock = new CardRestart(gifts, highlightCode, onCodeConsumed, usedModifier, changed);
        restart.updateBlock = restartBlock;
    }

    /**
     * Square-ratio chip with a pill-radius clip, ink when selected and accent otherwise, with
     * label text centred. The last compared slot checks a constant true, so it always reports
     * "unchanged" after the first composition.
     */
    public static final void selectableChip(String label, boolean selected, ClickHandler onClick, FoldableChain modifier,
            UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-1042278319);
        if (((changed | (ui.changedFlag(selected) ? 32 : 16) | (ui.changedRef(onClick) ? 256 : 128)
                | (ui.changedValue(modifier) ? 2048 : 1024) | (ui.changedFlag(true) ? 16384 : 8192)) & 0x2493) == 9362
                && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            // The onClick segment is appended with then() after the background, so it applies on
            // top of the clipped, coloured chain.
            FoldableChain chipModifier = androidx.compose.foundation.a.b(UiOps.clip(ModifierUtils.withRatio(androidx.compose.foundation.layout.d.b(modifier,
                    1.0F), 1.0F), CornerShapes.rounded(CafeOrderScreens.pillRadius)), selected ? Palette.ink : Palette.accent,
                    Shapes.rectangle).then(androidx.compose.foundation.a.f(ChainRoot.INSTANCE, false, null, onClick, 7));
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, chipModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            TextStyleValue style = TextDefaults.style;
            FontWeights textWeight = selected ? FontWeights.semiBold : FontWeights.medium;
            long textSize = TextUnits.sp(13);
            TextViews.text(label, null, selected ? ColorMath.white : Palette.ink, textSize, null, textWeight,
                    AppFonts.family, 0L, null, 0L, 0, false, 0, 0, null, ui, 1575942, 0, 130962);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ChipRestart(label, selected, onClick, modifier, changed, 0);
        }
    }

    /**
     * Row chip with a 16 icon, a 6 spacer and a label; selected uses ink background and white
     * content, unselected is transparent with a fixed content colour.
     */
    public static final void iconLabelChip(String label, IconAsset icon, boolean selected, ClickHandler onClick,
            FoldableChain modifier, UiComposer composer, int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-2058428186);
        int dirty = changed | (ui.changedValue(icon) ? 32 : 16) | (ui.changedFlag(selected) ? 256 : 128)
                | (ui.changedRef(onClick) ? 2048 : 1024) | (ui.changedValue(modifier) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            long contentColor = selected ? ColorMath.white : ColorValues.fromArgb(4288585374L);
            FoldableChain chipModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(UiOps.clip(androidx.compose.foundation.layout.d.b(modifier,
                    1.0F), CornerShapes.rounded(CafeOrderScreens.pillRadius)), selected ? Palette.ink : ColorMath.transparent,
                    Shapes.rectangle), false, null, onClick, 7), 8.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.row(Arrangements.center, Alignments.centerVertically, ui, 54);
            int keyHash = ui.compositeKeyHash;
            LocalsMap locals = ui.currentLocals();
            FoldableChain materialized = ModifierUtils.materialize(ui, chipModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Updaters.set(ui, NodeSetters.setMeasurePolicy, rowPolicy);
            Updaters.set(ui, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (ui.inserting || !Equality.same(ui.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
            }
            Updaters.set(ui, NodeSetters.setModifier, materialized);
            ChainRoot root = ChainRoot.INSTANCE;
            // dirty >> 3 & 0xe moves the icon slot (bits 4-6) into the icon call's first slot;
            // 0x1b0 fills its other slots.
            IconViews.icon(icon, null, androidx.compose.foundation.layout.d.k(root, 16.0F), contentColor, ui,
                    dirty >> 3 & 0xe | 0x1b0, 0);
            LayoutExtras.spacer(ui, androidx.compose.foundation.layout.d.n(root, 6.0F));
            TextStyleValue style = TextDefaults.style;
            FontWeights textWeight = selected ? FontWeights.semiBold : FontWeights.medium;
            TextViews.text(label, null, contentColor, TextUnits.sp(13), null, textWeight, AppFonts.family, 0L, null, 0L, 0,
                    false, 0, 0, null, ui, 1575942, 0, 130962);
            ui.endGroup(true);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new LabelRestart(label, icon, selected, onClick, modifier, changed, 4);
        }
    }

    /**
     * White rounded surface with a light shadow that wraps content in FrameContent with 4 padding.
     * ORing 0x30 into the mask fills the padding slot.
     */
    public static final void circleFrame(FoldableChain modifier, float padding, ContentBlockFn content, UiComposer composer,
            int changed) {
        UiComposerImpl ui = composer.beginRestartGroup(-1897293350);
        if (((changed | 0x30) & 0x93) == 146 && ui.canSkip()) {
            ui.skipToGroupEnd();
        } else {
            FoldableChain frameHeight = androidx.compose.foundation.layout.d.f(modifier, 48.0F);
            float radius = CafeOrderScreens.iconSize;
            FoldableChain shadowed = LayoutExtras.shadow(frameHeight, 2.0F, CornerShapes.rounded(radius), 0L, 28);
            RoundedShape shape = CornerShapes.rounded(radius);
            long white = ColorMath.white;
            ContentBlockFn frameContent = ComposeLambdas.composable(-620732257, new FrameContent(4.0F, content), ui);
            padding = 4.0F;
            Surfaces.surface(shadowed, shape, white, 0L, 0.0F, 0.0F, null, frameContent, ui, 12607872, 104);
        }
        RestartScope restart = ui.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new FrameRestart(modifier, padding, content, changed);
        }
    }

    /**
     * Short subtitle for a cafe: the trimmed text after the first '·' in the address, or the whole
     * trimmed address without one; when that is blank or longer than 18 characters the city is
     * returned. For "Norte · Plaza" the result is "Plaza", five characters; a 25-character address
     * without '·' yields the city.
     */
    public static final String shortName(CafeItem cafe) {
        String address = cafe.address;
        int index = TextOps.indexOfChar(address, '\u00b7', 0, 6);
        if (index != -1) {
            // Skips the '·' itself so only the text after it is kept.
            index++;
            address = address.substring(index, address.length());
        }
        String trimmed = TextOps.trim(address).toString();
        if (!TextOps.isBlank(trimmed) && trimmed.length() <= 18) {
            return trimmed;
        }
        return cafe.city;
    }

    /**
     * Maps a name to a cup drawable: "Infusión" to the infusion cup, "Expresso" or "Espresso" to
     * the expresso cup, each compared through TextOps.equalsText with the flag true, and anything
     * else to the americano cup.
     */
    public static final int cupIconFor(String cupType) {
        if (TextOps.equalsText(cupType, "Infusi\u00f3n", true)) {
            return R.drawable.cup_infusion;
        }
        if (!TextOps.equalsText(cupType, "Expresso", true) && !TextOps.equalsText(cupType, "Espresso", true)) {
            return R.drawable.cup_americano;
        }
        return R.drawable.cup_expresso;
    }
}
