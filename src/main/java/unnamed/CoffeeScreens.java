/*
 * Renders a coffee hub screen and its cards, headers, lists and detail sheets through a
 * Compose-style composer. coffeeHubScreen maps the filters object's origin, profile, method and
 * story DTOs into remembered state lists. It also keeps a remembered tab holder and four nullable
 * sheet holders, passes lists and callbacks to hubContent, originsContent or methodsContent
 * depending on the tab, and then opens a sheet for each holder that is non-null. Each composable
 * starts a restart group, packs change checks into dirty bits, either skips or emits its nodes,
 * and stores a restarter. parseRegion and parseColor turn loose strings into a region or a color.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Only static members are declared, and the class is abstract, so callers use it as a namespace of
 * composables and parsers rather than creating instances.
 */
public abstract class CoffeeScreens {

    /**
     * Shows a white modal sheet for one origin. onBack is the sheet's first argument and is also
     * captured, with origin and onOpenFarm, in the content block. Only origin and onOpenFarm are
     * compared here. onBack's change bits come only from i, and coffeeHubScreen passes 48 there,
     * which puts 6 into onBack's slot (bits 4 and 5).
     */
    public static final void originDetailSheet(final CafeListState origin, final ClickHandler onBack, final ClickHandler onOpenFarm, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(1199037300);
        // Each parameter owns three bits above bit 0, and a comparison writes 4 into its slot when
        // the value changed or 2 when it did not. Masking with 0x93 keeps bit 0 and the 2-bit of
        // slots 0, 1 and 2, and the result equals 146 only when bit 0 is clear and all three
        // 2-bits are set. A changed origin or onOpenFarm therefore runs the body unless i itself
        // already sets that slot's 2-bit.
        if (((i | (active.changedInstance(origin) ? 4 : 2) | (active.changedInstance(onOpenFarm) ? 256 : 128)) & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            // The sheet state comes from rememberSheetState, so it lives in the slot table across
            // recompositions. The content is registered through ComposableLambdas.lambda under a
            // fixed key, with origin, onBack and onOpenFarm captured in the ContentBlock.
            Sheets.modalSheet(onBack, null, Sheets.rememberSheetState(6, 2, active), 0.0F, null, Color.white, 0L, 0L, ComposableSingletons.originSheetHandle, null, null,
                    ComposableLambdas.lambda(300402961, new ContentBlock(origin, onBack, onOpenFarm, 2), active), active, 805502982, 3546);
        }
        // endRestartGroup closes the group opened at the top on both the skip path and the run
        // path. When it returns a scope, the restarter stored there re-runs this function with the
        // same arguments and the caller's flags; when it returns null, nothing is stored.
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestarter(i, 3, origin, onBack, onOpenFarm);
        }
    }

