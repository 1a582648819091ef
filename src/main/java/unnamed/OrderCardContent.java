/*
 * Composable body for an order card: a full-width, padded column whose children are spaced 8
 * apart, holding a header row, a details line, a note line and an optional action badge. The
 * header row spaces a weighted label row, made of an icon and a headline, against an optional
 * group badge. Three layout nodes are opened with startReusableNode and closed with endNode in
 * reverse order, so any added node must keep that nesting balanced. The captured fields supply the
 * order data, theme, badge state and click handlers, and the two long fields serve as text colors.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class OrderCardContent implements Function2 {

    public final boolean $animateLongPress;

    public final BadgeState $groupBadge;

    public final ClickHandler $onGroupBadge;

    public final ClickHandler $onSoloTogroup;

    public final OrderItem $order;

    public final long $redeemGrains;

    public final boolean $redeemPrice;

    public final ThemeKind $theme;

    public final boolean $trackProgress;

    public final BadgeStyle $tradeBadgeStyle;

    public final long $volume;

    public OrderCardContent(OrderItem $order, long $volume, long $redeemGrains, boolean $redeemPrice, boolean $animateLongPress, ClickHandler $onGroupBadge, ClickHandler $onSoloTogroup, BadgeState $groupBadge, boolean $trackProgress, ThemeKind $theme, BadgeStyle $tradeBadgeStyle) {
        this.$order = $order;
        this.$volume = $volume;
        this.$redeemGrains = $redeemGrains;
        this.$redeemPrice = $redeemPrice;
        this.$animateLongPress = $animateLongPress;
        this.$onGroupBadge = $onGroupBadge;
        this.$onSoloTogroup = $onSoloTogroup;
        this.$groupBadge = $groupBadge;
        this.$trackProgress = $trackProgress;
        this.$theme = $theme;
        this.$tradeBadgeStyle = $tradeBadgeStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // When the low two bits of the second argument equal 2 and the composer allows skipping,
        // nothing is emitted and the previous output stays; any other value recomposes the whole
        // card.
        if((((Integer)p2).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier modifier = Modifier.Companion;
            FoldableChain columnModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.d.d(modifier, 1.0f), 14.0f);
            VerticalArrangement top = VerticalArrangement.Top;
            // The column spaces its children 8 apart from the top and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(new SpacedArrangement(8.0f, true, top), Alignments.Start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            ResultInput columnLocals = composer.currentCompositionLocalScope();
            FoldableChain materializedColumn = ComposeLayouts.materialize(composer, columnModifier);
            NodeConstructor constructor = LayoutNodeFactory.Constructor;
            // Emitting a node needs an applier; without one the error helper runs and the method
            // ends by throwing rather than building a node.
            if(composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            // Opens the column node: a new node is created while inserting and the existing one is
            // reused otherwise, and then its measure policy, locals and modifier are set.
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactory.SetMeasurePolicy;
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setDensity = LayoutNodeFactory.SetDensity;
            ComposerUpdater.set(composer, setDensity, columnLocals);
            NodeSetter setLayoutDirection = LayoutNodeFactory.SetLayoutDirection;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash, so an unchanged node is not updated again.
            if(composer.getInserting() || !BooleanUtil.isEqual(composer.rememberedValue(), columnKeyHash)) {
                TextComposer.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setLayoutDirection);
            }
            NodeSetter setModifier = LayoutNodeFactory.SetModifier;
            ComposerUpdater.set(composer, setModifier, materializedColumn);
            FoldableChain headerModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0f);
            FcmTokenRegistrar spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // Header row: its children go to opposite ends with space between, centered
            // vertically.
            RowPolicy headerPolicy = RowMeasure.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            ResultInput headerLocals = composer.currentCompositionLocalScope();
            FoldableChain materializedHeader = ComposeLayouts.materialize(composer, headerModifier);
            if(composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, headerPolicy);
            ComposerUpdater.set(composer, setDensity, headerLocals);
            if(composer.getInserting() || !BooleanUtil.isEqual(composer.rememberedValue(), headerKeyHash)) {
                TextComposer.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setLayoutDirection);
            }
            ComposerUpdater.set(composer, setModifier, materializedHeader);
            SpacedArrangement labelArrangement = new SpacedArrangement(8.0f, true, top);
            // Weight 1 with fill lets the label row take the width left over beside the badge.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            RowPolicy labelPolicy = RowMeasure.rowPolicy(labelArrangement, centerVertically, composer, 54);
            int labelKeyHash = composer.getCompoundKeyHash();
            ResultInput labelLocals = composer.currentCompositionLocalScope();
            FoldableChain materializedLabel = ComposeLayouts.materialize(composer, weightElement);
            if(composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, labelPolicy);
            ComposerUpdater.set(composer, setDensity, labelLocals);
            if(composer.getInserting() || !BooleanUtil.isEqual(composer.rememberedValue(), labelKeyHash)) {
                TextComposer.setCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setLayoutDirection);
            }
            ComposerUpdater.set(composer, setModifier, materializedLabel);
            // The schedule icon is built once and cached.
            IconPath scheduleIcon = MaterialIcons.schedule;
            // Built only when the shared cache field is empty: a 24 by 24 vector with three closed
            // subpaths filled solid black. It is stored back in MaterialIcons.schedule so later
            // compositions reuse it.
            if(scheduleIcon == null) {
                IconBuilder iconBuilder = new IconBuilder("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor solidColor = new SolidColor(Color.Black);
                PathBuilder pathBuilder = new PathBuilder(1);
                pathBuilder.moveTo(11.99f, 2.0f);
                pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 20.0f);
                pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.5f, 7.0f);
                pathBuilder.lineTo(11.0f, 7.0f);
                pathBuilder.verticalLineToRelative(6.0f);
                pathBuilder.lineToRelative(5.25f, 3.15f);
                pathBuilder.lineToRelative(0.75f, -1.23f);
                pathBuilder.lineToRelative(-4.5f, -2.67f);
                pathBuilder.close();
                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                scheduleIcon = iconBuilder.build();
                MaterialIcons.schedule = scheduleIcon;
            }
            // The icon uses the primary text color while progress is tracked and gray otherwise.
            long tint = this.$trackProgress ? ColorsKt.TextPrimary : ColorsKt.Gray;
            IconKt.Icon(scheduleIcon, null, androidx.compose.foundation.layout.d.k(modifier, 18.0f), tint, composer, 432, 0);
            OrderItem order = this.$order;
            boolean isRitual = order.isRitual;
            String timeLabel = order.timeLabel;
            String s;
            // Ritual orders get the first prefix unless the theme is the constant compared here;
            // ritual orders in that theme and all non-ritual orders get the second prefix, and
            // both are followed by the order's time label.
            if(isRitual) {
                ThemeKind origenNavy = ThemeKind.OrigenNavy;
                if(this.$theme != origenNavy) {
                    s = "Momento perfecto \u00b7 ".concat(timeLabel);
                }
                else {
                    s = "RITU predice tu ritual \u00b7 ".concat(timeLabel);
                }
            }
            else {
                s = "RITU predice tu ritual \u00b7 ".concat(timeLabel);
            }
            Typography typography = TypographyDefaults.Default;
            FontWeight medium = FontWeight.Medium;
            long headlineSize = TextUnits.sp(14);
            // $volume serves as the headline color, and the details line reuses it at 0.92 alpha.
            long textColor = this.$volume;
            FontFamily fontFamily = Fonts.Default;
            TextKt.Text(s, null, textColor, headlineSize, null, medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772544, 0, 130962);
            // Closes the label row, so the group badge that follows becomes the header row's
            // second child.
            composer.endNode();
            BadgeState badgeState = this.$groupBadge;
            // Each branch opens its own replace group, so switching between no badge and a badge
            // swaps that group's content.
            if(badgeState == null) {
                composer.startReplaceGroup(-757355780);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-757355779);
                BadgeKt.Badge(badgeState, true, null, this.$tradeBadgeStyle, composer, 48);
                composer.endReplaceGroup();
            }
            // Closes the header row; the text lines that follow go into the column.
            composer.endNode();
            // Example: title Latte, detail Grande and estimate 5 min give Latte · Grande · ~5 min.
            String details = order.title + " \u00b7 " + order.detail + " \u00b7 ~" + order.estimate;
            long detailsSize = TextUnits.sp(12);
            TextKt.Text(details, null, Color.applyAlpha(0.92f, textColor), detailsSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936, 0, 130994);
            String note = order.note;
            long noteSize = TextUnits.sp(11);
            long noteLineHeight = TextUnits.sp(15);
            // The note uses $redeemGrains as its color, 11sp text and a 15sp line height.
            TextKt.Text(note, null, this.$redeemGrains, noteSize, null, null, fontFamily, 0L, null, noteLineHeight, 0, false, 0, 0, null, composer, 1575936, 6, 129970);
            // The action badge appears for ritual orders or when $redeemPrice is set; otherwise an
            // empty group keeps the slot structure.
            if(!isRitual && !this.$redeemPrice) {
                composer.startReplaceGroup(1005080138);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1015410268);
                boolean canExplore = this.$animateLongPress;
                ClickHandler onClick = this.$onGroupBadge;
                // The explore label and $onGroupBadge are used only when $animateLongPress is true
                // and that handler is non-null; otherwise the label depends on isRitual and the
                // click goes to $onSoloTogroup.
                boolean explore = canExplore && onClick != null;
                String s1 = explore ? "EXPLORAR CERCA" : isRitual ? "PEDIR MI RITUAL" : "PEDIR AHORA";
                if(!explore) {
                    onClick = this.$onSoloTogroup;
                }
                TextBadgeKt.TextBadge(s1, onClick, null, false, false, 0L, composer, 0, 60);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
