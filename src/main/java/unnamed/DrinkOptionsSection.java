/*
 * Renders a drink customization screen from composable calls. DrinkOptionsScreen turns products
 * into cached DrinkVariant pages for a pager, filters addons for the current variant and sums the
 * prices of selected extras. It then hands values and setter lambdas to HeaderSection and
 * OptionsSection inside a scrolling column. Local choices live in remembered state holders that
 * are created once and read on each pass. A leave-confirmation dialog and a store picker appear
 * conditionally; the picker is DrinkChoices, a sheet listing the stores sorted by
 * NearestComparator. Both functions turn their inputs into per-parameter change flags, skip their
 * body when nothing changed and the composer allows it, and register a restart block carrying
 * their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class DrinkOptionsSection {
    // Bottom sheet that lists the given options; onSelect receives the picked entry.
    public static final void DrinkChoices(int changed, Composer composer, ClickHandler onDismiss, ClickHandler2 onSelect, List options) {
        // Opens the restart group that endRestartGroup closes below; both the skip branch and the
        // render branch fall through to that call, so the group stays balanced.
        Composer2 composer2 = composer.startRestartGroup(-1927998336);
        // Builds the flag word from the caller's changed value plus fresh comparisons: 4 or 2 for
        // options, 32 or 16 for onSelect. Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 means bits
        // 1, 4 and 7 are set with bit 0 clear. Example: the store picker passes 384, which carries
        // bit 7; with options and onSelect unchanged the word holds 2|16|128, matches 146, and the
        // body is skipped when the composer allows skipping.
        if ((((composer2.changedInstance(options) ? 4 : 2) | changed | (composer2.changedInstance(onSelect) ? 32 : 16)) & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Shows the sheet with onDismiss as its dismiss callback and a remembered sheet state;
            // the content lambda is an OptionListContent that receives options and onSelect.
            Sheets.show(onDismiss, null, Sheets.rememberState(6, 2, composer2), 0.0F, null, Palette.surface, 0L, 0L, null, null, null,
                    Lambdas.composable(-1084296637, new OptionListContent(options, onSelect, 0), composer2), composer2, 196614, 4058);
        }
        // Returns null when no restart scope is recorded; otherwise the scope gets a
        // DrinkChoicesRestart holding the same arguments and flags, so this function can run again
        // on its own.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DrinkChoicesRestart(options, onSelect, onDismiss, changed);
        }
    }

    /**
     * Change flags for the 27 value parameters arrive in three ints: ten in changed, ten in
     * changed1 and seven in changed2.
     */
    public static final void DrinkOptionsScreen(ClickHandler onBack, OrderHandler onAddToOrder, boolean enabled, double basePrice,
            OptionStyle style, ClickHandler onCancel, ClickHandler onLeaveConfirmed, List products, List addons,
            List extras, boolean favorite, String title, ClickHandler onAction, String message, String subtitle,
            String description, Set tags, int labelRes, List stores, ClickHandler2 onStoreSelected, Double latitude,
            Double longitude, boolean compact, int initialIndex, String note, boolean available, Modifier modifier,
            Composer composer, int changed, int changed1, int changed2) {
        // This one structural equality policy is passed to every mutableState call below.
        EqualityPolicy structural = EqualityPolicy.structural;
        // getClass() on onBack, onAddToOrder and onCancel throws NullPointerException for a null
        // argument before any group is opened.
        onBack.getClass();
        onAddToOrder.getClass();
        onCancel.getClass();
        Composer2 composer2 = composer.startRestartGroup(-258433915);
        // Change flags: two bits per parameter, ten parameters per int
        int dirtyPartial;
        // A slot the caller already filled (nonzero under its mask) is kept as is; only empty
        // slots are compared here. Each slot sits three bits above the previous one: 2 or 4 for
        // onBack, 16 or 32 for onAddToOrder, 128 or 256 for enabled, and so on, with the lower
        // value meaning unchanged and the higher meaning changed.
        if ((changed & 6) == 0) {
            dirtyPartial = changed | (composer2.changedInstance(onBack) ? 4 : 2);
        } else {
            dirtyPartial = changed;
        }
        // unchanged16 and the other unchangedN locals hold the unchanged markers and are reused
        // for dirty1 and dirty2, whose slots sit at the same bit positions.
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer2.changedInstance(onAddToOrder) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer2.changed(enabled) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer2.changed(basePrice) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer2.changed(style) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer2.changedInstance(onCancel) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer2.changedInstance(onLeaveConfirmed) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer2.changedInstance(products) ? 8388608 : 4194304;
        }
        int unchanged33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= composer2.changedInstance(addons) ? 67108864 : 33554432;
        }
        int unchanged268435456 = 268435456;
        int dirty = (changed & 0x30000000) == 0 ? dirtyPartial | (composer2.changedInstance(extras) ? 536870912 : 268435456) : dirtyPartial;
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer2.changed(favorite) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer2.changed(title) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer2.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer2.changed(message) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Partial |= composer2.changed(subtitle) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Partial |= composer2.changed(description) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Partial |= composer2.changedInstance(tags) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Partial |= composer2.changed(labelRes) ? 8388608 : unchanged4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Partial |= composer2.changedInstance(stores) ? 67108864 : unchanged33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? dirty1Partial | (composer2.changedInstance(onStoreSelected) ? 536870912 : unchanged268435456) : dirty1Partial;
        int dirty2Partial;
        if ((changed2 & 6) == 0) {
            dirty2Partial = changed2 | (composer2.changed(latitude) ? 4 : 2);
        } else {
            dirty2Partial = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Partial |= composer2.changed(longitude) ? 32 : unchanged16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Partial |= composer2.changed(compact) ? 256 : unchanged128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Partial |= composer2.changed(initialIndex) ? 2048 : unchanged1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2Partial |= composer2.changed(note) ? 16384 : unchanged8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2Partial |= composer2.changed(available) ? 131072 : unchanged65536;
        }
        // changed2 has only seven slots, so its last one, modifier, uses bits 19 and 20.
        int dirty2 = (changed2 & 0x180000) == 0 ? dirty2Partial | (composer2.changed(modifier) ? 1048576 : unchanged524288) : dirty2Partial;
        // 0x12492493 keeps bit 0 plus the unchanged-marker bit of each of ten slots, and 306783378
        // (0x12492492) requires all ten marker bits set with bit 0 clear, meaning every parameter
        // in that word is unchanged. dirty2 gets the same test over its seven slots with 0x92493
        // and 599186. The body is skipped only when all three words pass and the composer allows
        // skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x92493) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Each rememberedValue/updateRememberedValue pair reads and fills the next cached slot
            // in order, so adding, removing or reordering pairs shifts the cached value that every
            // later read sees. The variant list is rebuilt only when products changes, or on first
            // composition, when the slot holds the empty marker.
            boolean productsChanged = composer2.changed(products);
            Object variantsCached = composer2.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (productsChanged || variantsCached == empty) {
                ArrayList built = new ArrayList<>(CollectionsUtil.sizeOrDefault(products));
                variantsCached = built;
                // Each product is copied field by field into a DrinkVariant; a null element throws
                // at getClass().
                for (DrinkProduct product : (List<DrinkProduct>) products) {
                    int marker = DrinkOptionsUi.marker;
                    product.getClass();
                    built.add(new DrinkVariant(product.id, product.name, product.price, product.description, product.image, product.category));
                }
                composer2.updateRememberedValue(variantsCached);
            }
            List variants = (List) variantsCached;
            // coerceIn clamps initialIndex into 0..lastIndex, and an empty list gives an upper
            // bound of 0 instead of -1. Example: initialIndex 5 with 3 variants starts on page 2;
            // with no variants it starts on page 0.
            int lastIndex = variants.size() - 1;
            int startPage = MathUtils.coerceIn(initialIndex, 0, lastIndex < 0 ? 0 : lastIndex);
            boolean variantsChanged = composer2.changedInstance(variants);
            Object pageCountCached = composer2.rememberedValue();
            // The ListLambda over variants is passed to rememberPager and rebuilt only when the
            // variants instance changes, which happens only after the products-driven rebuild
            // above.
            if (variantsChanged || pageCountCached == empty) {
                pageCountCached = new ListLambda(variants, 1);
                composer2.updateRememberedValue(pageCountCached);
            }
            PagerController pager = PagerStates.rememberPager(startPage, (ClickHandler) pageCountCached, composer2, 0, 2);
            Object expandedCached = composer2.rememberedValue();
            // The holders below are created once and read on every pass. expanded starts true; the
            // sugar, temperature and cup indices start at 0; extras start as the empty set; addon
            // and addon label start as null; notes start as an empty string; the leave, picker and
            // switch flags start false.
            if (expandedCached == empty) {
                expandedCached = StateFactory.mutableState(Boolean.TRUE, structural);
                composer2.updateRememberedValue(expandedCached);
            }
            MutableValue expandedState = (MutableValue) expandedCached;
            Object sugarCached = composer2.rememberedValue();
            if (sugarCached == empty) {
                sugarCached = IntStateFactory.mutableInt(0);
                composer2.updateRememberedValue(sugarCached);
            }
            IntState sugarIndex = (IntState) sugarCached;
            Object temperatureCached = composer2.rememberedValue();
            if (temperatureCached == empty) {
                temperatureCached = IntStateFactory.mutableInt(0);
                composer2.updateRememberedValue(temperatureCached);
            }
            IntState temperatureIndex = (IntState) temperatureCached;
            Object cupCached = composer2.rememberedValue();
            if (cupCached == empty) {
                cupCached = IntStateFactory.mutableInt(0);
                composer2.updateRememberedValue(cupCached);
            }
            IntState cupIndex = (IntState) cupCached;
            Object selectedExtrasCached = composer2.rememberedValue();
            if (selectedExtrasCached == empty) {
                selectedExtrasCached = StateFactory.mutableState(EmptySetValue.instance, structural);
                composer2.updateRememberedValue(selectedExtrasCached);
            }
            MutableValue selectedExtras = (MutableValue) selectedExtrasCached;
            Object selectedAddonCached = composer2.rememberedValue();
            if (selectedAddonCached == empty) {
                selectedAddonCached = StateFactory.mutableState(null, structural);
                composer2.updateRememberedValue(selectedAddonCached);
            }
            MutableValue selectedAddon = (MutableValue) selectedAddonCached;
            Object addonLabelCached = composer2.rememberedValue();
            if (addonLabelCached == empty) {
                addonLabelCached = StateFactory.mutableState(null, structural);
                composer2.updateRememberedValue(addonLabelCached);
            }
            MutableValue addonLabel = (MutableValue) addonLabelCached;
            Object notesCached = composer2.rememberedValue();
            if (notesCached == empty) {
                notesCached = StateFactory.mutableState("", structural);
                composer2.updateRememberedValue(notesCached);
            }
            MutableValue notes = (MutableValue) notesCached;
            Object leaveDialogCached = composer2.rememberedValue();
            if (leaveDialogCached == empty) {
                leaveDialogCached = StateFactory.mutableState(Boolean.FALSE, structural);
                composer2.updateRememberedValue(leaveDialogCached);
            }
            MutableValue showLeaveDialog = (MutableValue) leaveDialogCached;
            Object storePickerCached = composer2.rememberedValue();
            if (storePickerCached == empty) {
                storePickerCached = StateFactory.mutableState(Boolean.FALSE, structural);
                composer2.updateRememberedValue(storePickerCached);
            }
            MutableValue showStorePicker = (MutableValue) storePickerCached;
            Object switchCached = composer2.rememberedValue();
            if (switchCached == empty) {
                switchCached = StateFactory.mutableState(Boolean.FALSE, structural);
                composer2.updateRememberedValue(switchCached);
            }
            MutableValue switchState = (MutableValue) switchCached;
            // getOrNull returns null when the current page is past the end of variants, and the
            // first variant is then used. With no variants, variant stays null and the fallbacks
            // below give an empty name, price 0.0 and a null id.
            DrinkVariant variant = (DrinkVariant) ListUtil.getOrNull(pager.getCurrentPage(), variants);
            if (variant == null) {
                variant = (DrinkVariant) ListUtil.firstOrNull(variants);
            }
            String variantName;
            if (variant != null) {
                variantName = variant.name;
            } else {
                variantName = null;
            }
            String nameText = variantName == null ? "" : variantName;
            double variantPrice = variant != null ? variant.price : 0.0;
            String variantId = variant != null ? variant.id : null;
            boolean addonsChanged = composer2.changed(addons);
            // The non-short-circuit | makes both changed() calls run on every pass, so each
            // compared value is recorded even when the first one already reports a change.
            boolean addonsKeyChanged = composer2.changed(variantId) | addonsChanged;
            Object addonsCached = composer2.rememberedValue();
            if (addonsKeyChanged || addonsCached == empty) {
                String id;
                // A missing variant or id gives the shared empty list. Example: allowedIds [a, b]
                // keeps the addon for variant id b and drops it for id c.
                if (variant != null && (id = variant.id) != null) {
                    ArrayList matching = new ArrayList<>();
                    addonsCached = matching;
                    // An addon without an allowed-id list fits every variant
                    for (Object addon : addons) {
                        List allowedIds = ((AddonOption) addon).allowedIds;
                        if (allowedIds == null || allowedIds.isEmpty() || allowedIds.contains(id)) {
                            matching.add(addon);
                        }
                    }
                } else {
                    addonsCached = EmptyListValue.instance;
                }
                composer2.updateRememberedValue(addonsCached);
            }
            List availableAddons = (List) addonsCached;
            // The effect is created once with the addon, addon label and extras states; launched
            // is keyed on currentPage, so the effect runs again each time the pager moves to
            // another page.
            Integer currentPage = pager.getCurrentPage();
            Object resetCached = composer2.rememberedValue();
            if (resetCached == empty) {
                resetCached = new ResetSelectionEffect(selectedAddon, addonLabel, selectedExtras, null, 4);
                composer2.updateRememberedValue(resetCached);
            }
            Effects.launched(composer2, (EffectBlock) resetCached, currentPage);
            // Selected extras and their price total are recomputed on every pass rather than
            // cached: an extra counts when its id is in the selected set, and its price is then
            // added. Example: two selected extras priced 0.5 and 1.0 give extrasTotal 1.5, and an
            // empty set gives 0.0.
            ArrayList chosenExtras = new ArrayList<>();
            for (Object extraItem : extras) {
                Extra extra = (Extra) extraItem;
                if (((Set) selectedExtras.getValue()).contains(extra.id)) {
                    chosenExtras.add(extraItem);
                }
            }
            int chosenCount = chosenExtras.size();
            double extrasTotal = 0.0;
            int index = 0;
            while (index < chosenCount) {
                Object chosen = chosenExtras.get(index);
                index++;
                extrasTotal = ((Extra) chosen).price + extrasTotal;
            }
            // The sugar, temperature and cup label lists are built fresh on each pass and passed
            // to AddToOrderAction alongside sugarIndex, temperatureIndex and cupIndex.
            List sugarOptions = ListFactory.listOf(new String[]{"Sin az\u00facar", "Az\u00facar / Stevia"});
            List temperatureOptions = ListFactory.listOf(new String[]{"Normal", "Caliente", "Fr\u00edo"});
            List cupOptions = ListFactory.listOf(new String[]{"Taza", "Vaso"});
            boolean tagsChanged = composer2.changed(tags);
            Object tagsCached = composer2.rememberedValue();
            if (tagsChanged || tagsCached == empty) {
                Iterable tagItems = (Iterable) tags;
                ArrayList labels = new ArrayList<>(CollectionsUtil.sizeOrDefault(tagItems));
                for (Tag tag : (Iterable<Tag>) tagItems) {
                    labels.add(tag.label);
                }
                // Labels are joined with a spaced middle dot, so the labels Hot and Vegan give
                // "Hot · Vegan".
                tagsCached = ListUtil.joinToString(labels, " \u00b7 ", null, null, null, 62);
                composer2.updateRememberedValue(tagsCached);
            }
            String tagsText = (String) tagsCached;
            // 0xe000 isolates subtitle's slot in dirty1, and 16384 is its changed marker, so the
            // cleaned subtitle is recomputed only when subtitle is reported changed or on first
            // composition.
            int subtitleChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object subtitleCached = composer2.rememberedValue();
            if (subtitleChanged != 0 || subtitleCached == empty) {
                // Trims, strips one trailing "·" and trims again, so "Latte · " becomes "Latte".
                subtitleCached = TextUtil.trim(TextUtil.removeSuffix(TextUtil.trim(subtitle).toString(), "\u00b7")).toString();
                composer2.updateRememberedValue(subtitleCached);
            }
            String cleanSubtitle = (String) subtitleCached;
            // The same test is applied to labelRes's slot (bits 22 to 24, changed marker 8388608).
            // A labelRes of zero or below yields an empty string with no resource lookup.
            int labelChanged = (dirty1 & 0x1c00000) == 8388608 ? 1 : 0;
            Object labelCached = composer2.rememberedValue();
            if (labelChanged != 0 || labelCached == empty) {
                String label;
                if (labelRes > 0) {
                    label = StringRes.get(labelRes);
                } else {
                    label = "";
                }
                composer2.updateRememberedValue(label);
                labelCached = label;
            }
            String labelText = (String) labelCached;
            // The sorted list is rebuilt when stores changes or when the latitude or longitude
            // slot of dirty2 reports a change (4 and 32), because NearestComparator is built from
            // those two values.
            boolean storesChanged = composer2.changed(stores) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32;
            Object storesCached = composer2.rememberedValue();
            if (storesChanged || storesCached == empty) {
                storesCached = ListUtil.sortedWith(new NearestComparator(latitude, longitude, 0), stores);
                composer2.updateRememberedValue(storesCached);
            }
            List sortedStores = (List) storesCached;
            // In both branches, the leave dialog and the store picker each open a replace group,
            // so each endGroup(false) that follows always closes exactly one group. The dismiss
            // handler captures only the state holder and a constant, so it is cached once.
            if ((Boolean) showLeaveDialog.getValue()) {
                composer2.startReplaceGroup(1877447929);
                long containerColor = Palette.surface;
                RoundedShape shape = Shapes.rounded(20.0F);
                Object dismissCached = composer2.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new FlagLambda(showLeaveDialog, 3);
                    composer2.updateRememberedValue(dismissCached);
                }
                Dialogs.alert((ClickHandler) dismissCached, Lambdas.composable(-487765998, new ConfirmButtonContent(onLeaveConfirmed, showLeaveDialog), composer2), null,
                        Lambdas.composable(-1405037036, new DismissButtonContent(showLeaveDialog, 0), composer2), SingletonContents.dialogTitle, Lambdas.composable(1514023703, new TextContent(message, 4), composer2), shape, containerColor,
                        0L, 0L, 0L, null, composer2, 102435894, 15892);
            } else {
                composer2.startReplaceGroup(1869184445);
            }
            composer2.endGroup(false);
            MutableValue storePicker;
            // The picker appears only when its flag is set and there is at least one store; a set
            // flag with an empty list shows nothing.
            if ((Boolean) showStorePicker.getValue() && !sortedStores.isEmpty()) {
                composer2.startReplaceGroup(1878902449);
                // 0x70000000 isolates onStoreSelected's slot in dirty1, and its changed marker
                // 536870912 triggers a rebuild of the select handler. storePicker is assigned on
                // every branch and always equals showStorePicker, which the open-stores handler
                // below captures.
                int selectChanged = (dirty1 & 0x70000000) == 536870912 ? 1 : 0;
                Object selectCached = composer2.rememberedValue();
                if (selectChanged == 0 && selectCached != empty) {
                    storePicker = showStorePicker;
                } else {
                    selectCached = new SelectStoreLambda(onStoreSelected, storePicker = showStorePicker, 0);
                    composer2.updateRememberedValue(selectCached);
                }
                ClickHandler2 onPick = (ClickHandler2) selectCached;
                Object closeCached = composer2.rememberedValue();
                if (closeCached == empty) {
                    closeCached = new FlagLambda(storePicker, 4);
                    composer2.updateRememberedValue(closeCached);
                }
                // 384 sets bits 7 and 8, filling DrinkChoices' third slot; bit 7 is what that
                // function's skip mask requires, while options and onSelect are still compared
                // there.
                DrinkChoices(384, composer2, (ClickHandler) closeCached, onPick, sortedStores);
            } else {
                storePicker = showStorePicker;
                composer2.startReplaceGroup(1869184445);
            }
            composer2.endGroup(false);
            // The caller's modifier is applied first, then padding and vertical scrolling with a
            // remembered scroll state.
            Modifier columnModifier = Scrolling.vertical(Insets.padded(androidx.compose.foundation.a.b(modifier.then(androidx.compose.foundation.layout.d.c), DrinkOptionsUi.background,
                    ShapeDefaults.rectangle)), Scrolling.rememberState(composer2));
            LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangement.top, Alignments.start, composer2, 0);
            int keyHash = composer2.getCompositeKeyHash();
            LocalsMap locals = composer2.getCurrentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer2, columnModifier);
            UiNodes.companion.getClass();
            LayoutNode nodeFactory = NodeSetters.factory;
            // The column node is created on first insertion and reused afterwards. Policy, locals
            // and modifier are set on every pass, while the key hash is applied only when
            // inserting or when it differs from the remembered value.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, NodeSetters.setPolicy, columnPolicy);
            Updaters.set(composer2, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer2.inserting || !BooleanUtil.isEqual(composer2.rememberedValue(), keyHash)) {
                TextFormat.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            Updaters.set(composer2, NodeSetters.setModifier, materialized);
            // The request-leave and open-stores handlers capture only a state holder and a
            // constant, so they are cached once.
            Object leaveCached = composer2.rememberedValue();
            if (leaveCached == empty) {
                leaveCached = new FlagLambda(showLeaveDialog, 6);
                composer2.updateRememberedValue(leaveCached);
            }
            ClickHandler onRequestLeave = (ClickHandler) leaveCached;
            Object openStoresCached = composer2.rememberedValue();
            if (openStoresCached == empty) {
                openStoresCached = new FlagLambda(storePicker, 7);
                composer2.updateRememberedValue(openStoresCached);
            }
            ClickHandler onOpenStores = (ClickHandler) openStoresCached;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            // The shifts move this screen's flag slots to where HeaderSection's parameters sit.
            // Example: message occupies bits 10 to 12 of dirty1, and shifting right by 9 lands it
            // on bits 1 to 3, the first slot, matching message as HeaderSection's first argument.
            // Likewise, dirty1 << 18 moves favorite, title and onAction into slots 6 to 8.
            int shifted2 = dirty2 << 6;
            int shifted1 = dirty1 << 18;
            DrinkOptionsUi.HeaderSection(message, cleanSubtitle, description, tagsText, compact, variants, favorite, title, onAction, pager, onBack, onRequestLeave,
                    labelText, onOpenStores, note, fullWidth, composer2,
                    dirty1 >> 9 & 0x38e | shifted2 & 0xe000 | 0x380000 & shifted1 | shifted1 & 0x1c00000 | shifted1 & 0xe000000,
                    0x30c30 | dirty & 0xe | dirty2 & 0xe000);
            boolean expanded = (Boolean) expandedState.getValue();
            int sugar = sugarIndex.getIntValue();
            int temperature = temperatureIndex.getIntValue();
            int cup = cupIndex.getIntValue();
            String addonLabelValue = (String) addonLabel.getValue();
            boolean switchValue = (Boolean) switchState.getValue();
            // The setter lambdas capture only state holders and are cached once. The addonState,
            // labelState, notesState, temperatureState and cupState locals are set in both
            // branches, so later constructors receive the same holders.
            Object switchSetterCached = composer2.rememberedValue();
            if (switchSetterCached == empty) {
                switchSetterCached = new StateSetterLambda(switchState, 4);
                composer2.updateRememberedValue(switchSetterCached);
            }
            ClickHandler2 onSwitchChange = (ClickHandler2) switchSetterCached;
            String selectedAddonValue = (String) selectedAddon.getValue();
            Object addonSelectCached = composer2.rememberedValue();
            MutableValue addonState;
            MutableValue labelState;
            if (addonSelectCached == empty) {
                addonSelectCached = new SelectExtraLambda(addonState = selectedAddon, labelState = addonLabel, selectedExtras, 1);
                composer2.updateRememberedValue(addonSelectCached);
            } else {
                addonState = selectedAddon;
                labelState = addonLabel;
            }
            ClickHandler2 onAddonSelected = (ClickHandler2) (LambdaBase) addonSelectCached;
            Set selectedExtraIds = (Set) selectedExtras.getValue();
            String notesValue = (String) notes.getValue();
            Object notesSetterCached = composer2.rememberedValue();
            MutableValue notesState;
            if (notesSetterCached == empty) {
                notesSetterCached = new StateSetterLambda(notesState = notes, 5);
                composer2.updateRememberedValue(notesSetterCached);
            } else {
                notesState = notes;
            }
            ClickHandler2 onNotesChange = (ClickHandler2) notesSetterCached;
            Object expandedSetterCached = composer2.rememberedValue();
            if (expandedSetterCached == empty) {
                expandedSetterCached = new StateSetterLambda(expandedState, 6);
                composer2.updateRememberedValue(expandedSetterCached);
            }
            ClickHandler2 onExpandedChange = (ClickHandler2) expandedSetterCached;
            Object sugarSetterCached = composer2.rememberedValue();
            if (sugarSetterCached == empty) {
                sugarSetterCached = new IntSetterLambda(2, sugarIndex);
                composer2.updateRememberedValue(sugarSetterCached);
            }
            ClickHandler2 onSugarChange = (ClickHandler2) sugarSetterCached;
            Object temperatureSetterCached = composer2.rememberedValue();
            IntState temperatureState;
            if (temperatureSetterCached == empty) {
                temperatureSetterCached = new IntSetterLambda(0, temperatureState = temperatureIndex);
                composer2.updateRememberedValue(temperatureSetterCached);
            } else {
                temperatureState = temperatureIndex;
            }
            ClickHandler2 onTemperatureChange = (ClickHandler2) temperatureSetterCached;
            Object cupSetterCached = composer2.rememberedValue();
            IntState cupState;
            if (cupSetterCached == empty) {
                cupSetterCached = new IntSetterLambda(1, cupState = cupIndex);
                composer2.updateRememberedValue(cupSetterCached);
            } else {
                cupState = cupIndex;
            }
            ClickHandler2 onCupChange = (ClickHandler2) cupSetterCached;
            Object extraToggleCached = composer2.rememberedValue();
            if (extraToggleCached == empty) {
                // This second SelectExtraLambda is created with 0 and takes the extras, addon and
                // label states in a different order from the addon handler created with 1.
                extraToggleCached = new SelectExtraLambda(selectedExtras, addonState, labelState, 0);
                composer2.updateRememberedValue(extraToggleCached);
            }
            ClickHandler2 onExtraToggle = (ClickHandler2) (LambdaBase) extraToggleCached;
            // The order action is rebuilt when basePrice (0x1c00, marker 2048), onAddToOrder
            // (0x70, marker 32) or available (0x70000 in dirty2, marker 131072) is flagged
            // changed, or when variant, the extras instance, variantPrice or extrasTotal differ.
            // The | operators keep every changed() call running on each pass. The label lists are
            // left out of the key because each pass builds them from the same strings.
            boolean orderChanged = (dirty & 0x1c00) == 2048 | ((dirty & 0x70) == 32 | (composer2.changed(variant) | composer2.changedInstance(extras)) | composer2.changed(variantPrice) | composer2.changed(extrasTotal))
                    | (dirty2 & 0x70000) == 131072;
            Object orderCached = composer2.rememberedValue();
            if (orderChanged || orderCached == empty) {
                AddToOrderAction addToOrder = new AddToOrderAction(variant, temperatureOptions, sugarOptions, cupOptions, extras, onAddToOrder, variantPrice, extrasTotal, basePrice, available, selectedExtras, temperatureState, expandedState, sugarIndex, cupState, labelState, notesState,
                        switchState);
                composer2.updateRememberedValue(addToOrder);
                orderCached = addToOrder;
            }
            // OptionsSection receives both current values and setters; the three trailing ints
            // repack this screen's flags into its slot layout, in the same way as for
            // HeaderSection.
            DrinkOptionsUi.OptionsSection(expanded, sugar, temperature, cup, variantPrice, extrasTotal, nameText, addonLabelValue, enabled, basePrice, switchValue, onSwitchChange, availableAddons, selectedAddonValue, onAddonSelected, extras,
                    selectedExtraIds, style, notesValue, onNotesChange, onExpandedChange, onSugarChange, onTemperatureChange, onCupChange, onExtraToggle, onCancel, (ClickHandler) (LambdaBase) orderCached, available,
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), composer2, dirty << 18 & 0x7e000000,
                    dirty >> 12 & 0x70000 | 0x30006030 | dirty << 9 & 0x1c00000,
                    dirty & 0x70000 | 0x6006db6 | shifted2 & 0x1c00000);
            // Closes the column node opened at startReusableNode; HeaderSection and OptionsSection
            // were emitted between the two calls as its content.
            composer2.endGroup(true);
        }
        // As in DrinkChoices, a non-null scope gets a DrinkOptionsRestart holding every argument
        // plus the caller's original changed, changed1 and changed2, not the computed dirty words.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DrinkOptionsRestart(onBack, onAddToOrder, enabled, basePrice, style, onCancel, onLeaveConfirmed, products, addons, extras, favorite, title, onAction, message, subtitle, description, tags, labelRes, stores, onStoreSelected,
                    latitude, longitude, compact, initialIndex, note, available, modifier, changed, changed1, changed2);
        }
    }
}
