/*
 * Draws Jetpack Compose pieces for a coffee guide and rewards home screen. The pieces are rounded
 * tiles with an image and label, a time-of-day greeting, image cards with a gradient and an action
 * chip, a segmented progress pill, a pending-gift card, an order panel, a selectable option, a
 * goal progress bar, and a screen that builds a lazy list from orders, gifts and cards. Each
 * composable opens a restart group and packs per-parameter change bits. It skips when every
 * checked parameter is unchanged; otherwise it emits layout nodes or hands a remembered content
 * lambda to a surface. Static fields hold two colors, a body font size and a two-entry guide list
 * built at class load.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.ruptivo.ritu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only static composables and constants live here; the class is abstract so it is never
 * instantiated, and every public function follows the Compose calling convention of a trailing
 * Composer plus an int of caller-supplied change bits.
 */
public abstract class CoffeeGuideComponents {

    /**
     * Packed ARGB value produced by ColorFactory.colorOf; ProgressSegments uses it as the
     * background for state ordinal 0 and always passes it to the segment content.
     */
    public static final long DarkColor = ColorFactory.colorOf(4279509298L);
    /**
     * Second packed color, used by ProgressSegments as the background when the state ordinal is 1.
     */
    public static final long LightColor = ColorFactory.colorOf(4293649365L);
    /**
     * Set to 112 in the static initializer; nothing in the functions shown here reads it.
     */
    public static final float imageHeight;
    /**
     * Text size for the label in IconLabelRow, built in the static initializer as
     * TextUnits.sp(22).
     */
    public static final long bodyFontSize;
    /**
     * Filled once in the static initializer with two GuideItem entries; it is a raw List, so
     * callers must cast elements to GuideItem.
     */
    public static final List guideItems;

