/*
 * Renders one of several content blocks with Jetpack Compose, picking the block from the kind
 * number given at construction and reading its three captured objects with the casts that block
 * expects. invoke receives the receiver scope, the Composer and the change-flags integer. Most
 * branches first test whether they may skip; otherwise they emit text, spacers and layout nodes
 * straight through the Composer, pairing every startReusableNode with an endNode. The detail
 * blocks for coffee details, producers, methods and varieties end in a primary button whose click
 * action is cached in the composition and rebuilt only when a callback changes. Other kinds draw a
 * list/map tab pair, a horizontal item row, an order progress card, account actions, and an
 * account header built in renderAccount.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds one kind code and three untyped captures, so a single class backs many different
 * composable lambdas. invoke decides at call time how to cast the captures. A capture whose type
 * does not match its kind fails with ClassCastException only when the block is invoked, not at
 * construction.
 */
public final class ContentBlock implements ComposeFunction3 {
    /**
     * Chooses the branch in invoke. Values 0 through 8 pick specific layouts, and every other
     * value, negatives included, falls into the default account-actions branch.
     */
    public final int kind;
    /**
     * First capture. Depending on kind it is a label string, a coffee detail, a producer, a
     * method, a variety, a view mode, a theme state, an order status, an account screen state or a
     * click callback.
     */
    public final Object first;
    /**
     * Second capture. Depending on kind it is a title string, a click callback, an item list or an
     * order.
     */
    public final Object second;
    /**
     * Third capture. Depending on kind it is a body string, a click callback, an item click
     * handler or a session state.
     */
    public final Object third;

    /**
     * Stores scope as first, composable as second and clickCallback as third. The parameter names
     * do not fix the types, because each kind reads these slots differently. For example, kind 0
     * expects three strings (label, title, body) and kind 7 expects an order status, an order and
     * a callback.
     */
    public ContentBlock(Object scope, Object composable, Object clickCallback,  int n) {
        this.kind = n;
        this.first = scope;
        this.second = composable;
        this.third = clickCallback;
    }