    /**
     * Draws a tappable origin tile: a bordered, rounded column whose background follows the press
     * state and which holds a circular badge, the name, the subtitle and a small tag pill. origin
     * and onClick are checked with changedInstance, unlike the equality check changed() that other
     * composables here use for some parameters.
     */
    public static final void originCard(final CafeListState origin, final ClickHandler onClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(245671177);
        if (((i | (active.changedInstance(origin) ? 4 : 2) | (active.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            // rememberedValue returns ComposerKeys.empty only for a slot that has never been
            // filled. The interaction source is therefore created once and read back on later
            // passes, so the press state is collected from one stable source across
            // recompositions.
            Object remembered = active.rememberedValue();
            if (remembered == ComposerKeys.empty) {
                remembered = new MutableInteractions();
                active.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            // pressedState is a state object, so reading it here makes the tile recompose when a
            // press starts or ends, and that swaps the background between cardPressed and cardIdle
            // below.
            MutableState pressedState = InteractionHelpers.collectIsPressed(interactionSource, active);
            EmptyChain root = EmptyChain.instance;
            // The chain is built from the root outward: the d.n size call with 140, a clip to a
            // 20-radius rounded shape, then a 1-unit border drawn with the same rounded shape so
            // the stroke follows the clipped corners.
            FoldableChain bordered = ModifierUtils.border(ComposeHelpers.clip(androidx.compose.foundation.layout.d.n(root, 140.0F), Shapes.rounded(20.0F)), 1.0F, CoffeePalette.border,
                    Shapes.rounded(20.0F));
            long background = ((Boolean) pressedState.getValue()).booleanValue() ? CoffeePalette.cardPressed : CoffeePalette.cardIdle;
            OutlineShape rectangle = CustomizeSection.rectangle;
            // The background is added after the border. The click element then receives
            // interactionSource together with onClick, which is how a press on the tile reaches
            // pressedState. c.e with 16 is the last element added.
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(bordered,
                    background, rectangle), interactionSource, null, false, null, onClick, 28), 16.0F);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            // The column stacks the badge, texts and tag from the top and centres each of them
            // horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, active, 48);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, cardModifier);
            NodeConstructor constructor = NodeOps.constructor;
            // Node emission follows a fixed order: startReusableNode, then createNode when this
            // position is composed for the first time (inserting) or useNode to keep the existing
            // node, then the setters, then the children, and finally endGroup(true) for this node.
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            // The measure policy and the composition locals are pushed to the node on each pass
            // through NodeUpdater.set, which is given the setter and the new value.
            NodeUpdater.set(active, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            NodeUpdater.set(active, setLocals, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The composite key hash is written only when the node is new or when the remembered
            // hash differs from compoundKeyHash, so an unchanged node skips that update.
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(active, setModifier, materialized);
            // The badge is its own box node: a size call of 52 clipped to a circle, filled through
            // a ChipRange built from origin.colors. Its text child is placed by the center
            // alignment of the box policy.
            FoldableChain badgeShape = ComposeHelpers.clip(androidx.compose.foundation.layout.d.k(root, 52.0F), Shapes.circle);
            List colors = origin.colors;
            // Origins mapped in coffeeHubScreen carry at least two colors here, because a single
            // parsed color is doubled and an empty list becomes a fixed pair.
            FoldableChain badgeModifier = androidx.compose.foundation.a.a(badgeShape, new ChipRange(colors, null, 0L, 9187343241974906880L));
            BoxMeasurePolicy badgePolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int badgeKeyHash = active.compoundKeyHash;
            LocalsMap badgeLocals = active.currentLocals();
            FoldableChain badgeMaterialized = ComposedModifiers.materialize(active, badgeModifier);
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, setMeasurePolicy, badgePolicy);
            NodeUpdater.set(active, setLocals, badgeLocals);
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), badgeKeyHash)) {
                TextFormat.applyKeyHash(badgeKeyHash, active, badgeKeyHash, setKeyHash);
            }
            NodeUpdater.set(active, setModifier, badgeMaterialized);
            String badge = origin.badge;
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights bold = FontWeights.bold;
            long badgeSize = TextUnits.sp(14);
            long white = Color.white;
            TypefaceFamily family = Typefaces.base;
            // The badge text is white, bold and 14 sp, drawn on the colored circle.
            Texts.text(badge, null, white, badgeSize, null, bold, family, 0L, null, 0L, 0, false, 0, 0, null, active, 1772928, 0, 130962);
            // endGroup(true) closes only the badge box node. The card column opened earlier is
            // still the parent of the spacers and texts that follow.
            active.endGroup(true);
            // Spacers of 12, 2 and 10 separate the badge, name, subtitle and tag vertically.
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 12.0F));
            String name = origin.name;
            long nameSize = TextUnits.sp(14);
            // The name uses textPrimary, bold, 14 sp. It passes 2 and 1 in the positions where the
            // badge and tag texts pass 0.
            Texts.text(name, null, CoffeePalette.textPrimary, nameSize, null, bold, family, 0L, null, 0L, 2, false, 1, 0, null, active, 1772928, 3120, 120722);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 2.0F));
            String subtitle = origin.subtitle;
            FontWeights normal = FontWeights.normal;
            long subtitleSize = TextUnits.sp(11);
            long textSecondary = CoffeePalette.textSecondary;
            // The subtitle uses the same extra values as the name but a normal weight, 11 sp and
            // textSecondary.
            Texts.text(subtitle, null, textSecondary, subtitleSize, null, normal, family, 0L, null, 0L, 2, false, 1, 0, null, active, 1772928, 3120, 120722);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 10.0F));
            // The tag pill is a box clipped to a rounded-8 shape, filled with a fixed ARGB color,
            // with c.f applied last using 8 and 4.
            FoldableChain tagModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(ComposeHelpers.clip(root, Shapes.rounded(8.0F)),
                    ColorFactory.fromArgb(4294045934L), rectangle), 8.0F, 4.0F);
            BoxMeasurePolicy tagPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int tagKeyHash = active.compoundKeyHash;
            LocalsMap tagLocals = active.currentLocals();
            FoldableChain tagMaterialized = ComposedModifiers.materialize(active, tagModifier);
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, setMeasurePolicy, tagPolicy);
            NodeUpdater.set(active, setLocals, tagLocals);
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), tagKeyHash)) {
                TextFormat.applyKeyHash(tagKeyHash, active, tagKeyHash, setKeyHash);
            }
            NodeUpdater.set(active, setModifier, tagMaterialized);
            String tag = origin.tag;
            FontWeights medium = FontWeights.medium;
            // The tag text uses textSecondary, medium weight and 10 sp, the smallest text on the
            // tile.
            Texts.text(tag, null, textSecondary, TextUnits.sp(10), null, medium, family, 0L, null, 0L, 0, false, 0, 0, null, active, 1772928, 0, 130962);
            // The first endGroup closes the tag box and the second closes the card column.
            // Together they match the two nodes that are still open, so later emissions attach to
            // the caller's layout again.
            active.endGroup(true);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            // CardRestarter captures origin, onClick and the caller's i rather than the computed
            // bits, so a restart runs the comparisons again from the caller's flags.
            scope.block = new CardRestarter(origin, onClick, i, 2);
        }
    }

    /**
     * Entry screen of the hub. It reads route to pick the starting tab, maps filters into four
     * remembered lists, keeps the tab holder and the sheet holders, launches a route effect, and
     * then draws one tab's content followed by whichever detail sheets are open. Callbacks that
     * only touch local holders are remembered without keys, so their instances stay fixed, and the
     * flags passed to children mark those slots as unchanged.
     */
    public static final void coffeeHubScreen(final ClickHandler headerIcon, final AchievementFilter filters, final ScreenRoute route, final ClickHandler onSelectOrigin, final ClickHandler onSelectStory, final ClickHandler onSelectBrew, final ClickHandler2 onStorySensoryClick, final List journeyOrigins, final List journeyStories, final String processPreview, final ClickHandler onOpenProcessSection, Composer composer, final int i) {
        // policy is the structural mutation policy given to each mutableStateOf below.
        MutationState policy = MutationState.structural;
        ActiveComposer active = composer.startRestartGroup(1641644461);
        // The slots of dirty, in order, are: headerIcon 0, filters 1, route 2, onSelectOrigin 3,
        // onSelectStory 4, onSelectBrew 5, onStorySensoryClick 6, journeyOrigins 7, journeyStories
        // 8, processPreview 9. route is compared by ordinal, with -1 for null; processPreview is
        // compared with changed(); the others with changedInstance. Slot 4 gets no comparison here
        // and keeps only what i carries.
        int dirty = i | (active.changedInstance(headerIcon) ? 4 : 2) | (active.changedInstance(filters) ? 32 : 16) | (active.changedInt(route == null ? -1 : route.ordinal()) ? 256 : 128)
                | (active.changedInstance(onSelectOrigin) ? 2048 : 1024) | (active.changedInstance(onSelectBrew) ? 131072 : 65536) | (active.changedInstance(onStorySensoryClick) ? 1048576 : 524288)
                | (active.changedInstance(journeyOrigins) ? 8388608 : 4194304) | (active.changedInstance(journeyStories) ? 67108864 : 33554432)
                | (active.changed(processPreview) ? 536870912 : 268435456);
        // Ten slots fill bits 1 to 30 of dirty, so the eleventh parameter, onOpenProcessSection,
        // gets its own word, dirty2, which uses the same 4-or-2 encoding in slot 0.
        int dirty2;
        if (active.changedInstance(onOpenProcessSection)) {
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        // 0x12490493 keeps bit 0 and the 2-bit of slots 0, 1, 2, 3, 5, 6, 7, 8 and 9. Equality
        // with 306775186, which is that mask without bit 0, means none of those slots reported a
        // change. dirty2 & 3 == 2 makes the same check for onOpenProcessSection.
        if ((dirty & 0x12490493) == 306775186 && (dirty2 & 3) == 2 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            // Each of the four mapping blocks calls changed(filters) for its own slot. A filters
            // value that is not equal to the previous one rebuilds the lists; otherwise the
            // remembered list instances are reused, and the empty check covers a slot that was
            // never filled.
            boolean originsChanged = active.changed(filters);
            Object originsValue = active.rememberedValue();
            CoffeeRegion defaultRegion = CoffeeRegion.SelvaAlta;
            EmptyValue empty = ComposerKeys.empty;
            if (originsChanged || originsValue == empty) {
                Iterable originDtos = filters.origins;
                // The list is sized from sizeOrDefault of the DTO collection and filled in
                // iteration order, so the mapped origins keep the DTO order.
                int size = CollectionExt.sizeOrDefault(originDtos);
                ArrayList mappedOrigins = new ArrayList<>(size);
                originsValue = mappedOrigins;
                // Every hex string goes through parseColor, so an unreadable entry becomes the
                // fallback color rather than being dropped; the palette keeps the source list's
                // size unless that list holds a single entry.
                for (OriginDto dto : (Iterable<OriginDto>) originDtos) {
                    String id = dto.id;
                    String name = dto.name;
                    String subtitle = dto.subtitle;
                    String tag = dto.tag;
                    String badge = dto.badge;
                    Iterable hexColors = dto.colors;
                    // Hex strings are parsed in order into a list sized from the DTO's color list.
                    // Each parsed long is wrapped in a Color, so the palette holds color objects
                    // rather than raw longs.
                    int colorCount = CollectionExt.sizeOrDefault(hexColors);
                    ArrayList parsedColors = new ArrayList<>(colorCount);
                    List palette = parsedColors;
                    for (String hex : (Iterable<String>) hexColors) {
                        // For example, "#A1B2C3" loses its "#", gets "FF" in front and is parsed
                        // as 0xFFA1B2C3, while "not-a-color" fails to parse and yields
                        // parseColor's fallback value.
                        long color = parseColor(hex);
                        parsedColors.add(new Color(color));
                    }
                    // Only an empty source list gets the two-color fallback, and a single color is
                    // repeated, so a palette built here always holds at least two colors.
                    if (parsedColors.size() == 1) {
                        parsedColors.add(parsedColors.get(0));
                    }
                    // When the DTO listed no colors, palette is pointed at a new two-element list
                    // of fixed ARGB values instead of the empty parsedColors. The origins use a
                    // different fixed pair from the one used for stories further down.
                    if (parsedColors.isEmpty()) {
                        Color[] fallback = new Color[2];
                        long first = ColorFactory.fromArgb(4285223748L);
                        fallback[0] = new Color(first);
                        long second = ColorFactory.fromArgb(4282198292L);
                        fallback[1] = new Color(second);
                        palette = ModifierUtils.listOf(fallback);
                    }
                    // parseRegion returns null for a missing or unknown key, and origins then fall
                    // back to SelvaAlta, so every CafeListState built here has a non-null region.
                    // Stories, further down, keep the null.
                    CoffeeRegion parsedRegion = parseRegion(dto.regionKey);
                    CoffeeRegion region = parsedRegion == null ? defaultRegion : parsedRegion;
                    String extra = dto.extra;
                    // originCard later reads badge, name, subtitle, tag and colors from objects of
                    // this type.
                    mappedOrigins.add(new CafeListState(id, name, subtitle, tag, badge, palette, extra, region));
                }
                // Storing the list means later passes with an equal filters value get back this
                // same instance, so children that check it with changedInstance see no change.
                active.updateRememberedValue(originsValue);
            }
            List origins = (List) originsValue;
            boolean storiesChanged = active.changed(filters);
            Object storiesValue = active.rememberedValue();
            // Profiles are mapped to OriginState with the same SelvaAlta fallback for the region
            // as origins. No colors are parsed for them.
            if (storiesChanged || storiesValue == empty) {
                Iterable profileDtos = filters.profiles;
                int size = CollectionExt.sizeOrDefault(profileDtos);
                ArrayList mappedProfiles = new ArrayList<>(size);
                storiesValue = mappedProfiles;
                for (ProfileDto dto : (Iterable<ProfileDto>) profileDtos) {
                    String name = dto.name;
                    String subtitle = dto.subtitle;
                    String detail = dto.detail;
                    CoffeeRegion parsedRegion = parseRegion(dto.regionKey);
                    CoffeeRegion region = parsedRegion == null ? defaultRegion : parsedRegion;
                    String extra = dto.extra;
                    // These OriginState objects reach originsContent as its last list argument,
                    // and the methodSheet holder is read back as an OriginState further down.
                    mappedProfiles.add(new OriginState(name, subtitle, detail, region, extra));
                }
                active.updateRememberedValue(storiesValue);
            }
            List stories = (List) storiesValue;
            boolean methodsChanged = active.changed(filters);
            Object methodsValue = active.rememberedValue();
            // Methods are mapped to MethodState with a brew method parsed from methodKey. The key
            // is lower-cased with Locale.ROOT and matched against three names; anything else,
            // including null, becomes Espresso. For example, "V60" gives V60, "CHEMEX" gives
            // Chemex and "aeropress" gives Espresso.
            if (methodsChanged || methodsValue == empty) {
                Iterable methodDtos = filters.methods;
                int size = CollectionExt.sizeOrDefault(methodDtos);
                ArrayList mappedMethods = new ArrayList<>(size);
                methodsValue = mappedMethods;
                for (MethodDto dto : (Iterable<MethodDto>) methodDtos) {
                    String name = dto.name;
                    String subtitle = dto.subtitle;
                    String detail = dto.detail;
                    String methodKey = dto.methodKey;
                    String lowerCase;
                    if (methodKey != null) {
                        // Locale.ROOT keeps the lower-casing independent of the device language,
                        // so the switch below matches the same keys on every device.
                        lowerCase = methodKey.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    BrewMethod espresso = BrewMethod.Espresso;
                    BrewMethod parsedMethod;
                    if (lowerCase != null) {
                        switch (lowerCase) {
                            case "v60":
                                parsedMethod = BrewMethod.V60;
                                break;
                            case "chemex":
                                parsedMethod = BrewMethod.Chemex;
                                break;
                            case "espresso":
                                parsedMethod = espresso;
                                break;
                            default:
                                parsedMethod = null;
                                break;
                        }
                    } else {
                        parsedMethod = null;
                    }
                    BrewMethod method = parsedMethod == null ? espresso : parsedMethod;
                    String extra = dto.extra;
                    // The methods list is used only by methodsContent on the tab with ordinal 2.
                    mappedMethods.add(new MethodState(name, subtitle, detail, method, extra));
                }
                active.updateRememberedValue(methodsValue);
            }
            List methods = (List) methodsValue;
            boolean cardsChanged = active.changed(filters);
            Object cardsValue = active.rememberedValue();
            // Story cards follow the same palette rules as origins, with their own fixed fallback
            // pair. Their region is kept exactly as parseRegion returned it, so a
            // CoffeeDetailState may carry a null region.
            if (cardsChanged || cardsValue == empty) {
                Iterable storyDtos = filters.stories;
                int size = CollectionExt.sizeOrDefault(storyDtos);
                ArrayList mappedStories = new ArrayList<>(size);
                cardsValue = mappedStories;
                for (StoryDto dto : (Iterable<StoryDto>) storyDtos) {
                    String id = dto.id;
                    String name = dto.name;
                    String subtitle = dto.subtitle;
                    String detail = dto.detail;
                    String badge = dto.badge;
                    Iterable hexColors = dto.colors;
                    int colorCount = CollectionExt.sizeOrDefault(hexColors);
                    ArrayList parsedColors = new ArrayList<>(colorCount);
                    List palette = parsedColors;
                    for (String hex : (Iterable<String>) hexColors) {
                        long color = parseColor(hex);
                        parsedColors.add(new Color(color));
                    }
                    if (parsedColors.size() == 1) {
                        parsedColors.add(parsedColors.get(0));
                    }
                    if (parsedColors.isEmpty()) {
                        Color[] fallback = new Color[2];
                        long first = ColorFactory.fromArgb(4279903539L);
                        fallback[0] = new Color(first);
                        long second = ColorFactory.fromArgb(4282208095L);
                        fallback[1] = new Color(second);
                        palette = ModifierUtils.listOf(fallback);
                    }
                    CoffeeRegion region = parseRegion(dto.regionKey);
                    // storyCard reads name, subtitle, detail and colors from objects of this type,
                    // and the cards list goes to hubContent.
                    mappedStories.add(new CoffeeDetailState(id, name, subtitle, detail, badge, palette, region));
                }
                active.updateRememberedValue(cardsValue);
            }
            List cards = (List) cardsValue;
            // The tab holder is remembered with no key, so route picks only the starting tab, on
            // the first composition. Later route values are handed to RouteEffect, which also
            // holds this tab holder.
            Object tabValue = active.rememberedValue();
            if (tabValue == empty) {
                int routeIndex;
                if (route == null) {
                    routeIndex = -1;
                } else {
                    // RouteTabMap.byOrdinal translates the route's ordinal. A mapped value of 1
                    // selects Procedencia, 2 selects Metodos, and any other value, including -1
                    // for a null route, selects Hub.
                    routeIndex = RouteTabMap.byOrdinal[route.ordinal()];
                }
                tabValue = ChangeTracker.mutableStateOf(routeIndex != 1 ? routeIndex != 2 ? HubTab.Hub : HubTab.Metodos : HubTab.Procedencia, policy);
                active.updateRememberedValue(tabValue);
            }
            // agua holds the current HubTab and is read when the tab content is chosen. Because it
            // is a state holder, writing it from a callback recomposes this screen into the other
            // branch.
            MutableValueHolder agua = (MutableValueHolder) tabValue;
            // Four holders start at null and are cast when read: originSheet holds a
            // CafeListState, storySheet a CoffeeDetailState, methodSheet an OriginState and
            // critica a MethodState. A non-null value opens that sheet after the tab content, and
            // the close callbacks built there are given the same holders.
            Object originSheetValue = active.rememberedValue();
            if (originSheetValue == empty) {
                originSheetValue = ChangeTracker.mutableStateOf(null, policy);
                active.updateRememberedValue(originSheetValue);
            }
            MutableValueHolder originSheet = (MutableValueHolder) originSheetValue;
            Object storySheetValue = active.rememberedValue();
            if (storySheetValue == empty) {
                storySheetValue = ChangeTracker.mutableStateOf(null, policy);
                active.updateRememberedValue(storySheetValue);
            }
            MutableValueHolder storySheet = (MutableValueHolder) storySheetValue;
            Object methodSheetValue = active.rememberedValue();
            if (methodSheetValue == empty) {
                methodSheetValue = ChangeTracker.mutableStateOf(null, policy);
                active.updateRememberedValue(methodSheetValue);
            }
            MutableValueHolder methodSheet = (MutableValueHolder) methodSheetValue;
            Object criticaValue = active.rememberedValue();
            if (criticaValue == empty) {
                criticaValue = ChangeTracker.mutableStateOf(null, policy);
                active.updateRememberedValue(criticaValue);
            }
            MutableValueHolder critica = (MutableValueHolder) criticaValue;
            // routeInputsChanged is 1 when route's slot reads exactly 4 (0x100) or
            // onSelectOrigin's slot reads exactly 4 (0x800). In that case, or when the slot is
            // empty, a new RouteEffect captures the current route, onSelectOrigin and tab holder,
            // so the effect block sees the current callback.
            int routeInputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object effectValue = active.rememberedValue();
            if (routeInputsChanged != 0 || effectValue == empty) {
                RouteEffect routeEffect = new RouteEffect(route, onSelectOrigin, agua, null, 5);
                active.updateRememberedValue(routeEffect);
                effectValue = routeEffect;
            }
            Effects.launchedEffect(active, (SuspendBlock) effectValue, route);
            // The whole screen is one box on the background color. The tab content and the sheets
            // are its children, and the final endGroup(true) closes it.
            FoldableChain screenModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, CoffeePalette.background, CustomizeSection.rectangle);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, screenModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, NodeOps.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(active, NodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeUpdater.set(active, NodeOps.setModifier, materialized);
            // Tab ordinal 0 draws hubContent, 1 draws originsContent and 2 draws methodsContent;
            // any other ordinal goes to Errors.noWhenBranch. Each branch sits in its own replace
            // group with its own key, so one tab's remembered callbacks are not read back as
            // another tab's values.
            int ordinal = ((HubTab) agua.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        active.startReplaceGroup(-148875929);
                        active.endGroup(false);
                        Errors.noWhenBranch();
                        return;
                    }
                    active.startReplaceGroup(-148830462);
                    Object backValue = active.rememberedValue();
                    if (backValue == empty) {
                        // A StateReset built on the tab holder is this tab's back handler. The
                        // select callback is a StateSelect built on critica, the holder that the
                        // MethodState sheet below reads.
                        backValue = new StateReset(agua, 8);
                        active.updateRememberedValue(backValue);
                    }
                    ClickHandler onBackToHub = (ClickHandler) backValue;
                    Object selectValue = active.rememberedValue();
                    if (selectValue == empty) {
                        selectValue = new StateSelect(critica, 8);
                        active.updateRememberedValue(selectValue);
                    }
                    // 54 is 6 in slot 0 plus 48 (6 in slot 1). This marks the two remembered
                    // callbacks, so methodsContent compares only the methods list in slot 2.
                    methodsContent(54, active, onBackToHub, (ClickHandler2) selectValue, methods);
                    active.endGroup(false);
                } else {
                    active.startReplaceGroup(-148847920);
                    Object backValue = active.rememberedValue();
                    if (backValue == empty) {
                        backValue = new StateReset(agua, 15);
                        active.updateRememberedValue(backValue);
                    }
                    ClickHandler onBackToHub = (ClickHandler) backValue;
                    Object selectValue = active.rememberedValue();
                    if (selectValue == empty) {
                        // The select callback for this tab is built on methodSheet, the holder
                        // that is later read as an OriginState.
                        selectValue = new StateSelect(methodSheet, 7);
                        active.updateRememberedValue(selectValue);
                    }
                    ClickHandler2 onSelectProfile = (ClickHandler2) selectValue;
                    // shifted moves journeyOrigins, journeyStories and processPreview from slots
                    // 7, 8 and 9 down to slots 2, 3 and 4 of originsContent; for example, bit 23
                    // (journeyOrigins changed) lands on bit 8. dirty2 << 15 & 0x70000 puts
                    // onOpenProcessSection in slot 5, dirty & 0x380000 keeps onStorySensoryClick
                    // in slot 6, and 0x36 marks the callbacks in slots 0 and 1. Slot 7 (stories)
                    // stays zero, so originsContent compares it itself.
                    int shifted = dirty >> 15;
                    originsContent(onBackToHub, onSelectProfile, journeyOrigins, journeyStories, processPreview, onOpenProcessSection, onStorySensoryClick, stories, active,
                            shifted & 0x380 | 0x36 | shifted & 0x1c00 | shifted & 0xe000 | dirty2 << 15 & 0x70000 | dirty & 0x380000);
                    active.endGroup(false);
                }
            } else {
                active.startReplaceGroup(-148874890);
                Object originsTabValue = active.rememberedValue();
                if (originsTabValue == empty) {
                    originsTabValue = new StateReset(agua, 13);
                    active.updateRememberedValue(originsTabValue);
                }
                ClickHandler onOpenOriginsTab = (ClickHandler) originsTabValue;
                Object methodsTabValue = active.rememberedValue();
                if (methodsTabValue == empty) {
                    methodsTabValue = new StateReset(agua, 14);
                    active.updateRememberedValue(methodsTabValue);
                }
                ClickHandler onOpenMethodsTab = (ClickHandler) methodsTabValue;
                Object selectOriginValue = active.rememberedValue();
                if (selectOriginValue == empty) {
                    selectOriginValue = new StateSelect(originSheet, 9);
                    active.updateRememberedValue(selectOriginValue);
                }
                // onOriginSelected is built on originSheet and the story callback on storySheet,
                // the holders read by the origin and story sheets below.
                ClickHandler2 onOriginSelected = (ClickHandler2) selectOriginValue;
                Object selectStoryValue = active.rememberedValue();
                if (selectStoryValue == empty) {
                    selectStoryValue = new StateSelect(storySheet, 10);
                    active.updateRememberedValue(selectStoryValue);
                }
                // Arguments go by position, so hubContent's lessonFilters receives journeyOrigins
                // and its journeyOrigins receives origins. The flags pass slot 0 through, mark
                // slots 1 to 4 with 0x6db0, swap slots 5 and 6 (onStorySensoryClick shifts down 3
                // bits, onSelectBrew up 3), and keep slots 7 to 9. The second word forwards only
                // onOpenProcessSection, so hubContent compares origins and cards itself.
                hubContent(headerIcon, onOpenOriginsTab, onOpenMethodsTab, onOriginSelected, (ClickHandler2) selectStoryValue, onStorySensoryClick, onSelectBrew, journeyOrigins, journeyStories, processPreview, onOpenProcessSection, origins, cards, active,
                        dirty & 0xe | 0x6db0 | dirty >> 3 & 0x70000 | dirty << 3 & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000
                        | dirty & 0x70000000, dirty2 & 0xe);
                active.endGroup(false);
            }
            // When originSheet is null, an empty replace group with its own key is still opened
            // and closed, so both states leave a group at this position.
            CafeListState originOpen = (CafeListState) originSheet.getValue();
            if (originOpen == null) {
                active.startReplaceGroup(-318494863);
                active.endGroup(false);
            } else {
                active.startReplaceGroup(-318494862);
                Object closeValue = active.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateReset(originSheet, 9);
                    active.updateRememberedValue(closeValue);
                }
                ClickHandler onBack = (ClickHandler) closeValue;
                // The action is rebuilt when onStorySensoryClick's slot reads exactly 4 (0x100000
                // within bits 19 to 21) or when the selected origin is a different instance. The
                // close handler needs no key because it only captures the holder.
                boolean actionChanged = (dirty & 0x380000) == 1048576 | active.changedInstance(originOpen);
                Object actionValue = active.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ActionLambda(onStorySensoryClick, originOpen, originSheet, 1);
                    active.updateRememberedValue(actionValue);
                }
                // 48 puts 6 in slot 1, so originDetailSheet takes the remembered close handler as
                // unchanged and compares only origin and the action.
                originDetailSheet(originOpen, onBack, (ClickHandler) actionValue, active, 48);
                active.endGroup(false);
            }
            // Unlike the origin sheet, the story, profile and method sheets each close their
            // replace group with a single endGroup placed after the if/else, which closes the
            // group opened by whichever branch ran.
            CoffeeDetailState brewOpen = (CoffeeDetailState) storySheet.getValue();
            if (brewOpen == null) {
                active.startReplaceGroup(-318047533);
            } else {
                active.startReplaceGroup(-318047532);
                Object closeValue = active.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateReset(storySheet, 10);
                    active.updateRememberedValue(closeValue);
                }
                ClickHandler onBack2 = (ClickHandler) closeValue;
                boolean actionChanged = active.changedInstance(brewOpen) | (dirty & 0x380000) == 1048576;
                Object actionValue = active.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ActionLambda(brewOpen, onStorySensoryClick, storySheet);
                    active.updateRememberedValue(actionValue);
                }
                // The same 48 marks onBack2 as unchanged, so storyDetailSheet compares only
                // brewOpen and the action.
                storyDetailSheet(brewOpen, onBack2, (ClickHandler) actionValue, active, 48);
            }
            active.endGroup(false);
            OriginState profileOpen = (OriginState) methodSheet.getValue();
            if (profileOpen == null) {
                active.startReplaceGroup(-317276222);
            } else {
                active.startReplaceGroup(-317276221);
                Object closeValue = active.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateReset(methodSheet, 11);
                    active.updateRememberedValue(closeValue);
                }
                ClickHandler onBack3 = (ClickHandler) closeValue;
                // profileOpen is compared with changed(), so an equal OriginState that replaces
                // the previous one keeps the previous action object.
                boolean actionChanged = (dirty & 0x380000) == 1048576 | active.changed(profileOpen);
                Object actionValue = active.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ActionLambda(onStorySensoryClick, profileOpen, methodSheet, 3);
                    active.updateRememberedValue(actionValue);
                }
                profileDetailSheet(profileOpen, onBack3, (ClickHandler) actionValue, active, 48);
            }
            active.endGroup(false);
            MethodState criticaOpen = (MethodState) critica.getValue();
            if (criticaOpen == null) {
                active.startReplaceGroup(-316857629);
            } else {
                active.startReplaceGroup(-316857628);
                Object closeValue = active.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateReset(critica, 12);
                    active.updateRememberedValue(closeValue);
                }
                ClickHandler onBack4 = (ClickHandler) closeValue;
                // As with the profile sheet, criticaOpen is compared with changed() rather than by
                // instance, and methodDetailSheet checks recipe the same way.
                boolean actionChanged = (dirty & 0x380000) == 1048576 | active.changed(criticaOpen);
                Object actionValue = active.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ActionLambda(onStorySensoryClick, criticaOpen, critica, 4);
                    active.updateRememberedValue(actionValue);
                }
                methodDetailSheet(criticaOpen, onBack4, (ClickHandler) actionValue, active, 48);
            }
            active.endGroup(false);
            // This last endGroup closes the screen box; the four sheet groups before it are
            // already closed.
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            // HubRestarter receives all eleven parameters and the caller's i but not dirty2, so a
            // restart derives both words again.
            scope.block = new HubRestarter(headerIcon, filters, route, onSelectOrigin, onSelectStory, onSelectBrew, onStorySensoryClick, journeyOrigins, journeyStories, processPreview, onOpenProcessSection, i);
        }
    }

    /**
     * Draws a row with a back icon button followed by a bold 20 sp title. Only onBack is compared
     * here. title's slot is read from i alone, so unless the caller sets its 2-bit, the skip test
     * fails and the row runs again.
     */
    public static final void titleHeader(final String title, final ClickHandler onBack, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(1639104891);
        int dirty = (active.changedInstance(onBack) ? 32 : 16) | i;
        if ((dirty & 0x13) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            // The row is built on d.d with 1.0, then c.h with 4, 12, 20 and 16. communityHeader
            // uses the same chain with 20 as the last value.
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.d(EmptyChain.instance, 1.0F), 4.0F,
                    12.0F, 20.0F, 16.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, active, 48);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, rowModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, NodeOps.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(active, NodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeUpdater.set(active, NodeOps.setModifier, materialized);
            // dirty >> 3 & 0xe moves onBack's slot 1 into iconButton's slot 0, so iconButton
            // receives this comparison's result instead of starting with an empty slot.
            MathUtils.iconButton(onBack, null, false, null, ComposableSingletons.backIcon, active, dirty >> 3 & 0xe | 0x30000, 30);
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnits.sp(20);
            // dirty & 0xe forwards title's slot to Texts.text, OR-ed with fixed bits for the other
            // arguments.
            Texts.text(title, null, CoffeePalette.textPrimary, titleSize, null, bold, Typefaces.base, 0L, null, 0L, 0, false, 0, 0, null, active, dirty & 0xe | 1772928, 0, 130962);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleRestarter(title, onBack, i, 1);
        }
    }

    /**
     * The same row as titleHeader, with a community icon and the fixed label "Comunidad" in
     * textSecondary, medium weight, 15 sp. onBack is the only parameter, so it sits in slot 0 and
     * the skip test looks only at bits 0 and 1.
     */
    public static final void communityHeader(final ClickHandler onBack, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(-1329696463);
        int dirty = (active.changedInstance(onBack) ? 4 : 2) | i;
        if ((dirty & 3) == 2 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.d(EmptyChain.instance, 1.0F), 4.0F,
                    12.0F, 20.0F, 20.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, Alignments.centerVertically, active, 48);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, rowModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, NodeOps.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(active, NodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeUpdater.set(active, NodeOps.setModifier, materialized);
            // Here onBack is already in slot 0, so dirty & 0xe goes straight to iconButton's slot
            // 0 without a shift.
            MathUtils.iconButton(onBack, null, false, null, ComposableSingletons.communityIcon, active, dirty & 0xe | 0x30000, 30);
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights medium = FontWeights.medium;
            long labelSize = TextUnits.sp(15);
            Texts.text("Comunidad", null, CoffeePalette.textSecondary, labelSize, null, medium, Typefaces.base, 0L, null, 0L, 0, false, 0, 0, null, active, 1772934, 0,
                    130962);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickRestarter(onBack, i, 0);
        }
    }

    /**
     * Lays out the hub tab as a lazy column whose items come from a remembered HubListContent that
     * captures all thirteen arguments. For each parameter, a non-zero slot in the caller's flags
     * is kept as given and only a zero slot triggers a local comparison, so the flags packed by
     * coffeeHubScreen decide most of the comparisons here.
     */
    public static final void hubContent(final ClickHandler headerIcon, final ClickHandler onFilterToggle, final ClickHandler onFiltersClear, final ClickHandler2 onSelectFilter, final ClickHandler2 onSelectTriageItem, final ClickHandler2 onStorySensoryClick, final ClickHandler onCoffeeFinderClick, final List lessonFilters, final List lessonCards, final String processPreview, final ClickHandler onOpenProcessSection, final List journeyOrigins, final List journeyStories, Composer composer, final int i, final int i2) {
        ActiveComposer active = composer.startRestartGroup(-1823585151);
        int dirty;
        // (i & 6) == 0 means the caller gave no change information for slot 0, so the comparison
        // result is OR-ed in; otherwise i's bits are kept. The same test repeats for each slot
        // with its own mask (0x30, 0x180, 0xc00 and so on).
        if ((i & 6) == 0) {
            dirty = (active.changedInstance(headerIcon) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= active.changedInstance(onFilterToggle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= active.changedInstance(onFiltersClear) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= active.changedInstance(onSelectFilter) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= active.changedInstance(onSelectTriageItem) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= active.changedInstance(onStorySensoryClick) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= active.changedInstance(onCoffeeFinderClick) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= active.changedInstance(lessonFilters) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= active.changedInstance(lessonCards) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= active.changed(processPreview) ? 536870912 : 268435456;
        }
        // Parameters 11 to 13 go into a second word whose slots 0, 1 and 2 are filled from i2 by
        // the same rule; dirty3 is that word after its last slot.
        int dirty2;
        if ((i2 & 6) == 0) {
            dirty2 = i2 | (active.changedInstance(onOpenProcessSection) ? 4 : 2);
        } else {
            dirty2 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty2 |= active.changedInstance(journeyOrigins) ? 32 : 16;
        }
        int dirty3 = (i2 & 0x180) == 0 ? dirty2 | (active.changedInstance(journeyStories) ? 256 : 128) : dirty2;
        // 0x12492493 covers bit 0 and the 2-bit of all ten slots in the first word, and 0x93 does
        // the same for the three slots in the second, so skipping needs all thirteen arguments
        // reported unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty3 & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            // The lazy column gets InsetModifiers.insetsPadding around d.c, content padding from
            // c.b with 32, and a SpacedArrangement with a 0 gap.
            FoldableChain listModifier = InsetModifiers.insetsPadding(androidx.compose.foundation.layout.d.c);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 32.0F);
            SpacedArrangement spacing = new SpacedArrangement(0.0F, true, ArrangementAlign.defaultAlign);
            // A callback or the string counts as changed only when its slot reads exactly 4; for
            // example, (dirty & 0x70) == 32 tests onFilterToggle. A slot the caller marked with 6
            // therefore never forces a rebuild. The four lists are checked with changedInstance
            // here instead. Any hit rebuilds HubListContent so its captured values stay current.
            boolean contentChanged = (dirty & 0xe) == 4 | active.changedInstance(lessonFilters) | active.changedInstance(lessonCards) | (0x70000000 & dirty) == 536870912 | (dirty3 & 0xe) == 4
                    | (0x70000 & dirty) == 131072 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | active.changedInstance(journeyOrigins)
                    | (dirty & 0x1c00) == 2048 | active.changedInstance(journeyStories) | (0xe000 & dirty) == 16384 | (0x380000 & dirty) == 1048576;
            Object content = active.rememberedValue();
            if (contentChanged || content == ComposerKeys.empty) {
                HubListContent listContent = new HubListContent(journeyOrigins, journeyStories, headerIcon, lessonFilters, lessonCards, processPreview, onOpenProcessSection, onStorySensoryClick, onFilterToggle, onFiltersClear, onSelectFilter, onSelectTriageItem, onCoffeeFinderClick);
                active.updateRememberedValue(listContent);
                content = listContent;
            }
            // The remembered HubListContent is passed to LazyLists.column as its content, so the
            // list items are defined by that object.
            LazyLists.column(listModifier, null, padding, spacing, null, null, false, (ClickHandler2) content, active, 24960, 234);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new HubContentRestarter(headerIcon, onFilterToggle, onFiltersClear, onSelectFilter, onSelectTriageItem, onStorySensoryClick, onCoffeeFinderClick, lessonFilters, lessonCards, processPreview, onOpenProcessSection, journeyOrigins, journeyStories, i, i2);
        }
    }

    /**
     * Lays out the methods tab as a lazy column built by a remembered MethodListContent. Slots 0
     * and 1 of i are taken as given, and only state, in slot 2, is compared here.
     */
    public static final void methodsContent(final int i, Composer composer, final ClickHandler varValue, final ClickHandler2 store, final List state) {
        ActiveComposer active = composer.startRestartGroup(554318658);
        if ((((active.changedInstance(state) ? 256 : 128) | i) & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            FoldableChain listModifier = InsetModifiers.insetsPadding(androidx.compose.foundation.layout.d.c);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 32.0F);
            // The content object is rebuilt only when state is a different list instance or the
            // slot is empty. varValue and store are captured at that moment, and coffeeHubScreen
            // supplies remembered callbacks for them.
            boolean stateChanged = active.changedInstance(state);
            Object content = active.rememberedValue();
            if (stateChanged || content == ComposerKeys.empty) {
                content = new MethodListContent(state, varValue, store, 3);
                active.updateRememberedValue(content);
            }
            LazyLists.column(listModifier, null, padding, null, null, null, false, (ClickHandler2) content, active, 384, 250);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new MethodsRestarter(varValue, store, state, i);
        }
    }

    /**
     * Wraps a content block showing displayName, avatarUrl and avatarInitials inside
     * pressableCard. Only onClick is compared here; the three strings and modifier keep the bits
     * from i, and 0x2493 checks bit 0 plus the 2-bit of all five slots.
     */
    public static final void infoCard(final String displayName, final String avatarUrl, final String avatarInitials, final ClickHandler onClick, final FoldableChain modifier, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(1912706705);
        int dirty = (active.changedInstance(onClick) ? 2048 : 1024) | i;
        if ((dirty & 0x2493) == 9362 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            // dirty >> 9 & 0xe moves onClick's slot from bits 10–12 to pressableCard's first slot.
            // dirty >> 9 & 0x70 moves modifier's slot from bits 13–15 to its second slot, and
            // 0x180 fills its content slot, so pressableCard does not compare it again.
            pressableCard(onClick, modifier, ComposableLambdas.lambda(-515674107, new ContentBlock(displayName, avatarUrl, avatarInitials, 0), active), active, dirty >> 9 & 0xe | dirty >> 9 & 0x70 | 0x180);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoCardRestarter(displayName, avatarUrl, avatarInitials, onClick, modifier, i, 1);
        }
    }

    /**
     * A card that reacts to presses. The caller's modifier is the base of the chain, followed by
     * the same rounded clip, border, press-dependent background, click element and c.e step as
     * originCard, with 20 in place of 16. content is invoked inside a start-aligned column.
     * modifier is compared with changed(), the two other parameters by instance.
     */
    public static final void pressableCard(final ClickHandler onClick, final FoldableChain modifier, final ComposableContent content, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(1272745928);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (active.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= active.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= active.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            Object remembered = active.rememberedValue();
            if (remembered == ComposerKeys.empty) {
                remembered = new MutableInteractions();
                active.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            MutableState pressedState = InteractionHelpers.collectIsPressed(interactionSource, active);
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ModifierUtils.border(ComposeHelpers.clip(androidx.compose.foundation.layout.d.d(modifier,
                    1.0F), Shapes.rounded(20.0F)), 1.0F, CoffeePalette.border, Shapes.rounded(20.0F)),
                    ((Boolean) pressedState.getValue()).booleanValue() ? CoffeePalette.cardPressed : CoffeePalette.cardIdle, CustomizeSection.rectangle), interactionSource, null, false, null, onClick, 28),
                    20.0F);
            // contentFlags lifts content's slot from bits 7–9 to bits 10–12; the shift back down
            // further below lands it in bits 4–6.
            int contentFlags = dirty << 3 & 0x1c00;
            HorizontalAlign start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, start, active, 0);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, cardModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, NodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(active, NodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeUpdater.set(active, NodeOps.setModifier, materialized);
            // flags puts 6 in slot 0 for the ColumnScopeImpl receiver and content's own change
            // bits in slot 1. For example, a changed content gives 256, which becomes 2048 in
            // contentFlags and 32 here, so flags is 38.
            Integer flags = contentFlags >> 6 & 0x70 | 6;
            content.invoke(ColumnScopeImpl.instance, active, flags);
            // endGroup(true) closes the column node after content has added its children to it.
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new PressableRestarter(i, 1, onClick, modifier, content);
        }
    }

    /**
     * Draws a rounded, bordered chip with a 12 sp medium label. The click element receives no
     * interaction source and the background is the fixed cardIdle, so unlike the cards the chip
     * does not change color while pressed.
     */
    public static final void chipButton(final String text, final ClickHandler onClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(-92672270);
        int dirty = i | (active.changed(text) ? 4 : 2) | (active.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(20.0F);
            // Chain order: clip to rounded 20, a 1-unit border with the same shape, cardIdle
            // background, the click element with onClick, then c.f with 14 and 9.
            FoldableChain chipModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(ModifierUtils.border(ComposeHelpers.clip(EmptyChain.instance,
                    shape), 1.0F, CoffeePalette.border, Shapes.rounded(20.0F)), CoffeePalette.cardIdle, CustomizeSection.rectangle), false, null, onClick, 7), 14.0F, 9.0F);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, chipModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, NodeOps.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(active, NodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeUpdater.set(active, NodeOps.setModifier, materialized);
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights medium = FontWeights.medium;
            long textSize = TextUnits.sp(12);
            Texts.text(text, null, CoffeePalette.textPrimary, textSize, null, medium, Typefaces.base, 0L, null, 0L, 0, false, 0, 0, null, active, dirty & 0xe | 0x1b0d80, 0,
                    130962);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleRestarter(text, onClick, i, 0);
        }
    }

    /**
     * Lays out the origins tab as a lazy column built by a remembered OriginListContent that
     * captures all eight arguments. coffeeHubScreen calls it with the two remembered callbacks
     * marked in slots 0 and 1, forwarded bits for slots 2 to 6, and a zero slot 7, so labChapters
     * is compared here.
     */
    public static final void originsContent(final ClickHandler onChapterOpen, final ClickHandler2 onFinalOpen, final List origins, final List stories, final String locationTitle, final ClickHandler onVideoClick, final ClickHandler2 onLabChapterClick, final List labChapters, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(-1528819512);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (active.changedInstance(onChapterOpen) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= active.changedInstance(onFinalOpen) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= active.changedInstance(origins) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= active.changedInstance(stories) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= active.changed(locationTitle) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= active.changedInstance(onVideoClick) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= active.changedInstance(onLabChapterClick) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= active.changedInstance(labChapters) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the 2-bit of slots 0 to 7; equality with 4793490 means all
        // eight arguments are reported unchanged.
        if ((dirty & 0x492493) == 4793490 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            FoldableChain listModifier = InsetModifiers.insetsPadding(androidx.compose.foundation.layout.d.c);
            ContentPadding padding = androidx.compose.foundation.layout.c.b(7, 32.0F);
            // The callbacks and locationTitle count as changed only when their slot reads exactly
            // 4, while the three lists are checked with changedInstance. Any hit replaces the
            // remembered OriginListContent.
            boolean contentChanged = (dirty & 0xe) == 4 | active.changedInstance(origins) | active.changedInstance(stories) | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | active.changedInstance(labChapters) | (dirty & 0x70) == 32;
            Object content = active.rememberedValue();
            if (contentChanged || content == ComposerKeys.empty) {
                // OriginListContent takes the arguments in its own order, labChapters first and
                // onFinalOpen last.
                OriginListContent listContent = new OriginListContent(labChapters, onChapterOpen, origins, stories, locationTitle, onVideoClick, onLabChapterClick, onFinalOpen);
                active.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.column(listModifier, null, padding, null, null, null, false, (ClickHandler2) content, active, 384, 250);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new OriginsRestarter(onChapterOpen, onFinalOpen, origins, stories, locationTitle, onVideoClick, onLabChapterClick, labChapters, i);
        }
    }

    /**
     * Lays out a non-lazy column: an uppercase heading with wide letter spacing, an intro line,
     * then a nested column with 10 between items that holds one storyCard per chapter. chapters is
     * iterated as a list of CoffeeDetailState.
     */
    public static final void storiesSection(final List chapters, final ClickHandler2 onLabChapterClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(1378983114);
        int dirty = i | (active.changedInstance(chapters) ? 4 : 2) | (active.changedInstance(onLabChapterClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            EmptyChain root = EmptyChain.instance;
            FoldableChain sectionModifier = androidx.compose.foundation.layout.d.d(root, 1.0F);
            VerticalArrangement top = Arrangement.top;
            HorizontalAlign start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, active, 0);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, sectionModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(active, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            NodeUpdater.set(active, setLocals, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(active, setModifier, materialized);
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights medium = FontWeights.medium;
            long headingSize = TextUnits.sp(11);
            long textSecondary = CoffeePalette.textSecondary;
            // The heading gets spExact(1.6) letter spacing; the intro line passes 0L in that
            // position.
            long letterSpacing = TextUnits.spExact(1.6);
            FoldableChain headingModifier = androidx.compose.foundation.layout.c.g(root, 20.0F, 0.0F, 2);
            TypefaceFamily family = Typefaces.base;
            Texts.text("HISTORIAS DEL CAF\u00c9", headingModifier, textSecondary, headingSize, null, medium, family, letterSpacing, null, 0L, 0, false, 0, 0, null, active,
                    14355894, 0, 130832);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 6.0F));
            FontWeights normal = FontWeights.normal;
            long bodySize = TextUnits.sp(13);
            Texts.text("Cada pedido te conecta con la comunidad cafetera global.",
                    androidx.compose.foundation.layout.c.g(root, 20.0F, 0.0F, 2), textSecondary, bodySize, null, normal, family, 0L, null, 0L, 0,
                    false, 0, 0, null, active, 1772982, 0, 130960);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 14.0F));
            FoldableChain listModifier = androidx.compose.foundation.layout.c.g(root, 20.0F, 0.0F, 2);
            // The inner column uses SpacedArrangement with 10, so the cards are separated without
            // explicit spacers.
            ColumnMeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, true, ArrangementAlign.defaultAlign), start, active, 6);
            int listKeyHash = active.compoundKeyHash;
            LocalsMap listLocals = active.currentLocals();
            FoldableChain listMaterialized = ComposedModifiers.materialize(active, listModifier);
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, setMeasurePolicy, listPolicy);
            NodeUpdater.set(active, setLocals, listLocals);
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), listKeyHash)) {
                TextFormat.applyKeyHash(listKeyHash, active, listKeyHash, setKeyHash);
            }
            NodeUpdater.set(active, setModifier, listMaterialized);
            // The items are composed inside a replace group, and their remembered callbacks are
            // positional: the n-th card reads the n-th slot. If the list shifts, changedInstance
            // sees a different item at that position and its callback is rebuilt.
            active.startReplaceGroup(-986884915);
            for (CoffeeDetailState coffeeDetailState : (List<CoffeeDetailState>) chapters) {
                // callbackChanged is true when onLabChapterClick's slot reads exactly 4. Combined
                // with the item check, it rebuilds this card's ItemSelectCallback, which holds
                // both the callback and the chapter.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean itemChanged = active.changedInstance(coffeeDetailState) | callbackChanged;
                Object onItemClick = active.rememberedValue();
                if (itemChanged || onItemClick == ComposerKeys.empty) {
                    onItemClick = new ItemSelectCallback(3, onLabChapterClick, coffeeDetailState);
                    active.updateRememberedValue(onItemClick);
                }
                // Passing 0 leaves storyCard's slots empty, so storyCard compares detail and
                // onClick itself.
                storyCard(coffeeDetailState, (ClickHandler) onItemClick, active, 0);
            }
            // Three closes, innermost first: the item replace group, the inner list column, then
            // the section column.
            active.endGroup(false);
            active.endGroup(true);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestarter(chapters, onLabChapterClick, i, 1);
        }
    }

    /**
     * Shows a heading and a lazy row of story items built by a remembered StoryRowContent, with
     * content padding from c.a using 20 and 12 between items. The heading and the row share one
     * column node, which the single endGroup(true) closes.
     */
    public static final void originStoriesRow(final List stories, final ClickHandler2 onLabChapterClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(-262809640);
        int dirty = i | (active.changedInstance(stories) ? 4 : 2) | (active.changedInstance(onLabChapterClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            EmptyChain root = EmptyChain.instance;
            FoldableChain sectionModifier = androidx.compose.foundation.layout.d.d(root, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, active, 0);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, sectionModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, NodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(active, NodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeUpdater.set(active, NodeOps.setModifier, materialized);
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights medium = FontWeights.medium;
            long headingSize = TextUnits.sp(11);
            long textSecondary = CoffeePalette.textSecondary;
            long letterSpacing = TextUnits.spExact(1.6);
            Texts.text("HISTORIAS DE ORIGEN", androidx.compose.foundation.layout.c.g(root, 20.0F, 0.0F, 2), textSecondary, headingSize, null, medium,
                    Typefaces.base, letterSpacing, null, 0L, 0, false, 0, 0, null, active, 14355894, 0, 130832);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 14.0F));
            ContentPadding padding = androidx.compose.foundation.layout.c.a(20.0F, 0.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, ArrangementAlign.defaultAlign);
            // The row content is rebuilt when stories is a new instance or when
            // onLabChapterClick's slot reads exactly 4.
            boolean contentChanged = active.changedInstance(stories) | (dirty & 0x70) == 32;
            Object content = active.rememberedValue();
            if (contentChanged || content == ComposerKeys.empty) {
                content = new StoryRowContent(1, stories, onLabChapterClick);
                active.updateRememberedValue(content);
            }
            LazyLists.row(null, null, padding, spacing, null, null, false, (ClickHandler2) content, active, 24960, 235);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestarter(stories, onLabChapterClick, i, 0);
        }
    }

    /**
     * Shows a white modal sheet for one MethodState. onClose is the sheet's first argument and is
     * also captured in the content block. recipe is compared with changed(), so an equal recipe
     * rebuilt from new DTOs still lets the sheet skip. onRecipeClick is compared by instance, and
     * onClose's slot comes from i.
     */
    public static final void methodDetailSheet(final MethodState recipe, final ClickHandler onClose, final ClickHandler onRecipeClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(-2063123092);
        if (((i | (active.changed(recipe) ? 4 : 2) | (active.changedInstance(onRecipeClick) ? 256 : 128)) & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            Sheets.modalSheet(onClose, null, Sheets.rememberSheetState(6, 2, active), 0.0F, null, Color.white, 0L, 0L, ComposableSingletons.methodSheetHandle, null, null,
                    ComposableLambdas.lambda(-1187889655, new ContentBlock(recipe, onClose, onRecipeClick, 3), active), active, 805502982, 3546);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestarter(i, 4, recipe, onClose, onRecipeClick);
        }
    }

    /**
     * Draws a tappable story row: a thumbnail filled from detail.colors, then a weighted column
     * with the name, subtitle and detail. The press state changes the background in the same way
     * as in originCard and pressableCard.
     */
    public static final void storyCard(final CoffeeDetailState detail, final ClickHandler onClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(-1359376338);
        if ((((active.changedInstance(detail) ? 4 : 2) | i | (active.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            Object remembered = active.rememberedValue();
            if (remembered == ComposerKeys.empty) {
                remembered = new MutableInteractions();
                active.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            MutableState pressedState = InteractionHelpers.collectIsPressed(interactionSource, active);
            EmptyChain root = EmptyChain.instance;
            // The same card chain as pressableCard, starting from the root instead of a caller
            // modifier, with 14 in the last step.
            FoldableChain cardModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ModifierUtils.border(ComposeHelpers.clip(androidx.compose.foundation.layout.d.d(root,
                    1.0F), Shapes.rounded(20.0F)), 1.0F, CoffeePalette.border, Shapes.rounded(20.0F)),
                    ((Boolean) pressedState.getValue()).booleanValue() ? CoffeePalette.cardPressed : CoffeePalette.cardIdle, CustomizeSection.rectangle), interactionSource, null, false, null, onClick, 28),
                    14.0F);
            // The row separates the thumbnail and the text column by 14 and aligns its children to
            // the top.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0F, true, ArrangementAlign.defaultAlign), Alignments.top, active, 6);
            int keyHash = active.compoundKeyHash;
            LocalsMap locals = active.currentLocals();
            FoldableChain materialized = ComposedModifiers.materialize(active, cardModifier);
            NodeConstructor constructor = NodeOps.constructor;
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(active, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            NodeUpdater.set(active, setLocals, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, active, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(active, setModifier, materialized);
            // The thumbnail is a size call of 72 and 88 clipped to rounded 14 and filled from
            // detail.colors. BoxLayout.box emits it with no children, so no node group is opened
            // for it here.
            FoldableChain thumbnail = ComposeHelpers.clip(androidx.compose.foundation.layout.d.l(root, 72.0F, 88.0F), Shapes.rounded(14.0F));
            List imageColors = detail.colors;
            BoxLayout.box(androidx.compose.foundation.a.a(thumbnail, new ChipRange(imageColors, null, 0L, 9187343241974906880L)), active, 0);
            // LayoutWeightElement(1.0F, true) gives the text column the width left in the row
            // after the thumbnail and the spacing.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, active, 0);
            int columnKeyHash = active.compoundKeyHash;
            LocalsMap columnLocals = active.currentLocals();
            FoldableChain columnMaterialized = ComposedModifiers.materialize(active, layoutWeightElement);
            active.startReusableNode();
            if (active.inserting) {
                active.createNode(constructor);
            } else {
                active.useNode();
            }
            NodeUpdater.set(active, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(active, setLocals, columnLocals);
            if (active.inserting || !BooleanUtil.areEqual(active.rememberedValue(), columnKeyHash)) {
                TextFormat.applyKeyHash(columnKeyHash, active, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(active, setModifier, columnMaterialized);
            String name = detail.name;
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights medium = FontWeights.medium;
            long labelSize = TextUnits.sp(10);
            long accent = CoffeePalette.accent;
            long letterSpacing = TextUnits.spExact(0.6);
            TypefaceFamily family = Typefaces.base;
            // name is the small accent label, 10 sp with 0.6 letter spacing. subtitle is the bold
            // 14 sp line, passing sp(18), 2 and 3 in later positions, and detail is 12 sp with
            // sp(16), 2 and 2.
            Texts.text(name, null, accent, labelSize, null, medium, family, letterSpacing, null, 0L, 0, false, 0, 0, null, active, 14355840, 0, 130834);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 4.0F));
            String subtitle = detail.subtitle;
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnits.sp(14);
            Texts.text(subtitle, null, CoffeePalette.textPrimary, titleSize, null, bold, family, 0L, null, TextUnits.sp(18), 2, false, 3, 0, null, active, 1772928, 3126,
                    119698);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 4.0F));
            String description = detail.detail;
            FontWeights normal = FontWeights.normal;
            long bodySize = TextUnits.sp(12);
            Texts.text(description, null, CoffeePalette.textSecondary, bodySize, null, normal, family, 0L, null, TextUnits.sp(16), 2, false, 2, 0, null, active, 1772928, 3126,
                    119698);
            // The first endGroup closes the text column, the second closes the row.
            active.endGroup(true);
            active.endGroup(true);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestarter(detail, onClick, i, 1);
        }
    }

    /**
     * Shows a white modal sheet for one CoffeeDetailState. onClick is the sheet's first argument
     * and is captured by the content along with onDetailClick. detail and onDetailClick are
     * compared by instance; onClick's slot comes from i.
     */
    public static final void storyDetailSheet(final CoffeeDetailState detail, final ClickHandler onClick, final ClickHandler onDetailClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(972723916);
        if (((i | (active.changedInstance(detail) ? 4 : 2) | (active.changedInstance(onDetailClick) ? 256 : 128)) & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            Sheets.modalSheet(onClick, null, Sheets.rememberSheetState(6, 2, active), 0.0F, null, Color.white, 0L, 0L, ComposableSingletons.storySheetHandle, null, null,
                    ComposableLambdas.lambda(399722409, new ContentBlock(detail, onClick, onDetailClick, 1), active), active, 805502982, 3546);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestarter(i, 2, detail, onClick, onDetailClick);
        }
    }

    /**
     * Emits a heading, an explanatory line and a lazy row of sensory items directly into the
     * caller's layout, since it opens no layout node of its own. The row content is a remembered
     * SensoryRowContent holding onItemClick; it is rebuilt when that callback's slot reads exactly
     * 4 or the slot is empty.
     */
    public static final void sensoryProfiles(final ClickHandler2 onItemClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(2075003746);
        int dirty = i | (active.changedInstance(onItemClick) ? 4 : 2);
        if ((dirty & 3) == 2 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            TypeStyle defaultStyle = TextStyles.defaultStyle;
            FontWeights semiBold = FontWeights.semiBold;
            long headingSize = TextUnits.sp(14);
            long textPrimary = CoffeePalette.textPrimary;
            TypefaceFamily family = Typefaces.base;
            Texts.text("Perfiles sensoriales", null, textPrimary, headingSize, null, semiBold, family, 0L, null, 0L, 0, false, 0, 0, null, active, 1772934, 0,
                    130962);
            EmptyChain root = EmptyChain.instance;
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 8.0F));
            long bodySize = TextUnits.sp(12);
            // The body text passes sp(17) where the heading passes 0L, and null where the heading
            // passes a font weight.
            Texts.text("Elige un sabor y te llevamos a caf\u00e9s que lo expresan en Descubre.", null, CoffeePalette.textSecondary, bodySize, null, null,
                    family, 0L, null, TextUnits.sp(17), 0, false, 0, 0, null, active, 1576326, 6, 129970);
            Spacers.spacer(active, androidx.compose.foundation.layout.d.f(root, 12.0F));
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, ArrangementAlign.defaultAlign);
            int callbackChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object content = active.rememberedValue();
            if (callbackChanged != 0 || content == ComposerKeys.empty) {
                content = new SensoryRowContent(2, onItemClick);
                active.updateRememberedValue(content);
            }
            LazyLists.row(null, null, null, spacing, null, null, false, (ClickHandler2) content, active, 24576, 239);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new ExplorarLaunchCallback(onItemClick, i, 0);
        }
    }

    /**
     * Shows a white modal sheet for one OriginState. onClick is the sheet's first argument and is
     * captured with onOriginClick. origin is compared with changed(), onOriginClick by instance,
     * and onClick's slot comes from i.
     */
    public static final void profileDetailSheet(final OriginState origin, final ClickHandler onClick, final ClickHandler onOriginClick, Composer composer, final int i) {
        ActiveComposer active = composer.startRestartGroup(1260777836);
        if (((i | (active.changed(origin) ? 4 : 2) | (active.changedInstance(onOriginClick) ? 256 : 128)) & 0x93) == 146 && active.getSkipping()) {
            active.skipToGroupEnd();
        } else {
            Sheets.modalSheet(onClick, null, Sheets.rememberSheetState(6, 2, active), 0.0F, null, Color.white, 0L, 0L, ComposableSingletons.profileSheetHandle, null, null,
                    ComposableLambdas.lambda(546520777, new ContentBlock(origin, onClick, onOriginClick, 4), active), active, 805502982, 3546);
        }
        ScopeUpdateScope scope = active.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestarter(i, 5, origin, onClick, onOriginClick);
        }
    }

    /**
     * Maps a region key to CoffeeRegion by lower-casing it with Locale.ROOT and matching four
     * snake_case names; null, unknown or differently spelled keys return null, leaving the default
     * to the caller. For example, "San_Martin" gives SanMartin, while "San Martin" with a space
     * gives null. Under a Turkish default locale, "SAN_MARTIN" would lower-case with a dotless ı
     * and miss, which Locale.ROOT avoids.
     */
    public static final CoffeeRegion parseRegion(String str) {
        String lowerCase;
        if (str != null) {
            lowerCase = str.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "chanchamayo":
                    return CoffeeRegion.Chanchamayo;
                case "san_martin":
                    return CoffeeRegion.SanMartin;
                case "selva_alta":
                    return CoffeeRegion.SelvaAlta;
                case "cajamarca":
                    return CoffeeRegion.Cajamarca;
                default:
                    break;
            }
        }
        // A null key and an unmatched key both end here.
        return null;
    }

    // Parses "#RRGGBB" or "#AARRGGBB"; falls back to a fixed color when parsing fails.
    public static final long parseColor(String str) {
        // result holds either a Color or a Failure that wraps whatever the parse threw.
        // exceptionOrNull tells the two apart, and a failure is swapped for the fixed fallback
        // before the final cast.
        Object result;
        try {
            String digits = StringUtils.removePrefix(str, "#");
            // Six digits get "FF" prepended as the alpha byte, so "#3E2723" is parsed as
            // 0xFF3E2723. Eight digits are parsed as they are, and other lengths are parsed
            // without padding, so "#FFF" yields 0xFFF.
            String argb = digits.length() == 6 ? "FF".concat(digits) : digits;
            CustomizeSection.checkRadix(16);
            // Long.parseLong with radix 16 throws NumberFormatException on any non-hex character
            // or on a value above Long.MAX_VALUE. The catch below turns that into the fallback;
            // otherwise the parsed long goes through ColorFactory.fromArgb.
            long color = ColorFactory.fromArgb(Long.parseLong(argb, 16));
            result = new Color(color);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (Results.exceptionOrNull(result) != null) {
            // The fallback is the same ARGB value as the first color of the origins' empty-palette
            // pair.
            long fallback = ColorFactory.fromArgb(4285223748L);
            result = new Color(fallback);
        }
        return ((Color) result).value;
    }
}