    /**
     * Draws a clickable rounded tile: a bold label at the top and an image centered in the
     * remaining height. When isGreen is set, a translucent white badge is added at the top end.
     */
    public static final void IconLabelRow(Modifier modifier, long background, long contentColor, int imageRes,
            String label, String contentDescription, boolean isGreen, ClickHandler onClick, Composer composer,
            int changed) {
        // The integer key identifies this restart group in the slot table; it must stay constant
        // between compositions for the composer to match the group with its earlier state.
        Composer2 composer2 = composer.startRestartGroup(-666040813);
        // Each parameter owns a three-bit slot at position 3*i+1. The value 4<<3i means different,
        // and 2<<3i means the same as last time. Here modifier is slot 0 (4 or 2) and imageRes is
        // slot 3 (2048 or 1024).
        int dirty = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInt(imageRes) ? 2048 : 1024);
        // contentDescription (slot 5) is asked of the composer only when the caller left its bits
        // 0x30000 empty; otherwise the caller's bits are kept. onClick is slot 7 (8388608 or
        // 4194304).
        int dirtyAll = ((changed & 0x30000) == 0 ? dirty | (composer2.changed(contentDescription) ? 131072 : 65536)
                : dirty) | (composer2.changedInstance(onClick) ? 8388608 : 4194304);
        // The mask keeps the force bit 0 and the low bit of slots 0 to 7. Equality with 0x492492
        // means no forced recompose and every slot reads same. Slots 1, 2, 4 and 6 (background,
        // contentColor, label, isGreen) come only from the caller's changed bits.
        if ((0x492493 & dirtyAll) == 4793490 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The modifier chain order matters: clip to a 24 rounded shape first, so the
            // background and the click ripple are both confined to the rounded outline.
            Modifier clickableModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                    Clipping.clip(modifier, CornerShapes.rounded(24.0F)), background, BasicShapes.Rectangle),
                    false, null, onClick, 7);
            // The same node pattern repeats for each layout below: start a node, create it while
            // inserting or reuse it, then set measure policy, locals, key hash and modifier, in
            // that order.
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = composer2.compoundKeyHash;
            ScopeRef localScope = composer2.currentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize(composer2, clickableModifier);
            // getClass is called only for its null check on COMPANION and returns nothing used.
            ComposeNode.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodes.Constructor;
            composer2.startNode();
            // When inserting, no node exists yet, so one is created with the factory. On
            // recomposition the existing node at this position is reused, so the tree keeps its
            // identity.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(composer2, setMeasurePolicy, boxPolicy);
            ComposeSetter setLocalScope = ComposeNodes.SetCompositionLocalMap;
            Updaters.set(composer2, setLocalScope, localScope);
            ComposeSetter setKeyHash = ComposeNodes.SetCompositeKeyHash;
            // The composite key hash is written only on first insertion or when the remembered
            // value differs from the current hash, which avoids a needless setter call on each
            // recomposition.
            if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), keyHash)) {
                TextFormat.setCompositionKey(keyHash, composer2, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = ComposeNodes.SetModifier;
            Updaters.set(composer2, setModifier, materialized);
            // Inner column built from the fill element d.c passed through c.f with 10 and 10; its
            // SpaceBetween arrangement pushes the label to the top and the image area to the
            // bottom.
            Modifier paddedFill = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.c,
                    10.0F, 10.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(VerticalArrangements.SpaceBetween,
                    Alignments.Start, composer2, 6);
            int columnKeyHash = composer2.compoundKeyHash;
            ScopeRef columnScope = composer2.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer2, paddedFill);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, setMeasurePolicy, columnPolicy);
            Updaters.set(composer2, setLocalScope, columnScope);
            if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), columnKeyHash)) {
                TextFormat.setCompositionKey(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            Updaters.set(composer2, setModifier, columnMaterialized);
            TextStyleRef defaultStyle = TextStyleDefaults.Default;
            FontWeightRef boldWeight = FontWeightRef.Bold;
            // Shifting by 12 moves contentDescription's slot 5 (bits 16 to 18) down to bits 4 to
            // 6, which is slot 1 of Images.image, where contentDescription is the second argument.
            int shifted = dirtyAll >> 12;
            // label is drawn bold in contentColor at bodyFontSize with AppFonts.Body; the trailing
            // ints are fixed change and default masks for this call.
            Texts.text(label, null, contentColor, bodyFontSize, null, boldWeight, AppFonts.Body, 0L, null, 0L, 0,
                    false, 0, 0, null, composer2, 1772934, 0, 130962);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The weight makes the image box take whatever vertical space the label leaves, and
            // the center policy places the image in the middle of it.
            Modifier imageArea = ColumnScopes.weighted(androidx.compose.foundation.layout.d.d(companion, 1.0F));
            BoxPolicy centerPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int imageKeyHash = composer2.compoundKeyHash;
            ScopeRef imageScope = composer2.currentCompositionLocalScope();
            Modifier imageMaterialized = ComposedModifiers.materialize(composer2, imageArea);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, setMeasurePolicy, centerPolicy);
            Updaters.set(composer2, setLocalScope, imageScope);
            if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), imageKeyHash)) {
                TextFormat.setCompositionKey(imageKeyHash, composer2, imageKeyHash, setKeyHash);
            }
            Updaters.set(composer2, setModifier, imageMaterialized);
            // dirtyAll >> 9 & 0xe moves imageRes's slot 3 bits (10 to 12) to bits 1 to 3, slot 0
            // of painterResource. Example: 2048 >> 9 is 4, so painterResource is told that
            // imageRes changed.
            Images.image(Images.painterResource(imageRes, dirtyAll >> 9 & 0xe, composer2), contentDescription,
                    androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.b(companion, 0.92F),
                            0.0F, 0.0F, 2.0F, 0.0F, 11),
                    null, ContentScales.Fit, 0.0F, composer2, shifted & 0x70 | 0x6180, 104);
            // The two branches open replace groups with different keys, so switching isGreen is
            // seen as a structural change and the badge is inserted or removed, not confused with
            // the image.
            if (isGreen) {
                composer2.startReplaceGroup(-501304558);
                AlignmentValue topEnd = Alignments.TopEnd;
                Decorations.badge(androidx.compose.foundation.layout.c.i(
                        androidx.compose.foundation.layout.a.a.b(companion, topEnd), 0.0F, 2.0F, 10.0F, 0.0F, 9),
                        40.0F, 34.0F, ComposeColor.withAlpha(0.5F, ComposeColor.White), false, composer2, 3504);
            } else {
                composer2.startReplaceGroup(-521207891);
            }
            // Groups close in reverse order: false closes the replace group, then the three true
            // calls close the image box, the column and the outer box nodes. Removing or
            // reordering one would unbalance the slot table.
            composer2.endGroup(false);
            composer2.endGroup(true);
            composer2.endGroup(true);
            composer2.endGroup(true);
        }
        // endRestartGroup returns a scope only when the composer needs a way to re-run this
        // function by itself; the lambda captures every argument plus the original changed bits
        // for that re-run.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new IconLabelRowLambda(modifier, background, contentColor, imageRes, label,
                    contentDescription, isGreen, onClick, changed);
        }
    }

    /**
     * Shows a one-line bold greeting that combines a Spanish salutation chosen by the local hour
     * with the first word of userName.
     */
    public static final void Greeting(String userName, Modifier modifier, Composer composer, int changed) {
        String fullName = userName;
        Composer2 composer2 = composer.startRestartGroup(873857358);
        // userName is slot 0 (4 or 2) and modifier slot 1 (32 or 16); 0x13 keeps bit 0 and both
        // low slot bits, and 18 means both unchanged with no forced recompose.
        if ((((composer2.changed(userName) ? 4 : 2) | changed | (composer2.changed(modifier) ? 32 : 16)) & 0x13) == 18
                && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Saludo según la hora del día
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Hour bands: 5 to 11 morning, 12 to 18 afternoon, and everything else, including 0 to
            // 4, evening. Example: at 18:59 the hour is 18, giving "Buenas tardes"; at 19:00 it
            // becomes "Buenas noches".
            String salutation;
            if (5 <= hour && hour < 12) {
                salutation = "Buenos d\u00edas";
            } else if (12 <= hour && hour < 19) {
                salutation = "Buenas tardes";
            } else {
                salutation = "Buenas noches";
            }
            // Takes the text before the first space, so "Ana María" yields "Ana". For " Ana" the
            // part before the leading space is empty, and the blank check below falls back to the
            // whole string.
            String firstName = StringUtils.substringBefore(userName, " ");
            if (StringUtils.isBlank(firstName)) {
                firstName = fullName;
            }
            // With a non-blank name the title reads salutation, comma, name, e.g. "Buenas tardes,
            // Ana"; with a blank name only the salutation is shown, so no dangling comma appears.
            String title = !StringUtils.isBlank(firstName) ? TextFormat.concat(salutation, ", ", firstName)
                    : salutation;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            TextStyleRef defaultStyle = TextStyleDefaults.Default;
            FontWeightRef boldWeight = FontWeightRef.Bold;
            long fontSize = TextUnits.sp(18);
            long lineHeight = TextUnits.sp(22);
            // Text fills the width with the Primary color at 18sp and a 22sp line height, bold, in
            // AppFonts.Body.
            Texts.text(title, fillWidth, Colors.Primary, fontSize, null, boldWeight, AppFonts.Body, 0L, null,
                    lineHeight, 2, false, 1, 0, null, composer2, 1772928, 3126, 119696);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // GreetingLambda gets the original changed bits and a trailing 0 so the re-run matches
            // this call.
            updateScope.block = new GreetingLambda(userName, modifier, changed, 0);
        }
    }

    /**
     * Draws a rounded, clickable card for a CafeItemCard. It layers an optional cropped image, a
     * vertical black gradient, an optional top badge, and a bottom column with title, optional
     * subtitle and an action chip.
     */
    public static final void StepCard(Modifier modifier, CafeItemCard card, ClickHandler onClick, Composer composer,
            int changed) {
        // subtitle and imageRes are read before the restart group, so they reflect the card passed
        // to this call even on the skip path.
        BasicShape rectangle = BasicShapes.Rectangle;
        String subtitle = card.subtitle;
        int imageRes = card.imageRes;
        Composer2 composer2 = composer.startRestartGroup(246742687);
        // Only card (slot 1, 32 or 16) and onClick (slot 2, 256 or 128) are asked of the composer;
        // modifier's slot 0 comes from the caller's bits. 146 means all three report same.
        if (((changed | (composer2.changed(card) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128))
                & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // An imageRes of 0 counts as no image; the int flags stand in for booleans, 1 true and
            // 0 false.
            boolean selected = card.selected;
            int hasImage;
            if (imageRes != 0) {
                hasImage = 1;
            } else {
                hasImage = 0;
            }
            int contrast;
            // Contrast mode is on when there is an image, the card is inverted, or it is selected.
            // Example: no image, not inverted, selected gives contrast 1, so the title turns White
            // and the chip becomes Secondary with Primary text.
            if (hasImage == 0 && !card.inverted && !selected) {
                contrast = 0;
            } else {
                contrast = 1;
            }
            long titleColor = contrast != 0 ? ComposeColor.White : Colors.Primary;
            long chipColor;
            if (contrast != 0) {
                chipColor = Colors.Secondary;
            } else {
                chipColor = Colors.Primary;
            }
            long chipTextColor = contrast != 0 ? Colors.Primary : ComposeColor.White;
            // The card background is Primary when selected, otherwise Secondary. When an image is
            // present it covers this color, because the image is drawn first inside the same box.
            Modifier cardModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                    Clipping.clip(modifier, CornerShapes.rounded(20.0F)), selected ? Colors.Primary : Colors.Secondary,
                    rectangle), false, null, onClick, 7);
            AlignmentValue topStart = Alignments.TopStart;
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int keyHash = composer2.compoundKeyHash;
            ScopeRef localScope = composer2.currentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize(composer2, cardModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodes.Constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, ComposeNodes.SetMeasurePolicy, boxPolicy);
            Updaters.set(composer2, ComposeNodes.SetCompositionLocalMap, localScope);
            ComposeSetter setKeyHash = ComposeNodes.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), keyHash)) {
                TextFormat.setCompositionKey(keyHash, composer2, keyHash, setKeyHash);
            }
            Updaters.set(composer2, ComposeNodes.SetModifier, materialized);
            // Image and gradient sit in one box with no alignment, so later children draw over
            // earlier ones: image, then gradient, then badge, then the text column.
            if (hasImage != 0) {
                composer2.startReplaceGroup(-1020686378);
                Images.image(Images.painterResource(imageRes, 0, composer2), null,
                        androidx.compose.foundation.layout.d.c, null, ContentScales.Crop, 0.0F, composer2, 25008, 104);
            } else {
                composer2.startReplaceGroup(-1041786807);
            }
            composer2.endGroup(false);
            // An empty replace group is still opened and closed here, so the slot layout stays
            // identical whatever the content around it.
            composer2.startReplaceGroup(-1020378735);
            composer2.endGroup(false);
            // Degradado vertical sobre la tarjeta, más intenso cuando hay imagen
            FillElement fillMax = androidx.compose.foundation.layout.d.c;
            // Gradient stops at 0, 0.45 and 1 are pairs of position and color; black darkens
            // toward the bottom, where the text sits, so the white title stays readable.
            Float topStop = 0.0F;
            long black = ComposeColor.Black;
            // With an image the alphas are 0.12, 0.35 and 0.78, heavier than the 0.04, 0.12 and
            // 0.42 used on a plain background.
            long topColor = ComposeColor.withAlpha(hasImage != 0 ? 0.12F : 0.04F, black);
            ComposeColor topComposeColor = new ComposeColor(topColor);
            Pair2 topPair = new Pair2(topStop, topComposeColor);
            Float middleStop = 0.45F;
            long middleColor = ComposeColor.withAlpha(hasImage != 0 ? 0.35F : 0.12F, black);
            ComposeColor middleComposeColor = new ComposeColor(middleColor);
            Pair2 middlePair = new Pair2(middleStop, middleComposeColor);
            Float bottomStop = 1.0F;
            float bottomAlpha = hasImage != 0 ? 0.78F : 0.42F;
            Pair2[] stops = new Pair2[3];
            stops[0] = topPair;
            stops[1] = middlePair;
            long bottomColor = ComposeColor.withAlpha(bottomAlpha, black);
            ComposeColor bottomComposeColor = new ComposeColor(bottomColor);
            stops[2] = new Pair2(bottomStop, bottomComposeColor);
            // The pairs are copied, then split below into a color list and a position list in the
            // same index order, which GradientBrush needs to match each color to its stop.
            Pair2[] stopsCopy = Arrays.copyOf(stops, 3);
            long start = Offsets.of(0.0F, 0.0F);
            // An end y of positive infinity runs the gradient from the top edge to the full height
            // of whatever box it fills, so it is purely vertical.
            long end = Offsets.of(0.0F, Float.POSITIVE_INFINITY);
            int length = stopsCopy.length;
            ArrayList colors = new ArrayList<>(length);
            for (int index = 0; index < length; index++) {
                long colorValue = ((ComposeColor) stopsCopy[index].second).value;
                colors.add(new ComposeColor(colorValue));
            }
            int positionCount = stopsCopy.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int index = 0; index < positionCount; index++) {
                positions.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
            }
            // The gradient is drawn as the background of an empty box that fills the card.
            BoxLayout.box(androidx.compose.foundation.a.a(fillMax, new GradientBrush(colors, positions, start, end)),
                    composer2, 0);
            String badge = card.badge;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FontFamilyRef font = AppFonts.Body;
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // The null and non-null badge branches use different replace-group keys, so the badge
            // node is added or dropped cleanly when card.badge toggles.
            if (badge == null) {
                composer2.startReplaceGroup(-1019392408);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1019392407);
                // Badge sits at the top start with offsets 14 and 12, clipped to a 20 rounded
                // shape on the Surface color, then c.f with 10 and 5 is applied for the text
                // inside.
                Modifier badgeModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(
                        Clipping.clip(androidx.compose.foundation.layout.c.i(boxScope.b(companion, topStart), 14.0F,
                                12.0F, 0.0F, 0.0F, 12), CornerShapes.rounded(20.0F)), Colors.Surface, rectangle),
                        10.0F, 5.0F);
                BoxPolicy badgePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int badgeKeyHash = composer2.compoundKeyHash;
                ScopeRef badgeScope = composer2.currentCompositionLocalScope();
                Modifier badgeMaterialized = ComposedModifiers.materialize(composer2, badgeModifier);
                ComposeNode.COMPANION.getClass();
                NodeFactory badgeFactory = ComposeNodes.Constructor;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(badgeFactory);
                } else {
                    composer2.useNode();
                }
                Updaters.set(composer2, ComposeNodes.SetMeasurePolicy, badgePolicy);
                Updaters.set(composer2, ComposeNodes.SetCompositionLocalMap, badgeScope);
                ComposeSetter badgeKeySetter = ComposeNodes.SetCompositeKeyHash;
                if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), badgeKeyHash)) {
                    TextFormat.setCompositionKey(badgeKeyHash, composer2, badgeKeyHash, badgeKeySetter);
                }
                Updaters.set(composer2, ComposeNodes.SetModifier, badgeMaterialized);
                TextStyleRef defaultStyle = TextStyleDefaults.Default;
                FontWeightRef boldWeight = FontWeightRef.Bold;
                long badgeFontSize = TextUnits.sp(10);
                Texts.text(badge, null, Colors.Primary, badgeFontSize, null, boldWeight, font, 0L, null, 0L, 0, false,
                        0, 0, null, composer2, 1772928, 0, 130962);
                // The true call closes the badge node and the false call closes its replace group;
                // this order mirrors how they were opened.
                composer2.endGroup(true);
                composer2.endGroup(false);
            }
            // Column anchored at the bottom start of the card with insets 16, 16 and 14, so the
            // title block hugs the lower edge above the gradient.
            Modifier columnModifier = androidx.compose.foundation.layout.c.i(
                    boxScope.b(companion, Alignments.BottomStart), 16.0F, 0.0F, 16.0F, 14.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(VerticalArrangements.Top, Alignments.Start,
                    composer2, 0);
            int columnKeyHash = composer2.compoundKeyHash;
            ScopeRef columnScope = composer2.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer2, columnModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory columnFactory = ComposeNodes.Constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(composer2, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocalScope = ComposeNodes.SetCompositionLocalMap;
            Updaters.set(composer2, setLocalScope, columnScope);
            ComposeSetter columnKeySetter = ComposeNodes.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), columnKeyHash)) {
                TextFormat.setCompositionKey(columnKeyHash, composer2, columnKeyHash, columnKeySetter);
            }
            ComposeSetter setModifier = ComposeNodes.SetModifier;
            Updaters.set(composer2, setModifier, columnMaterialized);
            // Title uses titleColor at 17sp with a 21sp line height, bold.
            String title = card.title;
            TextStyleRef defaultStyle = TextStyleDefaults.Default;
            FontWeightRef boldWeight = FontWeightRef.Bold;
            Texts.text(title, null, titleColor, TextUnits.sp(17), null, boldWeight, font, 0L, null, TextUnits.sp(21),
                    2, false, 2, 0, null, composer2, 1772544, 3126, 119698);
            // A non-blank subtitle is drawn at 12sp in the title color with 0.92 alpha. A blank or
            // missing one is replaced by an 8 spacer, keeping the gap before the chip similar in
            // both cases.
            if (!StringUtils.isBlank(subtitle)) {
                composer2.startReplaceGroup(-1221522692);
                FontWeightRef normalWeight = FontWeightRef.Normal;
                long subtitleFontSize = TextUnits.sp(12);
                long subtitleLineHeight = TextUnits.sp(15);
                long subtitleColor = ComposeColor.withAlpha(0.92F, titleColor);
                Texts.text(subtitle, androidx.compose.foundation.layout.c.i(companion, 0.0F, 3.0F, 0.0F, 8.0F, 5),
                        subtitleColor, subtitleFontSize, null, normalWeight, font, 0L, null, subtitleLineHeight, 2,
                        false, 2, 0, null, composer2, 1772592, 3126, 119696);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1221019934);
                Spacers.spacer(composer2, androidx.compose.foundation.layout.d.f(companion, 8.0F));
                composer2.endGroup(false);
            }
            // The action chip is clipped to a 20 rounded shape in chipColor, then c.f with 14 and
            // 7 is applied around actionLabel.
            Modifier chipModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(
                    Clipping.clip(companion, CornerShapes.rounded(20.0F)), chipColor, rectangle), 14.0F, 7.0F);
            BoxPolicy chipPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int chipKeyHash = composer2.compoundKeyHash;
            ScopeRef chipScope = composer2.currentCompositionLocalScope();
            Modifier chipMaterialized = ComposedModifiers.materialize(composer2, chipModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, setMeasurePolicy, chipPolicy);
            Updaters.set(composer2, setLocalScope, chipScope);
            if (composer2.inserting || !BooleanUtil.equal(composer2.rememberedValue(), chipKeyHash)) {
                TextFormat.setCompositionKey(chipKeyHash, composer2, chipKeyHash, columnKeySetter);
            }
            Updaters.set(composer2, setModifier, chipMaterialized);
            // The chip text reads card.actionLabel in chipTextColor at 12sp, bold.
            Texts.text(card.actionLabel, null, chipTextColor, TextUnits.sp(12), null, boldWeight, font, 0L, null, 0L,
                    0, false, 0, 0, null, composer2, 1772544, 0, 130962);
            // These three calls close the chip box, the column and the outer card box in reverse
            // order of opening.
            composer2.endGroup(true);
            composer2.endGroup(true);
            composer2.endGroup(true);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The same ExplorarCallback class serves InfoPanel with 8; here it receives 9 together
            // with modifier, card and onClick for the re-run.
            updateScope.block = new ExplorarCallback(changed, 9, modifier, card, onClick);
        }
    }

    /**
     * Draws a full-width, fully rounded, clickable pill. Its color depends on a two-value
     * ProgressState, and its segments are drawn by a remembered content lambda.
     */
    public static final void ProgressSegments(List labels, int selectedSegment, ProgressState state,
            ClickHandler onSegmentClick, Modifier modifier, Composer composer, int changed) {
        Composer2 composer2 = composer.startRestartGroup(1447451828);
        // selectedSegment is slot 1 and onSegmentClick slot 3. The constant 0x6000 fills slot 4
        // (modifier) with fixed bits, so that slot never blocks skipping.
        int dirty = changed | (composer2.changedInt(selectedSegment) ? 32 : 16)
                | (composer2.changedInstance(onSegmentClick) ? 2048 : 1024) | 0x6000;
        Modifier fillModifier;
        // 9362 is 0x2492, the low bit of slots 0 to 4 with bit 0 clear. labels and state, slots 0
        // and 2, come only from the caller's changed bits.
        if ((dirty & 0x2493) == 9362 && composer2.skipping()) {
            composer2.skipToGroupEnd();
            fillModifier = modifier;
        } else {
            // Ordinal 0 selects DarkColor and ordinal 1 LightColor; any other ordinal reaches
            // throwNoWhenBranch.
            int ordinal = state.ordinal();
            long bgColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ChangesHolder.throwNoWhenBranch();
                    return;
                }
                bgColor = LightColor;
            } else {
                bgColor = DarkColor;
            }
            // The inactive color contrasts with the background: white at 0.55 alpha on the dark
            // pill, Primary at 0.38 alpha on the light one.
            int ordinal2 = state.ordinal();
            long inactiveColor;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    ChangesHolder.throwNoWhenBranch();
                    return;
                }
                inactiveColor = ComposeColor.withAlpha(0.38F, Colors.Primary);
            } else {
                inactiveColor = ComposeColor.withAlpha(0.55F, ComposeColor.White);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // onSegmentClick's slot 3 bits are shifted by 9 to land in slot 0 of clickableSurface,
            // whose first argument is the click handler.
            Surfaces.clickableSurface(onSegmentClick, androidx.compose.foundation.layout.d.d(companion, 1.0F), false,
                    CornerShapes.circle(), bgColor, 0L, 0.0F, null, null,
                    ComposableLambdas.remember(1979571145,
                            new ProgressSegmentsContent(labels, selectedSegment, state, DarkColor, inactiveColor),
                            composer2),
                    composer2, dirty >> 9 & 0xe, 996);
            // After drawing, the restart lambda gets ModifierCompanion.INSTANCE; on the skip path
            // it gets the modifier that was passed in.
            fillModifier = companion;
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ProgressSegmentsUpdate(labels, selectedSegment, state, onSegmentClick,
                    fillModifier, changed);
        }
    }

    /**
     * Draws a full-width clickable card for a received gift on a fixed light color, with a thin
     * Primary border at 0.12 alpha; PendingItemContent renders dayNumber and the gift inside.
     */
    public static final void PendingItemCard(ReceivedGiftUi gift, int dayNumber, ClickHandler onSetupClick,
            Modifier modifier, Composer composer, int changed) {
        Composer2 composer2 = composer.startRestartGroup(-626544449);
        // gift, dayNumber and onSetupClick fill slots 0 to 2; the mask 0x493 also covers slot 3,
        // so modifier must be reported unchanged in the caller's bits for the card to skip.
        if (((changed | (composer2.changed(gift) ? 4 : 2) | (composer2.changedInt(dayNumber) ? 32 : 16)
                | (composer2.changedInstance(onSetupClick) ? 256 : 128)) & 0x493) == 1170 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Clickable is applied before the surface draws its shape, and the width modifier d.d
            // with 1 comes first, so the whole width responds to taps.
            Surfaces.surface(
                    androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.d(modifier, 1.0F), false,
                            null, onSetupClick, 7),
                    CornerShapes.rounded(20.0F),
                    ColorFactory.colorOf(4293850367L),
                    0L,
                    0.0F,
                    0.0F,
                    Borders.stroke(ComposeColor.withAlpha(0.12F, Colors.Primary)),
                    ComposableLambdas.remember(-455383868, new PendingItemContent(dayNumber, gift), composer2),
                    composer2,
                    14156160,
                    56);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new PendingItemCardLambda(gift, dayNumber, onSetupClick, modifier, changed);
        }
    }

    /**
     * Componente: InfoPanel
     * Parámetros:
     * - item (OrderItem): Item del pedido mostrado dentro de la tarjeta.
     * - onClick (ClickHandler): Callback ejecutado cuando el usuario pulsa el elemento.
     * - modifier (Modifier): Modificador Compose aplicado al composable.
     * - composer (Composer): Composer activo de Compose usado para emitir nodos UI.
     * - changed (Int): Bitmask de estabilidad/estado utilizado internamente por el compilador de Compose.
     * Estado interno (remember/mutableState): Este composable no declara state mutable local.
     * Composables hijos: - Surfaces.clickableSurface: superficie con área clicable.
     * Efectos: Este composable no usa efectos secundarios; compone UI de forma declarativa.
     */
    public static final void InfoPanel(OrderItem item, ClickHandler onClick, Modifier modifier, Composer composer,
            int changed) {
        Composer2 composer2 = composer.startRestartGroup(1468733999);
        // item is slot 0 and onClick slot 1; the 0x93 test also needs modifier's slot 2 from the
        // caller to read same.
        int dirty = changed | (composer2.changed(item) ? 4 : 2) | (composer2.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves onClick's slot 1 bits down to slot 0 for clickableSurface.
            // Example: 32 >> 3 is 4, meaning changed. The panel is Primary, rounded 20, with
            // elevation argument 4.
            Surfaces.clickableSurface(
                    onClick,
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                    false,
                    CornerShapes.rounded(20.0F),
                    Colors.Primary,
                    0L,
                    4.0F,
                    null,
                    null,
                    ComposableLambdas.remember(597650372, new ExplorarLaunchCallback(item, 1), composer2),
                    composer2,
                    dirty >> 3 & 0xe | 0xc06000,
                    868);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // Shares ExplorarCallback with StepCard; the 8 here differs from StepCard's 9.
            updateScope.block = new ExplorarCallback(changed, 8, item, onClick, modifier);
        }
    }

    /**
     * Builds the rewards home list. It derives cached values from orders, cards, gifts and
     * giftItems with remember blocks, then hands a single remembered RewardsListContent lambda to
     * a lazy column that fills the screen.
     */
    public static final void RewardsScreen(ArrayList carouselItems, List orders, List gifts, List cards,
            String userName, BiCallback onAction, ClickHandler2 onSelect, ClickHandler onLeaveReview,
            ClickHandler onSetupClick, ClickHandler2 onGiftClick, ClickHandler onKitPrizeClick,
            ClickHandler2 onCardClick, List giftItems, ClickHandler onImportantDatesClick, OrderItem activeOrder,
            ClickHandler onHelpClick, String statusText, String extraText, RewardsData rewards,
            ClickHandler onWaNowClick, Map giftStatuses, ClickHandler onManageDeliveryClick, int page,
            Composer composer, int changed) {
        Composer2 composer2 = composer.startRestartGroup(-616114843);
        // The first word packs slots 0 to 9 of the parameter list together with the caller's
        // changed bits. onSelect, slot 6, is never asked of the composer, so its bits come only
        // from changed.
        int dirtyLists = changed | (composer2.changedInstance(carouselItems) ? 4 : 2)
                | (composer2.changedInstance(orders) ? 32 : 16) | (composer2.changedInstance(gifts) ? 256 : 128)
                | (composer2.changedInstance(cards) ? 2048 : 1024);
        int dirtyName = dirtyLists | (composer2.changed(userName) ? 16384 : 8192);
        int dirtyCallbacks = dirtyName | (composer2.changedInstance(onAction) ? 131072 : 65536)
                | (composer2.changedInstance(onLeaveReview) ? 8388608 : 4194304)
                | (composer2.changedInstance(onSetupClick) ? 67108864 : 33554432);
        int dirty = dirtyCallbacks | (composer2.changedInstance(onGiftClick) ? 536870912 : 268435456);
        // The second and third words are built only from composer checks. They restart slot
        // numbering at 0 for onKitPrizeClick and giftStatuses. extraText, slot 7 of the second
        // word, is not checked.
        int dirtySecond = (composer2.changedInstance(onKitPrizeClick) ? 4 : 2)
                | (composer2.changedInstance(onCardClick) ? 32 : 16)
                | (composer2.changedInstance(giftItems) ? 256 : 128)
                | (composer2.changedInstance(onImportantDatesClick) ? 2048 : 1024)
                | (composer2.changed(activeOrder) ? 16384 : 8192)
                | (composer2.changedInstance(onHelpClick) ? 131072 : 65536)
                | (composer2.changed(statusText) ? 1048576 : 524288)
                | (composer2.changed(rewards) ? 67108864 : 33554432)
                | (composer2.changedInstance(onWaNowClick) ? 536870912 : 268435456);
        int dirtyThird = (composer2.changedInstance(giftStatuses) ? 4 : 2)
                | (composer2.changedInstance(onManageDeliveryClick) ? 32 : 16)
                | (composer2.changedInt(page) ? 256 : 128);
        // All three words must show unchanged slots. The second mask leaves out bit 22
        // (extraText), and the first leaves out bit 19 (onSelect).
        if ((dirty & 0x12412493) == 306259090 && (0x12092493 & dirtySecond) == 302589074
                && (dirtyThird & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The defaults block is opened and closed even with no default parameters. When the
            // force bit is set and defaults are still valid, the composer skips to its group end.
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            // Each remember pair below is positional. The rememberedValue and
            // updateRememberedValue calls must run in the same order on every composition, or
            // cached values land in the wrong slots.
            boolean itemsChanged = composer2.changedInstance(carouselItems);
            Object pageCount = composer2.rememberedValue();
            EmptyMarker empty = ComposerKeys.Empty;
            if (itemsChanged || pageCount == empty) {
                pageCount = new ChangeCallback(carouselItems, 5);
                composer2.updateRememberedValue(pageCount);
            }
            // A ChangeCallback over carouselItems is rebuilt only when the list instance changes
            // and is passed as the second argument of rememberPageState, with 0 as the first.
            PageState pageState = PageStates.rememberPageState(0, (ClickHandler) pageCount, composer2, 0, 3);
            boolean ordersChanged = composer2.changed(orders);
            Object showSuggestions = composer2.rememberedValue();
            SuggestionDetail noDetail = null;
            boolean alwaysTrue = true;
            if (ordersChanged || showSuggestions == empty) {
                // getClass is called only to throw NullPointerException early if orders is null.
                orders.getClass();
                // Cuenta los pedidos abiertos que no están en curso
                int openCount;
                if (orders.isEmpty()) {
                    openCount = 0;
                } else {
                    Iterator iterator = orders.iterator();
                    openCount = 0;
                    while (iterator.hasNext()) {
                        OrderItem order = (OrderItem) iterator.next();
                        // Counts orders that are neither completed nor in status "En curso". The
                        // ++openCount < 0 test guards against int overflow before calling
                        // throwCountOverflow.
                        if (!order.completed && !BooleanUtil.equal(order.status, "En curso") && ++openCount < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: four orders, one completed, one "En curso" and two others open, give 2,
                // so the flag is false; a third open order would make it true.
                showSuggestions = openCount >= 3;
                composer2.updateRememberedValue(showSuggestions);
            }
            boolean hasManyOpenOrders = (Boolean) showSuggestions;
            // The non-short-circuit | makes sure both changed calls run, since each one reads and
            // writes its own slot.
            boolean lookupChanged = composer2.changed(orders) | composer2.changed(cards);
            Object lookupValue = composer2.rememberedValue();
            if (lookupChanged || lookupValue == empty) {
                lookupValue = ColorFactory.indexOrders(orders, cards);
                composer2.updateRememberedValue(lookupValue);
            }
            OrderLookup orderLookup = (OrderLookup) lookupValue;
            boolean suggestionsChanged = composer2.changed(orderLookup) | composer2.changed(cards)
                    | composer2.changed(orders) | composer2.changed(gifts)
                    | composer2.changedBoolean(hasManyOpenOrders);
            Object suggestionsValue = composer2.rememberedValue();
            if (suggestionsChanged || suggestionsValue == empty) {
                // With fewer than three open orders no suggestions are built, and the shared
                // EmptyList is stored instead of calling buildSuggestions.
                suggestionsValue = !hasManyOpenOrders ? EmptyList.INSTANCE
                        : ColorFactory.buildSuggestions(orderLookup, cards, orders, gifts);
                composer2.updateRememberedValue(suggestionsValue);
            }
            List suggestions = (List) suggestionsValue;
            boolean giftItemsChanged = composer2.changed(giftItems);
            Object pendingValue = composer2.rememberedValue();
            // Keeps only giftItems whose status equals "pending", in their original order; each
            // element is cast to ReceivedGiftUi, so any other type throws ClassCastException.
            if (giftItemsChanged || pendingValue == empty) {
                ArrayList pendingList = new ArrayList<>();
                pendingValue = pendingList;
                Iterator iterator = giftItems.iterator();
                while (iterator.hasNext()) {
                    Object giftItem = iterator.next();
                    if (BooleanUtil.equal(((ReceivedGiftUi) giftItem).status, "pending")) {
                        pendingList.add(giftItem);
                    }
                }
                composer2.updateRememberedValue(pendingValue);
            }
            List pendingGifts = (List) pendingValue;
            boolean sentGiftChanged = composer2.changed(orders) | composer2.changedInstance(giftStatuses);
            Object sentGiftValue = composer2.rememberedValue();
            if (sentGiftChanged || sentGiftValue == empty) {
                // Primer pedido completado con un regalo enviado que aún no se ha canjeado
                Iterator iterator = orders.iterator();
                // The loop keeps scanning until it meets a completed order with status "Regalo
                // enviado" and a non-blank giftId whose entry in giftStatuses is not "redeemed".
                // It yields that first order, or null when the iterator runs out.
                Object match;
                OrderItem candidate;
                boolean completed;
                String giftId;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = (OrderItem) match;
                    completed = candidate.completed;
                    giftId = candidate.giftId;
                } while (!completed
                        || (!BooleanUtil.equal(candidate.status, "Regalo enviado") || giftId == null
                                || StringUtils.isBlank(giftId)
                                || BooleanUtil.equal(giftStatuses.get(giftId), "redeemed")));
                sentGiftValue = (OrderItem) match;
                composer2.updateRememberedValue(sentGiftValue);
            }
            OrderItem sentGift = (OrderItem) sentGiftValue;
            // This state has no keys, so the false-initialized dialog flag is created once and
            // survives every recomposition of this call site.
            Object dialogValue = composer2.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = States.mutableStateOf(Boolean.FALSE, Policies.STRUCTURAL);
                composer2.updateRememberedValue(dialogValue);
            }
            MutableStateRef dialogVisible = (MutableStateRef) dialogValue;
            // The first suggestion pair, if any, supplies a Suggestion and its SuggestionDetail;
            // with no suggestions both stay null.
            Pair2 firstSuggestion = (Pair2) ListUtils.firstOrNull(suggestions);
            Suggestion suggestion;
            if (firstSuggestion != null) {
                suggestion = (Suggestion) firstSuggestion.first;
            } else {
                suggestion = null;
            }
            SuggestionDetail detail = firstSuggestion != null ? (SuggestionDetail) firstSuggestion.second : noDetail;
            Modifier background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
                    Colors.Background, BasicShapes.Rectangle);
            PaddingValuesRef contentPadding = androidx.compose.foundation.layout.c.b(7, 20.0F);
            // Each term decides whether the cached list content is stale. A masked slot compared
            // with its changed value, e.g. (dirty & 0x70000000) == 536870912 for onGiftClick, is
            // mixed with direct changed calls. The | operators run every changed call so slot
            // reads stay aligned.
            boolean contentChanged = (dirty & 0x70000000) == 536870912
                    | ((dirty & 0xe000) == 16384 | composer2.changedBoolean(hasManyOpenOrders)
                            | composer2.changedInstance(suggestion) | composer2.changed(detail))
                    | composer2.changedInstance(pendingGifts)
                    | (dirtySecond & 0x1c00) == 2048 | composer2.changed(pageState)
                    | composer2.changedInstance(carouselItems) | (dirty & 0x70000) == 131072
                    | (0x380000 & dirtySecond) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864
                    | (dirtySecond & 0xe000000) == 67108864 | composer2.changed(sentGift)
                    | (dirtySecond & 0x70000000) == 536870912 | composer2.changedInstance(giftStatuses)
                    | (dirtyThird & 0x70) == 32 | (dirtySecond & 0xe000) == 16384
                    | (dirtySecond & 0x70000) == 131072 | (dirtyThird & 0x380) == 256
                    | ((dirtySecond & 0x70 ^ 0x30) > 32 && composer2.changed(onCardClick)
                            || (dirtySecond & 0x30) == 32)
                    | ((dirtySecond & 0xe) != 4 ? false : alwaysTrue);
            // The list content lambda is rebuilt only when a captured input changed; otherwise the
            // same instance is reused, so the lazy column sees a stable item builder.
            Object content = composer2.rememberedValue();
            if (contentChanged || content == empty) {
                RewardsListContent listContent = new RewardsListContent(pendingGifts, carouselItems, activeOrder,
                        userName, hasManyOpenOrders, suggestion, detail, onGiftClick, dialogVisible,
                        onImportantDatesClick, pageState, onAction, rewards, sentGift, statusText, onLeaveReview,
                        onSetupClick, onWaNowClick, giftStatuses, onManageDeliveryClick, onHelpClick, page,
                        onCardClick, onKitPrizeClick);
                composer2.updateRememberedValue(listContent);
                content = listContent;
            }
            // Column gets the full-size background on the Background color and the padding from
            // c.b with 7 and 20.
            LazyLists.column(background, null, contentPadding, null, null, null, false, (ClickHandler2) content,
                    composer2, 390, 250);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures all 23 arguments, onSelect and extraText included, plus
            // the first changed word.
            updateScope.block = new RewardsScreenLambda(carouselItems, orders, gifts, cards, userName, onAction,
                    onSelect, onLeaveReview, onSetupClick, onGiftClick, onKitPrizeClick, onCardClick, giftItems,
                    onImportantDatesClick, activeOrder, onHelpClick, statusText, extraText, rewards, onWaNowClick,
                    giftStatuses, onManageDeliveryClick, page, changed);
        }
    }

    /**
     * Draws a clickable rounded option that shows label and icon. Its Primary fill marks the
     * selected state, and the content lambda also receives onSetupClick.
     */
    public static final void SelectableOption(String label, Integer icon, boolean isSelected, ClickHandler onClick,
            ClickHandler onSetupClick, Composer composer, int changed) {
        Composer2 composer2 = composer.startRestartGroup(-1973468353);
        // label, icon, isSelected and onSetupClick (slot 4, 16384 or 8192) are checked; onClick's
        // slot 3 comes only from the caller's bits but is still covered by the 0x2493 mask.
        if (((changed | (composer2.changed(label) ? 4 : 2) | (composer2.changed(icon) ? 32 : 16)
                | (composer2.changedBoolean(isSelected) ? 256 : 128)
                | (composer2.changedInstance(onSetupClick) ? 16384 : 8192)) & 0x2493) == 9362
                && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            RoundedShape shape = CornerShapes.rounded(20.0F);
            // Unselected options use Surface at 0.92 alpha, so they sit slightly see-through
            // against the background.
            long color = isSelected ? Colors.Primary : ComposeColor.withAlpha(0.92F, Colors.Surface);
            // The click modifier starts from ModifierCompanion.INSTANCE, since this function has
            // no modifier parameter.
            Surfaces.surface(androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, false, null, onClick, 7),
                    shape, color, 0L, 0.0F, 2.0F, null,
                    ComposableLambdas.remember(829579290,
                            new ComposeContentLambda(isSelected, label, icon, onSetupClick, 2), composer2),
                    composer2, 12779520, 88);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // OrderItemRowLambda replays the call with a trailing 0.
            updateScope.block = new OrderItemRowLambda(label, icon, isSelected, onClick, onSetupClick, changed, 0);
        }
    }

    /**
     * Draws a full-width clickable progress card for progress against goal. Its colors switch once
     * the goal is reached, and ProgressBarContent receives the fraction and both text values.
     */
    public static final void ProgressBar(String gifts, String boxes, int goal, int progress,
            ClickHandler onEditClick, Modifier modifier, Composer composer, int changed) {
        Composer2 composer2 = composer.startRestartGroup(-736157530);
        // progress is slot 3 and onEditClick slot 4. The constant 0x30000 fixes modifier's slot 5,
        // and gifts, boxes and goal rely on the caller's bits.
        int dirty = changed | (composer2.changedInt(progress) ? 2048 : 1024)
                | (composer2.changedInstance(onEditClick) ? 16384 : 8192) | 0x30000;
        Modifier modifier2;
        if ((0x12493 & dirty) == 74898 && composer2.skipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            int one = 1;
            boolean inProgress;
            // Strictly below goal counts as in progress; progress equal to goal switches to the
            // finished colors.
            if (progress < goal) {
                inProgress = true;
            } else {
                inProgress = false;
            }
            // Float division gives the share of the goal, kept between 0 and 1. Example: 3 of 4
            // gives 0.75, while 6 of 4 gives 1.5 and is clamped to 1.
            float fraction = MathUtils.coerceIn((float) progress / goal, 0.0F, 1.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.d.d(companion, 1.0F), 16.0F, 0.0F, 2);
            // Reads onEditClick's slot bits directly: 16384 means changed, so the wrapping
            // ChangeCallback is rebuilt; otherwise the remembered wrapper is reused.
            int callbackChanged = (dirty & 0xe000) != 16384 ? 0 : one;
            Object clickValue = composer2.rememberedValue();
            if (callbackChanged != 0 || clickValue == ComposerKeys.Empty) {
                clickValue = new ChangeCallback(onEditClick, 4);
                composer2.updateRememberedValue(clickValue);
            }
            // In progress, the fill and border use two fixed packed colors; once finished, they
            // are Secondary with a Surface border at 0.3 alpha.
            Surfaces.surface(androidx.compose.foundation.a.f(padded, false, null, (ClickHandler) clickValue, 7),
                    CornerShapes.rounded(16.0F),
                    inProgress ? ColorFactory.colorOf(4294111467L) : Colors.Secondary, 0L, 0.0F, 0.0F,
                    Borders.stroke(inProgress ? ColorFactory.colorOf(4292465864L)
                            : ComposeColor.withAlpha(0.3F, Colors.Surface)),
                    ComposableLambdas.remember(274853185,
                            new ProgressBarContent(boxes, inProgress, fraction, goal, gifts, progress), composer2),
                    composer2, 12582912, 56);
            // Like ProgressSegments, the re-run gets ModifierCompanion.INSTANCE after drawing and
            // the caller's modifier after a skip.
            modifier2 = companion;
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ProgressBarLambda(gifts, boxes, goal, progress, onEditClick, modifier2, changed);
        }
    }

    static {
        // The sp(28) result is discarded; only imageHeight and bodyFontSize are kept.
        TextUnits.sp(28);
        imageHeight = 112.0F;
        bodyFontSize = TextUnits.sp(22);
        // Comprobaciones de padding no negativo
        if (14.0F >= 0.0F) {
            // Every padding test compares constant literals that are all non-negative, so
            // execution always reaches the list construction and none of the throwIllegalArgument
            // branches run.
            if (4.0F >= 0.0F) {
                if (14.0F >= 0.0F) {
                    if (4.0F >= 0.0F) {
                        if (2.0F >= 0.0F) {
                            if (0.0F >= 0.0F) {
                                if (2.0F >= 0.0F) {
                                    if (0.0F >= 0.0F) {
                                        // Two entries, each holding two text lines, a drawable, a
                                        // color, a boolean, a ScreenRoute and a longer
                                        // description; the first title uses a newline to split
                                        // across two lines.
                                        guideItems = CollectionUtils.listOf(new GuideItem[]{
                                                new GuideItem("Or\u00edgenes del\ncaf\u00e9",
                                                        "M\u00e9todos\ny m\u00e1s", R.drawable.aprende_illus_origenes,
                                                        Colors.Secondary, false, ScreenRoute.Procedencia,
                                                        "Or\u00edgenes del caf\u00e9, explorar procedencia"),
                                                new GuideItem("El arte del filtrado", "M\u00e9todos y ritual",
                                                        R.drawable.aprende_illus_filtrado, Colors.Primary, true,
                                                        ScreenRoute.Metodos,
                                                        "El arte del filtrado, m\u00e9todos de extracci\u00f3n")});
                                    } else {
                                        Preconditions.throwIllegalArgument("Bottom padding must be non-negative");
                                    }
                                } else {
                                    Preconditions.throwIllegalArgument("End padding must be non-negative");
                                }
                            } else {
                                Preconditions.throwIllegalArgument("Top padding must be non-negative");
                            }
                        } else {
                            Preconditions.throwIllegalArgument("Start padding must be non-negative");
                        }
                    } else {
                        Preconditions.throwIllegalArgument("Bottom padding must be non-negative");
                    }
                } else {
                    Preconditions.throwIllegalArgument("End padding must be non-negative");
                }
            } else {
                Preconditions.throwIllegalArgument("Top padding must be non-negative");
            }
        } else {
            Preconditions.throwIllegalArgument("Start padding must be non-negative");
        }
    }
}