    /**
     * Dispatches on kind and returns Unit from every branch. scope is the receiver of the
     * enclosing layout, composer drives node emission, and changed carries the bits used for the
     * skip test. Each branch reads the captured fields through locals, so no branch writes
     * instance state.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // These shared defaults are used across the branches: top arrangement and start alignment
        // for the columns, the empty modifier as the base of every modifier chain, and Unit as the
        // result.
        VerticalArrangement arrangement = Arrangements.top;
        HorizontalAlignment alignment = Alignments.start;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Plain text block with a label, a title and a body separated by fixed spacers. It
            // opens no container node of its own, so the three texts land directly in the caller's
            // column.
            case 0: {
                String label = (String) first;
                String title = (String) second;
                String body = (String) third;
                Bean columnScope = (Bean) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // Reading the class throws NullPointerException here when the scope is null,
                // before anything is emitted. Beyond this check the scope is not used.
                columnScope.getClass();
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows
                // skipping. For example, flags 16 give 16 & 0x11 = 16 and may skip, while flags 17
                // give 17 and always recompose.
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    // Skipping leaves the content emitted on the previous pass in place.
                    composer1.skipToGroupEnd();
                } else {
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    FontWeight medium = FontWeight.medium;
                    long labelSize = TextUnits.sp(11);
                    long labelColor = AppColors.accent;
                    long labelSpacing = TextUnits.spDecimal(0.8);
                    FontFamily fontFamily = AppFonts.main;
                    // The label style is accent color, 11 sp, medium weight and 0.8 letter
                    // spacing, with no line height given. Kinds 1 and 4 reuse this exact style for
                    // their labels.
                    TextComposables.text(label, null, labelColor, labelSize, null, medium, fontFamily, labelSpacing, null, 0L, 0, false, 0, 0, null, composer1, 14355840, 0, 130834);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    FontWeight bold = FontWeight.bold;
                    long titleSize = TextUnits.sp(20);
                    // The title is 20 sp bold in the primary text color, with no explicit line
                    // height.
                    TextComposables.text(title, null, AppColors.textPrimary, titleSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 6.0F));
                    FontWeight normal = FontWeight.normal;
                    long bodySize = TextUnits.sp(13);
                    // The body is 13 sp normal weight in the secondary color, with an explicit 18
                    // sp line height so wrapped lines keep a fixed spacing.
                    TextComposables.text(body, null, AppColors.textSecondary, bodySize, null, normal, fontFamily, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, composer1, 1772928, 6, 129938);
                }
                return unit;
            }
            // Coffee detail content: a column holding a gradient banner, a label, a title, a
            // description and an action button. Unlike kind 0, it opens its own column node, which
            // must be closed at the end of the branch.
            case 1: {
                CoffeeDetail detail = (CoffeeDetail) first;
                ClickCallback firstCallback = (ClickCallback) second;
                ClickCallback secondCallback = (ClickCallback) third;
                Bean columnScope = (Bean) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // The column modifier is built by chaining calls on the empty modifier.
                    // Modifiers apply in chain order, so moving a step changes which size the
                    // later steps see.
                    Modifier columnModifier = androidx.compose.foundation.layout.c.f(ModifierHelpers.withInsets(androidx.compose.foundation.layout.d.d(modifier, 1.0F)), 24.0F, 8.0F);
                    // The column stacks its children from the top edge and aligns them to the
                    // start side, using the shared defaults from above the switch.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 0);
                    // The key hash, the local map and the materialized modifier are read before
                    // the node starts, so they describe this position in the composition rather
                    // than a child's position.
                    int keyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer1, columnModifier);
                    UiNodes.companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    // A missing applier ends here with an exception. The throw null makes sure
                    // control never reaches node creation even if invalidApplier returned
                    // normally.
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    // On the first pass the node is created from the factory. On later passes the
                    // existing node in this slot is reused, and the setters below run against it.
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    ComposeSupport.update(composer1, UiNodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged position skips the write.
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), keyHash)) {
                        CompositeKeys.updateKeyHash(keyHash, composer1, keyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, UiNodeSetters.setModifier, materialized);
                    // The banner chain ends in a clip to a rounded shape of radius 16. The
                    // gradient background added next is applied after the clip, so it takes the
                    // rounded outline.
                    Modifier bannerModifier = UiKit.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier, 1.0F), 120.0F), Shapes.rounded(16.0F));
                    List gradientColors = detail.gradientColors;
                    // The banner is an empty box painted with the detail's gradient colors and has
                    // no children.
                    Boxes.box(androidx.compose.foundation.a.a(bannerModifier, new GradientBrush(gradientColors, null, 0L, 9187343241974906880L)), composer1, 0);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                    String label = detail.label;
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    FontWeight medium = FontWeight.medium;
                    long labelSize = TextUnits.sp(11);
                    long labelColor = AppColors.accent;
                    long labelSpacing = TextUnits.spDecimal(0.8);
                    FontFamily fontFamily = AppFonts.main;
                    // The label repeats kind 0's label style, so both blocks look alike.
                    TextComposables.text(label, null, labelColor, labelSize, null, medium, fontFamily, labelSpacing, null, 0L, 0, false, 0, 0, null, composer1, 14355840, 0, 130834);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    String title = detail.title;
                    FontWeight bold = FontWeight.bold;
                    long titleSize = TextUnits.sp(20);
                    // The title matches kind 0's size and weight but adds a 26 sp line height,
                    // because detail titles may wrap.
                    TextComposables.text(title, null, AppColors.textPrimary, titleSize, null, bold, fontFamily, 0L, null, TextUnits.sp(26), 0, false, 0, 0, null, composer1, 1772928, 6, 129938);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
                    String description = detail.description;
                    FontWeight normal = FontWeight.normal;
                    long bodySize = TextUnits.sp(15);
                    // The description is larger than kind 0's body (15 sp against 13 sp), with a
                    // 22 sp line height.
                    TextComposables.text(description, null, AppColors.textSecondary, bodySize, null, normal, fontFamily, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, composer1, 1772928, 6, 129938);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
                    Origin origin = detail.origin;
                    // With an origin the label reads "Probar origen <name> cerca de mí". A null
                    // origin falls back to the generic specialty-coffee text, so details without
                    // an origin still get a button.
                    String buttonLabel = origin != null ? Strings.concat("Probar origen ", origin.name, " cerca de m\u00ed") : "Ver caf\u00e9s de especialidad cerca de m\u00ed";
                    // The non-short-circuit | makes both changed calls run on every pass. With ||
                    // the second callback would not be recorded whenever the first one changed.
                    boolean callbacksChanged = composer1.changed(firstCallback) | composer1.changed(secondCallback);
                    Object action = composer1.rememberedValue();
                    // A new action is built when either callback changed or when nothing has been
                    // remembered yet (the empty marker). Otherwise the cached action is reused, so
                    // the button receives the same click object across recompositions.
                    if (callbacksChanged || action == ComposerConstants.empty) {
                        // The final argument is 0 here. The producer, method and variety blocks
                        // pass 3, 1 and 2 for their own actions.
                        action = new PairedClickAction(firstCallback, secondCallback, 0);
                        composer1.updateRememberedValue(action);
                    }
                    // The remembered value is typed Object, so it is cast back to ClickCallback
                    // before the button gets it.
                    ActionButtons.primary(buttonLabel, (ClickCallback) action, null, composer1, 0);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    // Closes the column opened above. Removing this call, or adding a second one,
                    // would leave the node stack unbalanced for the caller.
                    composer1.endNode();
                }
                return unit;
            }
            // Producer card with five nested nodes: an outer column, then a row holding a circular
            // avatar box and a name column, then a tag box, followed by the description and the
            // button. The endNode calls must close these in reverse order of opening.
            case 2: {
                FeaturedProducer producer = (FeaturedProducer) first;
                ClickCallback firstCallback = (ClickCallback) second;
                ClickCallback secondCallback = (ClickCallback) third;
                Bean columnScope = (Bean) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Modifier columnModifier = androidx.compose.foundation.layout.c.f(ModifierHelpers.withInsets(androidx.compose.foundation.layout.d.d(modifier, 1.0F)), 24.0F, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 0);
                    int columnKeyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composer1, columnModifier);
                    UiNodes.companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    // The setter references are kept in locals because every nested node below
                    // reuses them with the same sequence of updates.
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    ComposeSupport.update(composer1, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    ComposeSupport.update(composer1, setLocalMap, columnLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), columnKeyHash)) {
                        CompositeKeys.updateKeyHash(columnKeyHash, composer1, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    ComposeSupport.update(composer1, setModifier, columnMaterialized);
                    // The row starts at the leading edge and centers its children vertically, so
                    // the avatar and the name column line up on their middles.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer1, 48);
                    int rowKeyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer1, modifier);
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, setMeasurePolicy, rowPolicy);
                    ComposeSupport.update(composer1, setLocalMap, rowLocals);
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), rowKeyHash)) {
                        CompositeKeys.updateKeyHash(rowKeyHash, composer1, rowKeyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, setModifier, rowMaterialized);
                    // The avatar is clipped to a circle and then filled with the producer's
                    // gradient. A centered box policy puts the initials in the middle of the
                    // circle.
                    Modifier avatarClip = UiKit.clip(androidx.compose.foundation.layout.d.k(modifier, 56.0F), Shapes.circle);
                    List gradientColors = producer.gradientColors;
                    Modifier avatarModifier = androidx.compose.foundation.a.a(avatarClip, new GradientBrush(gradientColors, null, 0L, 9187343241974906880L));
                    BoxMeasurePolicy avatarPolicy = Boxes.measurePolicy(Alignments.center, false);
                    int avatarKeyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap avatarLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier avatarMaterialized = ComposedModifiers.materialize(composer1, avatarModifier);
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, setMeasurePolicy, avatarPolicy);
                    ComposeSupport.update(composer1, setLocalMap, avatarLocals);
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), avatarKeyHash)) {
                        CompositeKeys.updateKeyHash(avatarKeyHash, composer1, avatarKeyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, setModifier, avatarMaterialized);
                    String initials = producer.initials;
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    FontWeight bold = FontWeight.bold;
                    long initialsSize = TextUnits.sp(16);
                    long white = Colors.white;
                    FontFamily fontFamily = AppFonts.main;
                    // The initials are white, 16 sp and bold, drawn over the gradient.
                    TextComposables.text(initials, null, white, initialsSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    // Closes the avatar box. The row stays open for the spacer and the name
                    // column.
                    composer1.endNode();
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.n(modifier, 14.0F));
                    // The name column sits beside the avatar inside the row and uses the same
                    // top/start defaults as the outer column.
                    ColumnMeasurePolicy namePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 0);
                    int nameKeyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap nameLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier nameMaterialized = ComposedModifiers.materialize(composer1, modifier);
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, setMeasurePolicy, namePolicy);
                    ComposeSupport.update(composer1, setLocalMap, nameLocals);
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), nameKeyHash)) {
                        CompositeKeys.updateKeyHash(nameKeyHash, composer1, nameKeyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, setModifier, nameMaterialized);
                    String name = producer.name;
                    long nameSize = TextUnits.sp(18);
                    TextComposables.text(name, null, AppColors.textPrimary, nameSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    String location = producer.location;
                    FontWeight normal = FontWeight.normal;
                    long locationSize = TextUnits.sp(13);
                    long secondaryColor = AppColors.textSecondary;
                    TextComposables.text(location, null, secondaryColor, locationSize, null, normal, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    // The first endNode closes the name column and the second closes the row,
                    // which returns emission to the outer column.
                    composer1.endNode();
                    composer1.endNode();
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                    // Tag chip: the base is clipped to a rounded shape of radius 8, then given a
                    // fixed ARGB background on a rectangle shape, then chained with the values 10
                    // and 5. Because the background comes after the clip, it takes the rounded
                    // outline.
                    Modifier tagModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(UiKit.clip(modifier, Shapes.rounded(8.0F)), ColorUtils.fromArgb(4294045934L), MaterialComponents.rectangleShape), 10.0F, 5.0F);
                    BoxMeasurePolicy tagPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                    int tagKeyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap tagLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier tagMaterialized = ComposedModifiers.materialize(composer1, tagModifier);
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, setMeasurePolicy, tagPolicy);
                    ComposeSupport.update(composer1, setLocalMap, tagLocals);
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), tagKeyHash)) {
                        CompositeKeys.updateKeyHash(tagKeyHash, composer1, tagKeyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, setModifier, tagMaterialized);
                    String tag = producer.tag;
                    FontWeight medium = FontWeight.medium;
                    long tagSize = TextUnits.sp(11);
                    TextComposables.text(tag, null, AppColors.accent, tagSize, null, medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    // Closes the tag box. The remaining texts go back into the outer column.
                    composer1.endNode();
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
                    TextComposables.text(producer.description, null, secondaryColor, TextUnits.sp(15), null, normal, fontFamily, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, composer1, 1772928, 6, 129938);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
                    // This label always includes the producer's origin name. It has no alternative
                    // text, unlike the coffee detail block.
                    String buttonLabel = Strings.concat("Probar origen ", producer.origin.name, " cerca de m\u00ed");
                    boolean callbacksChanged = composer1.changed(firstCallback) | composer1.changed(secondCallback);
                    Object action = composer1.rememberedValue();
                    if (callbacksChanged || action == ComposerConstants.empty) {
                        action = new PairedClickAction(firstCallback, secondCallback, 3);
                        composer1.updateRememberedValue(action);
                    }
                    ActionButtons.primary(buttonLabel, (ClickCallback) action, null, composer1, 0);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    // Closes the outer column opened at the start of this branch.
                    composer1.endNode();
                }
                return unit;
            }
            // Method block: a fixed uppercase heading, the method name, a summary, a description
            // and a button, all inside one column.
            case 3: {
                FlowCollectorBase method = (FlowCollectorBase) first;
                ClickCallback firstCallback = (ClickCallback) second;
                ClickCallback secondCallback = (ClickCallback) third;
                Bean columnScope = (Bean) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                // Uses the same skip rule as kinds 0 through 2: bit 0x10 set and bit 0x01 clear.
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Modifier columnModifier = androidx.compose.foundation.layout.c.f(ModifierHelpers.withInsets(androidx.compose.foundation.layout.d.d(modifier, 1.0F)), 24.0F, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 0);
                    int keyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer1, columnModifier);
                    UiNodes.companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    ComposeSupport.update(composer1, UiNodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), keyHash)) {
                        CompositeKeys.updateKeyHash(keyHash, composer1, keyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, UiNodeSetters.setModifier, materialized);
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    FontWeight medium = FontWeight.medium;
                    long labelSize = TextUnits.sp(11);
                    long labelColor = AppColors.accent;
                    long labelSpacing = TextUnits.spDecimal(0.8);
                    FontFamily fontFamily = AppFonts.main;
                    // The heading is a fixed literal rather than a field of the method object, but
                    // it uses the same label style as the other blocks.
                    TextComposables.text("M\u00c9TODO", null, labelColor, labelSize, null, medium, fontFamily, labelSpacing, null, 0L, 0, false, 0, 0, null, composer1, 14355846, 0, 130834);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    String name = method.name;
                    FontWeight bold = FontWeight.bold;
                    long nameSize = TextUnits.sp(24);
                    long primaryColor = AppColors.textPrimary;
                    TextComposables.text(name, null, primaryColor, nameSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 6.0F));
                    String summary = method.summary;
                    long summarySize = TextUnits.sp(14);
                    // The summary uses the primary text color at 70 percent alpha with medium
                    // weight, which places it visually between the title and the body.
                    TextComposables.text(summary, null, Colors.withAlpha(0.7F, primaryColor), summarySize, null, medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                    String description = method.description;
                    FontWeight normal = FontWeight.normal;
                    long bodySize = TextUnits.sp(15);
                    TextComposables.text(description, null, AppColors.textSecondary, bodySize, null, normal, fontFamily, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, composer1, 1772928, 6, 129938);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
                    // The label reads "Probar <name> cerca de mí". For example, a name X gives
                    // "Probar X cerca de mí".
                    String buttonLabel = Strings.concat("Probar ", method.name, " cerca de m\u00ed");
                    boolean callbacksChanged = composer1.changed(firstCallback) | composer1.changed(secondCallback);
                    Object action = composer1.rememberedValue();
                    if (callbacksChanged || action == ComposerConstants.empty) {
                        action = new PairedClickAction(firstCallback, secondCallback, 1);
                        composer1.updateRememberedValue(action);
                    }
                    ActionButtons.primary(buttonLabel, (ClickCallback) action, null, composer1, 0);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    // Closes the method column.
                    composer1.endNode();
                }
                return unit;
            }
            // The variety name is read once and used twice: uppercased for the label and in its
            // original case for the button text.
            case 4: {
                CoffeeVariety variety = (CoffeeVariety) first;
                String varietyName = variety.name;
                ClickCallback firstCallback = (ClickCallback) second;
                ClickCallback secondCallback = (ClickCallback) third;
                Bean columnScope = (Bean) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Modifier columnModifier = androidx.compose.foundation.layout.c.f(ModifierHelpers.withInsets(androidx.compose.foundation.layout.d.d(modifier, 1.0F)), 24.0F, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 0);
                    int keyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer1, columnModifier);
                    UiNodes.companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    ComposeSupport.update(composer1, UiNodeSetters.setLocalMap, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), keyHash)) {
                        CompositeKeys.updateKeyHash(keyHash, composer1, keyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, UiNodeSetters.setModifier, materialized);
                    // Locale.ROOT makes the uppercase result independent of the device locale, so
                    // for example "bourbon" always becomes "BOURBON", even in locales with special
                    // casing rules for the letter i.
                    String upperName = varietyName.toUpperCase(Locale.ROOT);
                    // This is a null check on the converted string. toUpperCase never returns
                    // null, so the check always passes.
                    upperName.getClass();
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    FontWeight medium = FontWeight.medium;
                    long labelSize = TextUnits.sp(11);
                    long labelColor = AppColors.accent;
                    long labelSpacing = TextUnits.spDecimal(0.8);
                    FontFamily fontFamily = AppFonts.main;
                    // The uppercased name takes the label style shared with kinds 0 and 1.
                    TextComposables.text(upperName, null, labelColor, labelSize, null, medium, fontFamily, labelSpacing, null, 0L, 0, false, 0, 0, null, composer1, 14355840, 0, 130834);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    String title = variety.title;
                    FontWeight bold = FontWeight.bold;
                    long titleSize = TextUnits.sp(22);
                    TextComposables.text(title, null, AppColors.textPrimary, titleSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 6.0F));
                    String subtitle = variety.subtitle;
                    long subtitleSize = TextUnits.sp(14);
                    long secondaryColor = AppColors.textSecondary;
                    // The subtitle is 14 sp, medium weight, in the secondary color. The
                    // description below reuses the same color at 15 sp with a 22 sp line height.
                    TextComposables.text(subtitle, null, secondaryColor, subtitleSize, null, medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772928, 0, 130962);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                    String description = variety.description;
                    FontWeight normal = FontWeight.normal;
                    TextComposables.text(description, null, secondaryColor, TextUnits.sp(15), null, normal, fontFamily, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, composer1, 1772928, 6, 129938);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
                    // The button text uses the name as stored, not the uppercased copy.
                    String buttonLabel = "Probar " + varietyName + " cerca de m\u00ed";
                    boolean callbacksChanged = composer1.changed(firstCallback) | composer1.changed(secondCallback);
                    Object action = composer1.rememberedValue();
                    if (callbacksChanged || action == ComposerConstants.empty) {
                        action = new PairedClickAction(firstCallback, secondCallback, 2);
                        composer1.updateRememberedValue(action);
                    }
                    ActionButtons.primary(buttonLabel, (ClickCallback) action, null, composer1, 0);
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
                    // Closes the variety column.
                    composer1.endNode();
                }
                return unit;
            }
            // A pair of tabs that switches between the list view and the map view, placed inside a
            // row scope.
            case 5: {
                ViewMode viewMode = (ViewMode) first;
                ClickCallback onList = (ClickCallback) second;
                ClickCallback onMap = (ClickCallback) third;
                TabRowScope rowScope = (TabRowScope) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                rowScope.getClass();
                // When bits 2 and 4 are both clear, the scope's own change is folded in first: 4
                // if the composer reports that rowScope changed, otherwise 2. The result is then
                // masked with 0x13 and compared to 18. For example, flags 16 with an unchanged
                // scope become 18, and 18 & 0x13 = 18, so the block may skip. A changed scope
                // gives 20, and 20 & 0x13 = 16, so it recomposes.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer1.changed(rowScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // The list icon is built once and cached
                    ImageVector listIcon = ComposeSupport.subjectIcon;
                    // A null static means no earlier call has finished building the icon. Every
                    // kind 5 instance reads and writes this same slot.
                    if (listIcon == null) {
                        // The builder takes the icon's name string and its 24-unit dimensions, and
                        // a single black solid brush fills the path.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Subject", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.black);
                        PathBuilder path = new PathBuilder(1);
                        // The path draws four closed bars, each 2 units tall. The first is 10
                        // wide, from x 4 to 14 at y 17. The other three span x 4 to 20 at y 9, 13
                        // and 5. Tracing the first: move to (14,17), line to (4,17), down 2 to
                        // (4,19), right 10 to (14,19), up 2 back to (14,17), close.
                        path.moveTo(14.0F, 17.0F);
                        path.lineTo(4.0F, 17.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(20.0F, 9.0F);
                        path.lineTo(4.0F, 9.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.lineTo(20.0F, 9.0F);
                        path.close();
                        path.moveTo(4.0F, 15.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(4.0F, 13.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(4.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.lineTo(20.0F, 5.0F);
                        path.lineTo(4.0F, 5.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        listIcon = builder.build();
                        // Storing the icon here makes the null check above pass on later calls.
                        ComposeSupport.subjectIcon = listIcon;
                    }
                    // A tab is marked selected when viewMode equals its own mode, so exactly one
                    // of Lista and Mapa is selected. Both tabs receive the same weighted modifier
                    // from the row scope.
                    CafeteriaTabs.tabButton("Lista", listIcon, viewMode == ViewMode.Lista, onList, rowScope.weighted(true), composer1, 6);
                    CafeteriaTabs.tabButton("Mapa", UiKit.mapIcon(), viewMode == ViewMode.Mapa, onMap, rowScope.weighted(true), composer1, 6);
                }
                return unit;
            }
            // Horizontal item row preceded by a spacer. The items and the click handler are
            // captured in the item content lambda, and themeState is passed through to lazyRow.
            case 6: {
                ThemeState themeState = (ThemeState) first;
                ArrayList items = (ArrayList) second;
                ItemClickHandler onItemClick = (ItemClickHandler) third;
                ItemScope itemScope = (ItemScope) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                itemScope.getClass();
                // Uses the plain skip rule. The item scope is only null-checked.
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
                    PaddingValues contentPadding = androidx.compose.foundation.layout.c.a(16.0F, 0.0F, 2);
                    Modifier rowModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                    // The item lambda is wrapped with a fixed key so the composer recognizes it as
                    // the same lambda across recompositions. ItemsContent holds the list and the
                    // handler.
                    LazyLists.lazyRow(10.0F, 197040, 8152, null, ComposableLambdas.composableLambda(-786172712, new ItemsContent(items, onItemClick), composer1), composer1, rowModifier, null, contentPadding, null, themeState, null, null, false);
                }
                return unit;
            }
            // Order progress card. It has no skip test and emits its full content on every call.
            case 7: {
                OrderStatus status = (OrderStatus) first;
                Order order = (Order) second;
                ClickCallback onPickup = (ClickCallback) third;
                VisibilityScope visibilityScope = (VisibilityScope) scope;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // The changed flags and the scope are only null-checked here and do not affect
                // what is emitted.
                visibilityScope.getClass();
                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                Modifier cardModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.d(baseModifier, 1.0F), 12.0F, 10.0F, 12.0F, 12.0F);
                // The card column spaces its children 10 apart using a spaced arrangement aligned
                // to the top, instead of using spacers.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, SpacingAlignments.top), alignment, composer1, 6);
                int columnKeyHash = composer1.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifiers.materialize(composer1, cardModifier);
                UiNodes.companion.getClass();
                NodeFactory nodeFactory = UiNodeSetters.constructor;
                if (composer1.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                ComposeSupport.update(composer1, setMeasurePolicy, columnPolicy);
                NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                ComposeSupport.update(composer1, setLocalMap, columnLocals);
                NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), columnKeyHash)) {
                    CompositeKeys.updateKeyHash(columnKeyHash, composer1, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodeSetters.setModifier;
                ComposeSupport.update(composer1, setModifier, columnMaterialized);
                Modifier progressModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer1, 48);
                int rowKeyHash = composer1.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer1.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(composer1, progressModifier);
                if (composer1.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                ComposeSupport.update(composer1, setMeasurePolicy, rowPolicy);
                ComposeSupport.update(composer1, setLocalMap, rowLocals);
                if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), rowKeyHash)) {
                    CompositeKeys.updateKeyHash(rowKeyHash, composer1, rowKeyHash, setKeyHash);
                }
                ComposeSupport.update(composer1, setModifier, rowMaterialized);
                // The progress row reads dot, bar, dot, bar, dot. The first dot is always drawn
                // active.
                CafeteriaTabs.statusDot(true, composer1, 6);
                Modifier firstBarModifier = UiKit.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 2.0F), 4.0F, 0.0F, 2), Shapes.rounded(1.0F));
                OrderStatus preparing = OrderStatus.Preparando;
                long firstBarColor;
                // The first bar turns primary once the order has left Preparando; while preparing
                // it is white at 25 percent alpha. Preparando gives faded, faded. Listo gives
                // primary, primary. Any other status gives primary, faded.
                if (status != preparing) {
                    firstBarColor = BrandColors.primary;
                } else {
                    firstBarColor = Colors.withAlpha(0.25F, Colors.white);
                }
                RectShape rectangle = MaterialComponents.rectangleShape;
                Boxes.box(androidx.compose.foundation.a.b(firstBarModifier, firstBarColor, rectangle), composer1, 0);
                // The middle dot lights for every status except Preparando, in step with the first
                // bar.
                CafeteriaTabs.statusDot(status != preparing, composer1, 0);
                Modifier secondBarModifier = UiKit.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 2.0F), 4.0F, 0.0F, 2), Shapes.rounded(1.0F));
                OrderStatus ready = OrderStatus.Listo;
                long secondBarColor;
                // The second bar and the last dot light only when the status is Listo.
                if (status == ready) {
                    secondBarColor = BrandColors.primary;
                } else {
                    secondBarColor = Colors.withAlpha(0.25F, Colors.white);
                }
                Boxes.box(androidx.compose.foundation.a.b(secondBarModifier, secondBarColor, rectangle), composer1, 0);
                CafeteriaTabs.statusDot(status == ready, composer1, 0);
                // Closes the progress row. The card column stays open for the optional pickup code
                // block.
                composer1.endNode();
                // The code block appears only when the order is ready and its pickup code is not
                // blank. A ready order with a blank code shows no code and no button.
                if (status == ready && !StringUtils.isBlank(order.pickupCode)) {
                    // The two branches use distinct replace-group keys, so the composer can tell
                    // them apart when the status flips. The code block's slots are then replaced
                    // cleanly instead of being matched against the empty branch.
                    composer1.startReplaceGroup(1398081784);
                    Modifier codeClip = UiKit.clip(androidx.compose.foundation.layout.d.d(baseModifier, 1.0F), Shapes.rounded(12.0F));
                    long white = Colors.white;
                    Modifier codeModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(codeClip, Colors.withAlpha(0.08F, white), rectangle), 12.0F, 10.0F);
                    ColumnMeasurePolicy codePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 0);
                    int codeKeyHash = composer1.getCompoundKeyHash();
                    CompositionLocalMap codeLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier codeMaterialized = ComposedModifiers.materialize(composer1, codeModifier);
                    if (composer1.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSupport.update(composer1, setMeasurePolicy, codePolicy);
                    ComposeSupport.update(composer1, setLocalMap, codeLocals);
                    if (composer1.getInserting() || !Equality.isEqual(composer1.rememberedValue(), codeKeyHash)) {
                        CompositeKeys.updateKeyHash(codeKeyHash, composer1, codeKeyHash, setKeyHash);
                    }
                    ComposeSupport.update(composer1, setModifier, codeMaterialized);
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    long captionSize = TextUnits.sp(10);
                    long captionColor = Colors.withAlpha(0.75F, white);
                    FontFamily fontFamily = AppFonts.main;
                    // The caption is white at 75 percent alpha, 10 sp, with no explicit weight.
                    TextComposables.text("C\u00f3digo de recogida", null, captionColor, captionSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1576326, 0, 130994);
                    String pickupCode = order.pickupCode;
                    FontWeight bold = FontWeight.bold;
                    long codeSize = TextUnits.sp(20);
                    long primaryColor = BrandColors.primary;
                    // The pickup code is 20 sp bold in the brand primary color, the most prominent
                    // text on the card.
                    TextComposables.text(pickupCode, androidx.compose.foundation.layout.c.i(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), primaryColor, codeSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1772976, 0, 130960);
                    composer1.endNode();
                    // Full-width button with a rounded shape of radius 22 and primary button
                    // colors. It calls onPickup, and its content comes from a shared composable.
                    MaterialComponents.button(onPickup, androidx.compose.foundation.layout.d.d(baseModifier, 1.0F), false, Shapes.rounded(22.0F), ButtonColorDefaults.colors(primaryColor, 0L, composer1, 14), null, null, androidx.compose.foundation.layout.c.a(0.0F, 10.0F, 1), ComposableContents.pickupButtonContent, composer1, 817889328, 356);
                } else {
                    // The empty group gives the no-code case its own group, so both outcomes have
                    // the same group structure.
                    composer1.startReplaceGroup(1350651908);
                }
                // Ends whichever replace group was started, so it must run after both branches.
                composer1.endReplaceGroup();
                // Closes the card column.
                composer1.endNode();
                return unit;
            }
            // The account header lives in renderAccount, which reads the same three captures with
            // its own casts.
            case 8:
                return renderAccount(scope, composer, changed);
            // Account actions footer for every unmatched kind: first is the signed-in callback,
            // second the signed-out callback, and third the session.
            default: {
                ClickCallback firstCallback = (ClickCallback) first;
                ClickCallback secondCallback = (ClickCallback) second;
                SessionState session = (SessionState) third;
                ItemScope itemScope = (ItemScope) scope;
                Composer composer1 = (Composer) composer;
                int changedFlags = (Integer) changed;
                itemScope.getClass();
                if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
                    // Signed-in users get actions wired to firstCallback, and everyone else gets
                    // actions wired to secondCallback. Each branch has its own replace-group key
                    // so switching between them replaces the slots cleanly.
                    if (AccountComposables.isSignedIn(session)) {
                        composer1.startReplaceGroup(-669442821);
                        AccountComposables.signedInActions(firstCallback, composer1, 0);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-669369444);
                        AccountComposables.signedOutActions(secondCallback, composer1, 0);
                        composer1.endReplaceGroup();
                    }
                    Spacers.spacer(composer1, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
                    Modifier versionModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                    CompositionLocalKey textStyleLocal = TextDefaults.localTextStyle;
                    long versionSize = TextUnits.sp(12);
                    // The version text uses a fixed ARGB color at 12 sp. Its modifier spans the
                    // full width, so the centered alignment centers it across the screen.
                    long versionColor = ColorUtils.fromArgb(4287269514L);
                    TextAlignment centered = new TextAlignment(3);
                    // This call passes a modifier and an alignment, which the other text calls in
                    // this file do not.
                    TextComposables.text("RITU v1.15.0 (21)", versionModifier, versionColor, versionSize, null, null, AppFonts.main, 0L, centered, 0L, 0, false, 0, 0, null, composer1, 3504, 0, 130480);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 8 account header. first is the screen state, second the login callback, and
     * third the session. A signed-in session shows the profile header; otherwise a sign-in prompt
     * wired to onLogin is shown. It uses the same skip rule as most kinds: bit 0x10 set and bit
     * 0x01 clear.
     */
    private final Object renderAccount(Object scope, Object composer, Object changed) {
        AccountScreenState state = (AccountScreenState) first;
        ClickCallback onLogin = (ClickCallback) second;
        SessionState session = (SessionState) third;
        ItemScope itemScope = (ItemScope) scope;
        Composer composer1 = (Composer) composer;
        int changedFlags = (Integer) changed;
        itemScope.getClass();
        if ((changedFlags & 0x11) == 16 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else if (AccountComposables.isSignedIn(session)) {
            // Distinct replace-group keys keep the signed-in and signed-out slots apart when the
            // session changes.
            composer1.startReplaceGroup(-113519464);
            String name = state.profile.displayName;
            // A blank display name falls back to "Tu cuenta". The secondary text, the stats value
            // and the badge are passed from the state unchanged.
            AccountComposables.accountHeader(StringUtils.isBlank(name) ? "Tu cuenta" : name, state.profile.secondaryText, state.stats.value, state.badge(), composer1, 0);
            composer1.endReplaceGroup();
        } else {
            composer1.startReplaceGroup(-113162530);
            AccountComposables.signInPrompt(onLogin, composer1, 0);
            composer1.endReplaceGroup();
        }
        // Returns Unit, like every branch of invoke, so kind 8 can return this result directly.
        return Unit.INSTANCE;
    }
}
