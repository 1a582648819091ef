/*
 * Three-argument content callback whose variant field picks one of three bodies, each recasting
 * the same seven captured objects to its own types. Variants 0 and 1 each build a full-width
 * column holding an optional header card followed by a status card; the two variants differ only
 * in group keys and in which action classes and tags wrap the captured states. Any other variant
 * builds a padded box. Inside it sits a column of banners, a beans bar and an animated layered box
 * with customize content and an optional header, followed by a reward overlay emitted after the
 * column inside the same box. Every body must keep its remember calls and its node and group
 * starts and ends in a fixed order across compositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * The seven slots mean different things per variant. For example, $beansState is a BiCallback in
 * variants 0 and 1 but a RitualShellState otherwise, so the caller must pass objects that match
 * the variant or the casts in invoke throw ClassCastException.
 */
public final class RewardsContent implements ComposeFunction3 {
    /**
     * 0 and 1 select the two column bodies; every other value falls through to the default body.
     */
    public final int variant;
    public final Object subject;
    public final Object $beansState;
    public final Object $button;
    public final Object $onAddBeans;
    public final Object $composerState1;
    public final Object $section;
    public final Object $onNavigateToLocations;

    public RewardsContent(Object subject, Object beansState, Object button, Object onAddBeans, Object composerState1, Object section, Object onNavigateToLocations, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.$beansState = beansState;
        this.$button = button;
        this.$onAddBeans = onAddBeans;
        this.$composerState1 = composerState1;
        this.$section = section;
        this.$onNavigateToLocations = onNavigateToLocations;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        HorizontalAlignment start = Alignments.START;
        VerticalArrangement top = Arrangements.TOP;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // rememberedValue returns this sentinel for a slot never written, so each comparison
        // against it creates an object once and stores it with updateRememberedValue.
        EmptyValue empty = ComposerConstants.EMPTY;
        Object onNavigateToLocations = this.$onNavigateToLocations;
        Object section = this.$section;
        Object composerState1 = this.$composerState1;
        Object onAddBeans = this.$onAddBeans;
        Object button = this.$button;
        Object beansState = this.$beansState;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    CoffeeHeader header = (CoffeeHeader) subject;
                    BiCallback onEdit = (BiCallback) beansState;
                    ClickHandler onConfirm = (ClickHandler) button;
                    MutableValueHolder firstToggle = (MutableValueHolder) onAddBeans;
                    MutableValueHolder secondToggle = (MutableValueHolder) composerState1;
                    MutableValueHolder statusState = (MutableValueHolder) section;
                    MutableValueHolder pairedState = (MutableValueHolder) onNavigateToLocations;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body is skipped only when bit 0 is clear, bit 4 is set and the composer
                    // allows skipping. For example, changed 16 can skip, but 17 or 0 always
                    // rebuilds the column.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        ResultInput locals = composer.getCurrentCompositionLocalMap();
                        FoldableChain materialized = ComposeApplier.materializeModifier(composer, fillWidth);
                        NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
                        // invalidApplier is expected to throw; if it returns, throw null raises a
                        // NullPointerException, so node creation never runs without an applier.
                        if (composer.getApplier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        // The node opened here is the column, and the endNode after the status
                        // card closes it; on recomposition useNode reuses the existing node
                        // instead of creating one.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The updates run in a fixed sequence: measure policy, composition locals,
                        // key hash, then the materialized modifier.
                        ComposerOps.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                        ComposerOps.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
                        ComposeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                        // The key hash is rewritten only on insertion or when the remembered value
                        // no longer matches, which avoids a redundant write.
                        if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), keyHash)) {
                            CommonUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                        // A null header still opens and closes an empty group, and its key differs
                        // by one from the non-null branch. Toggling header therefore swaps group
                        // identity and drops the other branch's remembered actions.
                        if (header == null) {
                            composer.startReplaceGroup(709742031);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(709742032);
                            // The toggle's current boolean is read on every composition and passed
                            // by value, while the remembered action below keeps a reference to the
                            // holder itself.
                            boolean firstValue = (Boolean) firstToggle.getValue();
                            // Each rememberedValue call reads the next slot in order, so adding,
                            // removing or reordering these remember blocks changes which stored
                            // object each one gets back.
                            Object firstAction = composer.rememberedValue();
                            if (firstAction == empty) {
                                // With no change check, this action is built once, so a different
                                // firstToggle passed on a later composition is not picked up by
                                // it.
                                firstAction = new StateAction(firstToggle, 26);
                                composer.updateRememberedValue(firstAction);
                            }
                            ClickHandler onFirst = (ClickHandler) firstAction;
                            boolean secondValue = (Boolean) secondToggle.getValue();
                            Object secondAction = composer.rememberedValue();
                            if (secondAction == empty) {
                                // Both this action and the next wrap secondToggle and differ only
                                // in the tag given to StateAction (27 versus 28).
                                secondAction = new StateAction(secondToggle, 27);
                                composer.updateRememberedValue(secondAction);
                            }
                            ClickHandler onSecond = (ClickHandler) secondAction;
                            Object secondAltAction = composer.rememberedValue();
                            if (secondAltAction == empty) {
                                secondAltAction = new StateAction(secondToggle, 28);
                                composer.updateRememberedValue(secondAltAction);
                            }
                            ClickHandler onSecondAlt = (ClickHandler) secondAltAction;
                            boolean editChanged = composer.changed(onEdit);
                            Object editAction = composer.rememberedValue();
                            // The edit callback is rebuilt whenever onEdit differs from the value
                            // the composer recorded last time, or on first composition.
                            if (editChanged || editAction == empty) {
                                editAction = new StateBiCallback(onEdit, secondToggle, 0);
                                composer.updateRememberedValue(editAction);
                            }
                            BiCallback editCallback = (BiCallback) editAction;
                            // Non-short-circuit | makes both changed calls always run, so the
                            // composer records onEdit and onConfirm each time. With || a true
                            // first result would skip recording onConfirm and shift later slots.
                            boolean confirmChanged = composer.changed(onEdit) | composer.changed(onConfirm);
                            Object confirmAction = composer.rememberedValue();
                            if (confirmChanged || confirmAction == empty) {
                                confirmAction = new StateClickCallback(onEdit, onConfirm, secondToggle, 0);
                                composer.updateRememberedValue(confirmAction);
                            }
                            CafeOrderScreens.headerCard(header, firstValue, onFirst, secondValue, onSecond, onSecondAlt, editCallback, (ClickHandler) confirmAction, null, composer, 221568);
                            // The 12.0F spacer exists only when a header card is shown, so the
                            // status card sits directly at the top when header is null.
                            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(baseModifier, 12.0F));
                            composer.endReplaceGroup();
                        }
                        StatusInfo status = (StatusInfo) statusState.getValue();
                        Object statusAction = composer.rememberedValue();
                        if (statusAction == empty) {
                            // The status callback joins statusState and pairedState, and this
                            // variant tags it 1 while the other column variant uses 0.
                            statusAction = new StatePairCallback(statusState, pairedState, 1);
                            composer.updateRememberedValue(statusAction);
                        }
                        CafeOrderScreens.statusCard(status, (ClickHandler2) statusAction, false, composer, 48);
                        // Closes the column node opened above; it must match the single
                        // startReusableNode in this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Same layout and remember order as variant 0. Only the group keys, the use of
                    // HeaderStateAction with tags 0 to 2 in place of StateAction with 26 to 28,
                    // the tag 1 on the edit and confirm callbacks, and the tag 0 on the status
                    // callback differ, so layout changes must be made in both variants.
                    CoffeeHeader header = (CoffeeHeader) subject;
                    BiCallback onEdit = (BiCallback) beansState;
                    ClickHandler onConfirm = (ClickHandler) button;
                    MutableValueHolder firstToggle = (MutableValueHolder) onAddBeans;
                    MutableValueHolder secondToggle = (MutableValueHolder) composerState1;
                    MutableValueHolder statusState = (MutableValueHolder) section;
                    MutableValueHolder pairedState = (MutableValueHolder) onNavigateToLocations;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FoldableChain fillWidth = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        ResultInput locals = composer.getCurrentCompositionLocalMap();
                        FoldableChain materialized = ComposeApplier.materializeModifier(composer, fillWidth);
                        NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
                        if (composer.getApplier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                        ComposerOps.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
                        ComposeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                        if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), keyHash)) {
                            CommonUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                        if (header == null) {
                            composer.startReplaceGroup(-1773743476);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1773743475);
                            boolean firstValue = (Boolean) firstToggle.getValue();
                            Object firstAction = composer.rememberedValue();
                            if (firstAction == empty) {
                                firstAction = new HeaderStateAction(firstToggle, 0);
                                composer.updateRememberedValue(firstAction);
                            }
                            ClickHandler onFirst = (ClickHandler) firstAction;
                            boolean secondValue = (Boolean) secondToggle.getValue();
                            Object secondAction = composer.rememberedValue();
                            if (secondAction == empty) {
                                secondAction = new HeaderStateAction(secondToggle, 1);
                                composer.updateRememberedValue(secondAction);
                            }
                            ClickHandler onSecond = (ClickHandler) secondAction;
                            Object secondAltAction = composer.rememberedValue();
                            if (secondAltAction == empty) {
                                secondAltAction = new HeaderStateAction(secondToggle, 2);
                                composer.updateRememberedValue(secondAltAction);
                            }
                            ClickHandler onSecondAlt = (ClickHandler) secondAltAction;
                            boolean editChanged = composer.changed(onEdit);
                            Object editAction = composer.rememberedValue();
                            if (editChanged || editAction == empty) {
                                editAction = new StateBiCallback(onEdit, secondToggle, 1);
                                composer.updateRememberedValue(editAction);
                            }
                            BiCallback editCallback = (BiCallback) editAction;
                            boolean confirmChanged = composer.changed(onEdit) | composer.changed(onConfirm);
                            Object confirmAction = composer.rememberedValue();
                            if (confirmChanged || confirmAction == empty) {
                                confirmAction = new StateClickCallback(onEdit, onConfirm, secondToggle, 1);
                                composer.updateRememberedValue(confirmAction);
                            }
                            CafeOrderScreens.headerCard(header, firstValue, onFirst, secondValue, onSecond, onSecondAlt, editCallback, (ClickHandler) confirmAction, null, composer, 221568);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(baseModifier, 12.0F));
                            composer.endReplaceGroup();
                        }
                        StatusInfo status = (StatusInfo) statusState.getValue();
                        Object statusAction = composer.rememberedValue();
                        if (statusAction == empty) {
                            statusAction = new StatePairCallback(statusState, pairedState, 0);
                            composer.updateRememberedValue(statusAction);
                        }
                        CafeOrderScreens.statusCard(status, (ClickHandler2) statusAction, false, composer, 48);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // In this body the slots hold, in order: the main view model, shell state,
                    // orders view model, an items list, an Android Context, and two more view
                    // models used only for state and list reads.
                    RitualViewModel ritualVm = (RitualViewModel) subject;
                    ObservableValue rewardEvent = ritualVm.rewardEvent;
                    RitualShellState shellState = (RitualShellState) beansState;
                    OrdersViewModel ordersVm = (OrdersViewModel) button;
                    List items = (List) onAddBeans;
                    Context context = (Context) composerState1;
                    RitualViewModel stateVm = (RitualViewModel) section;
                    RitualViewModel listVm = (RitualViewModel) onNavigateToLocations;
                    ContentPadding padding = (ContentPadding) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If bits 1 and 2 are both clear, padding's stability is unknown, so
                    // composer.changed decides 4 (changed) or 2 (same). For example, 16 with
                    // unchanged padding gives 18, and 18 masked with 0x13 stays 18, allowing a
                    // skip. 0 with unchanged padding gives 2, which always recomposes.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The receiver padding wraps the companion modifier first, and the
                        // FillElement is chained after it with then.
                        FoldableChain padded = androidx.compose.foundation.layout.c.d(baseModifier, padding);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                        FoldableChain paddedFill = padded.then(fillMaxSize);
                        BoxAlignment topStart = Alignments.TOP_START;
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        ResultInput boxLocals = composer.getCurrentCompositionLocalMap();
                        FoldableChain boxModifier = ComposeApplier.materializeModifier(composer, paddedFill);
                        NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
                        if (composer.getApplier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The updaters are held in locals because every nested node below,
                        // including the column, layer box and overlay nodes, reuses them.
                        ComposeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposerOps.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposerOps.set(composer, setLocals, boxLocals);
                        ComposeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                        if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            CommonUtil.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        ComposeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerOps.set(composer, setModifier, boxModifier);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        ResultInput columnLocals = composer.getCurrentCompositionLocalMap();
                        // The inner column materializes the bare FillElement, not the padded
                        // chain, since the outer box already carries the padding.
                        FoldableChain columnModifier = ComposeApplier.materializeModifier(composer, fillMaxSize);
                        if (composer.getApplier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerOps.set(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            CommonUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, setModifier, columnModifier);
                        String successBanner = shellState.successBanner;
                        CoffeeHeader header = shellState.coffeeHeader;
                        // A null successBanner leaves an empty group. Otherwise, the banner's
                        // dismiss action is a method reference rebuilt only when ordersVm changes
                        // instance.
                        if (successBanner == null) {
                            composer.startReplaceGroup(-999768188);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-999768187);
                            boolean successChanged = composer.changedInstance(ordersVm);
                            Object clearSuccess = composer.rememberedValue();
                            if (successChanged || clearSuccess == empty) {
                                // NoArgMethodRef receives the method name and its JVM descriptor,
                                // where ()V means no arguments and a void return.
                                clearSuccess = new NoArgMethodRef(0, ordersVm, OrdersViewModel.class, "clearSuccessBanner", "clearSuccessBanner()V", 0, 3);
                                composer.updateRememberedValue(clearSuccess);
                            }
                            FunctionReferenceBase clearSuccessRef = (FunctionReferenceBase) clearSuccess;
                            // The action label and its click handler exist only when shellState
                            // has a coffee header; without one, both are passed as null. This is
                            // decided before headerVisible is checked further down.
                            String actionLabel = header != null ? "Ver" : null;
                            ClickHandler onAction;
                            if (header != null) {
                                // The nested group keeps the action's remembered slot confined to
                                // the header branch, so toggling header presence does not shift
                                // the banner's other slots.
                                composer.startReplaceGroup(1176774656);
                                boolean actionChanged = composer.changedInstance(ordersVm);
                                Object action = composer.rememberedValue();
                                if (actionChanged || action == empty) {
                                    action = new FunctionRefWrapper(ordersVm, 3);
                                    composer.updateRememberedValue(action);
                                }
                                onAction = (ClickHandler) action;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1176905661);
                                composer.endReplaceGroup();
                                onAction = null;
                            }
                            FoldableChain bannerModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(baseModifier,
                                    1.0F), 10.0F, 2.0F);
                            CardComponents.actionBanner(successBanner, (ClickHandler) clearSuccessRef, bannerModifier, actionLabel, onAction, composer, 384);
                            composer.endReplaceGroup();
                        }
                        String inlineBanner = shellState.inlineBanner;
                        if (inlineBanner == null) {
                            // Neither branch closes its own group; the single endReplaceGroup
                            // after the if closes whichever key was opened.
                            composer.startReplaceGroup(-999068363);
                        } else {
                            composer.startReplaceGroup(-999068362);
                            boolean inlineChanged = composer.changedInstance(ordersVm);
                            Object clearInline = composer.rememberedValue();
                            if (inlineChanged || clearInline == empty) {
                                clearInline = new NoArgMethodRef(0, ordersVm, OrdersViewModel.class, "clearInlineBanner", "clearInlineBanner()V", 0, 4);
                                composer.updateRememberedValue(clearInline);
                            }
                            CardComponents.dismissibleBanner(inlineBanner, (ClickHandler) (FunctionReferenceBase) clearInline,
                                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(baseModifier,
                                    1.0F), 10.0F, 2.0F), composer, 384, 0);
                        }
                        composer.endReplaceGroup();
                        // Beans are read from the main view model's current summary, not from
                        // shellState.
                        int beans = ritualVm.state().summary.beans;
                        MilestoneCelebration celebration = (MilestoneCelebration) ritualVm.milestoneCelebration.getValue();
                        BeansDisplay display = (BeansDisplay) ritualVm.beansDisplay.getValue();
                        boolean celebrationChanged = composer.changedInstance(ritualVm);
                        Object clearCelebration = composer.rememberedValue();
                        if (celebrationChanged || clearCelebration == empty) {
                            // Both references are keyed only on ritualVm's identity. The milestone
                            // reference's descriptor (I)V means it takes an int and returns void.
                            clearCelebration = new NoArgMethodRef(0, ritualVm, RitualViewModel.class, "clearBeansCelebration", "clearBeansCelebration()V", 0, 5);
                            composer.updateRememberedValue(clearCelebration);
                        }
                        FunctionReferenceBase clearCelebrationRef = (FunctionReferenceBase) clearCelebration;
                        boolean milestoneChanged = composer.changedInstance(ritualVm);
                        Object milestoneCrossed = composer.rememberedValue();
                        if (milestoneChanged || milestoneCrossed == empty) {
                            milestoneCrossed = new OneArgMethodRef(1, ritualVm, RitualViewModel.class, "onBeansMilestoneCrossed", "onBeansMilestoneCrossed(I)V", 0,
                                    3);
                            composer.updateRememberedValue(milestoneCrossed);
                        }
                        FunctionReferenceBase milestoneRef = (FunctionReferenceBase) milestoneCrossed;
                        BeansHeader.beansBar(beans, celebration, androidx.compose.foundation.layout.c.f(baseModifier, 8.0F, 0.0F), display, (ClickHandler) clearCelebrationRef,
                                (ClickHandler2) milestoneRef, composer, 448);
                        RewardEvent event = (RewardEvent) rewardEvent.getValue();
                        boolean reducedMotion = MotionSettings.isReduced(composer);
                        // Two animated floats start at 0.0 and, having no change check, persist
                        // across every later composition of this body.
                        Object primaryRemembered = composer.rememberedValue();
                        if (primaryRemembered == empty) {
                            primaryRemembered = AnimatedFloats.create(0.0F);
                            composer.updateRememberedValue(primaryRemembered);
                        }
                        AnimatedFloat primaryAnim = (AnimatedFloat) primaryRemembered;
                        Object secondaryRemembered = composer.rememberedValue();
                        if (secondaryRemembered == empty) {
                            secondaryRemembered = AnimatedFloats.create(0.0F);
                            composer.updateRememberedValue(secondaryRemembered);
                        }
                        AnimatedFloat secondaryAnim = (AnimatedFloat) secondaryRemembered;
                        // The bounce coroutine is rebuilt when the event, the reduced-motion flag
                        // or either animation instance changes. | keeps every changed call
                        // executing so all four recorded values stay current.
                        boolean bounceChanged = composer.changedInstance(event) | composer.changed(reducedMotion) | composer.changedInstance(primaryAnim) | composer.changedInstance(secondaryAnim);
                        Object bounce = composer.rememberedValue();
                        AnimatedFloat secondaryTarget;
                        if (!bounceChanged && bounce != empty) {
                            secondaryTarget = secondaryAnim;
                        } else {
                            // The assignment inside the argument list sets secondaryTarget, so
                            // both branches leave it referring to secondaryAnim.
                            bounce = new BounceSequenceCoroutine(event, reducedMotion, primaryAnim, secondaryTarget = secondaryAnim, null);
                            composer.updateRememberedValue(bounce);
                        }
                        // event is handed to Effects.launched alongside the coroutine, which is
                        // the key a changed reward event is tied to.
                        Effects.launched(composer, (BiCallback) bounce, event);
                        // Both animation values are read during composition and passed as plain
                        // floats into LayerTransform for the layered box modifier.
                        Object primaryValue = primaryAnim.value();
                        Object secondaryValue = secondaryTarget.value();
                        float primaryFloat = ((Number) primaryValue).floatValue();
                        float secondaryFloat = ((Number) secondaryValue).floatValue();
                        FoldableChain layerBase = androidx.compose.foundation.layout.d.d(ModifierExtensions.extend(baseModifier), 1.0F);
                        FoldableChain layered = androidx.compose.ui.graphics.a.a(layerBase, new LayerTransform(primaryFloat, secondaryFloat, 1));
                        BoxMeasurePolicy layerPolicy = BoxLayout.measurePolicy(topStart, false);
                        int layerKeyHash = composer.getCompoundKeyHash();
                        ResultInput layerLocals = composer.getCurrentCompositionLocalMap();
                        FoldableChain layerModifier = ComposeApplier.materializeModifier(composer, layered);
                        if (composer.getApplier() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, setMeasurePolicy, layerPolicy);
                        ComposerOps.set(composer, setLocals, layerLocals);
                        if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), layerKeyHash)) {
                            CommonUtil.updateCompositeKeyHash(layerKeyHash, composer, layerKeyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, setModifier, layerModifier);
                        // State and entries come from the separate view models in the section and
                        // onNavigateToLocations slots, not from ritualVm.
                        RitualState ritualState = stateVm.state();
                        List entries = listVm.items();
                        boolean firstLinkChanged = composer.changedInstance(context);
                        Object firstLink = composer.rememberedValue();
                        if (firstLinkChanged || firstLink == empty) {
                            // Two link actions share the same Context and differ only in the tag
                            // (0 versus 1); both are rebuilt when the Context instance changes.
                            firstLink = new ContextAction(context, 0);
                            composer.updateRememberedValue(firstLink);
                        }
                        ClickHandler onFirstLink = (ClickHandler) firstLink;
                        boolean secondLinkChanged = composer.changedInstance(context);
                        Object secondLink = composer.rememberedValue();
                        if (secondLinkChanged || secondLink == empty) {
                            secondLink = new ContextAction(context, 1);
                            composer.updateRememberedValue(secondLink);
                        }
                        CustomizeSection.content(shellState, ordersVm, ritualVm, ritualState, entries, items, onFirstLink, (ClickHandler) secondLink, composer, 4616);
                        // header is reused here: it is cleared when headerVisible is false, so the
                        // header card may be hidden even though the success banner above offered
                        // its action.
                        if (header == null || !shellState.headerVisible) {
                            header = null;
                        }
                        if (header == null) {
                            composer.startReplaceGroup(163114182);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(163114183);
                            // The expanded flag is keyed on header.id, so a header with a new id
                            // starts collapsed with a fresh FALSE state.
                            boolean headerChanged = composer.changed(header.id);
                            Object expanded = composer.rememberedValue();
                            if (headerChanged || expanded == empty) {
                                expanded = StateFactory.mutableStateOf(Boolean.FALSE, StatePolicies.STRUCTURAL);
                                composer.updateRememberedValue(expanded);
                            }
                            MutableValueHolder expandedState = (MutableValueHolder) expanded;
                            Boolean reviewAlreadyGiven = shellState.reviewAlreadyGiven;
                            // The banner effect is rebuilt when shellState, expandedState or
                            // ordersVm changes. Its effect key is reviewAlreadyGiven, a nullable
                            // Boolean.
                            boolean effectChanged = composer.changedInstance(shellState) | composer.changed(expandedState) | composer.changedInstance(ordersVm);
                            Object bannerEffect = composer.rememberedValue();
                            if (effectChanged || bannerEffect == empty) {
                                bannerEffect = new BannerEffect(shellState, ordersVm, expandedState, null, 3);
                                composer.updateRememberedValue(bannerEffect);
                            }
                            Effects.launched(composer, (BiCallback) bannerEffect, reviewAlreadyGiven);
                            // When expanded, two nodes are opened, a background box and a padded
                            // inner column, and the two endNode calls after expandedHeader close
                            // them in reverse order.
                            if ((Boolean) expandedState.getValue()) {
                                composer.startReplaceGroup(1051974948);
                                // The background chain is built from the FillElement, a fixed ARGB
                                // colour and the shape shared with CustomizeSection.
                                FoldableChain background = androidx.compose.foundation.a.b(fillMaxSize, Colors.fromArgb(4294440949L), CustomizeSection.cardShape);
                                BoxMeasurePolicy overlayPolicy = BoxLayout.measurePolicy(topStart, false);
                                int overlayKeyHash = composer.getCompoundKeyHash();
                                ResultInput overlayLocals = composer.getCurrentCompositionLocalMap();
                                FoldableChain overlayModifier = ComposeApplier.materializeModifier(composer, background);
                                if (composer.getApplier() == null) {
                                    ComposeErrors.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerOps.set(composer, setMeasurePolicy, overlayPolicy);
                                ComposerOps.set(composer, setLocals, overlayLocals);
                                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                                    CommonUtil.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                                }
                                ComposerOps.set(composer, setModifier, overlayModifier);
                                FoldableChain innerPadded = androidx.compose.foundation.layout.c.f(fillMaxSize, 15.0F, 16.0F);
                                ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                                int innerKeyHash = composer.getCompoundKeyHash();
                                ResultInput innerLocals = composer.getCurrentCompositionLocalMap();
                                FoldableChain innerModifier = ComposeApplier.materializeModifier(composer, innerPadded);
                                if (composer.getApplier() == null) {
                                    ComposeErrors.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerOps.set(composer, setMeasurePolicy, innerPolicy);
                                ComposerOps.set(composer, setLocals, innerLocals);
                                if (composer.getInserting() || !BooleanUtil.areEqual(composer.rememberedValue(), innerKeyHash)) {
                                    CommonUtil.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                                }
                                ComposerOps.set(composer, setModifier, innerModifier);
                                boolean collapseChanged = composer.changed(expandedState);
                                Object collapse = composer.rememberedValue();
                                if (collapseChanged || collapse == empty) {
                                    collapse = new StateAction(expandedState, 0);
                                    composer.updateRememberedValue(collapse);
                                }
                                ClickHandler onCollapse = (ClickHandler) collapse;
                                // The dismiss callback captures both view models and
                                // expandedState, so it is rebuilt if any of the three changes.
                                boolean dismissChanged = composer.changed(expandedState) | composer.changedInstance(ordersVm) | composer.changedInstance(ritualVm);
                                Object dismiss = composer.rememberedValue();
                                if (dismissChanged || dismiss == empty) {
                                    dismiss = new ViewModelStateCallback(ordersVm, ritualVm, expandedState, 0);
                                    composer.updateRememberedValue(dismiss);
                                }
                                // OrderDetailNavigation is created fresh on every composition
                                // rather than remembered.
                                CafeOrderScreens.expandedHeader(header, onCollapse, (BiCallback) dismiss, new OrderDetailNavigation(ordersVm, ritualVm, expandedState, stateVm, listVm), null, composer, 0);
                                composer.endNode();
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1054178273);
                                boolean expandChanged = composer.changedInstance(ordersVm);
                                Object expand = composer.rememberedValue();
                                if (expandChanged || expand == empty) {
                                    // Expand and close are two FunctionRefWrapper instances over
                                    // ordersVm that differ only by tag (0 versus 1).
                                    expand = new FunctionRefWrapper(ordersVm, 0);
                                    composer.updateRememberedValue(expand);
                                }
                                ClickHandler onExpand = (ClickHandler) expand;
                                boolean closeChanged = composer.changedInstance(ordersVm);
                                Object close = composer.rememberedValue();
                                if (closeChanged || close == empty) {
                                    close = new FunctionRefWrapper(ordersVm, 1);
                                    composer.updateRememberedValue(close);
                                }
                                CollapsedHeader.card(header, onExpand, (ClickHandler) close, fillMaxSize, composer, 3072);
                                composer.endReplaceGroup();
                            }
                            // Closes the group opened for a non-null header, after the inner
                            // expanded or collapsed group has already been closed.
                            composer.endReplaceGroup();
                        }
                        // These close the layer box and then the column, leaving only the outer
                        // box open for the overlay.
                        composer.endNode();
                        composer.endNode();
                        // rewardEvent is read a second time here, independently of the value that
                        // keyed the bounce animation.
                        RewardEvent overlayEvent = (RewardEvent) rewardEvent.getValue();
                        boolean overlayChanged = composer.changedInstance(ritualVm);
                        Object dismissReward = composer.rememberedValue();
                        if (overlayChanged || dismissReward == empty) {
                            dismissReward = new RitualAction(ritualVm, 0);
                            composer.updateRememberedValue(dismissReward);
                        }
                        // Emitted after the column inside the outer box, the overlay becomes the
                        // box's last child.
                        OrderStatus.rewardOverlay(overlayEvent, (ClickHandler) dismissReward, fillMaxSize, composer, 384);
                        // Closes the outer padded box, the first node opened in this body.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
