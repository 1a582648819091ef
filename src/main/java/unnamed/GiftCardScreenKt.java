/*
 * Builds a coffee-gift flow as composable functions driven through an explicit Composer.
 * GiftScreen keeps all of its state in remembered holders. It draws a form (CoffeeSelector,
 * RecipientSection, MessageField and PayButton inside a card) and switches to GiftSuccessSection
 * once orderState holds an order. validateAndSend is a payment gate that runs its checks in a
 * fixed order: card, cafe, drink draft, email, then confirmation. Only then does it launch a
 * payment coroutine, handing it the same holders. Most composables here pack per-parameter change
 * flags into dirty ints to decide whether to skip, read remembered slots in a fixed order, and
 * leave a restart block holding their arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and made only of static members, so callers use it as a namespace for the gift screen's
 * composables and shared style values.
 */
public abstract class GiftCardScreenKt {

    /**
     * Secondary text color, packed into a long by RuntimeUtils.shiftLeft32 from a literal. It is
     * used by the code card's hint line, the success section's muted lines and the QR hints.
     */
    public static final long mutedTextColor = RuntimeUtils.shiftLeft32(4287270808L);
    /**
     * Color for small hints: the message field's optional note, its character counter, and the
     * second line of each coffee row.
     */
    public static final long hintTextColor = RuntimeUtils.shiftLeft32(4288324530L);
    /**
     * Background for input-like surfaces: the message box, coffee rows and the selector header.
     * EmailField builds its row color from the same literal inline, so changing this field does
     * not reach that row.
     */
    public static final long surfaceColor = RuntimeUtils.shiftLeft32(4280627005L);
    /**
     * Alias of Colors.accent. It is used for the code card border, the divider, the edit icon and
     * message cursor, coffee ratings and the selector's labels and chevron.
     */
    public static final long accentColor = Colors.accent;
    /**
     * Corner radius, in dp, of the form card in GiftScreen; it is used for both the border shape
     * and the clip.
     */
    public static final float largeSize = 22f;
    /**
     * Corner radius, in dp, of CopyCodeCard's outer frame and of its border.
     */
    public static final float mediumSize = 16f;

    /**
     * Root of the gift flow. The caller supplies the coffee list, a seed drink name and message,
     * gift id and code for the sync effect, the draft with its price, whether a card exists, and
     * callbacks for card setup, drink claiming, navigation, success and the post-success button.
     * It remembers every piece of UI state locally and launches three effects. It then draws
     * either the success view or the form with its pay button, and finally an optional
     * confirmation dialog over either.
     */
    public static final void GiftScreen(
            List coffees,
            String initialDrinkName,
            String initialMessage,
            String giftId,
            String giftCode,
            GiftDraft draftOrder,
            boolean hasCard,
            ClickHandler onCustomizeClick,
            Function2 handleClaimClick,
            ClickHandler onNavigateToMisLocales,
            Function2 onSuccess,
            ClickHandler2 onHandleCustomizeClick,
            FoldableChain modifier,
            Composer composer,
            int changed
    ) {
        // Every mutable holder created below uses this one policy object.
        FcmTokenRegistrar structuralPolicy = FcmTokenRegistrar.STRUCTURAL_POLICY;
        // Calling getClass() on a null reference throws NullPointerException, so these two lines
        // reject a null coffees list or onSuccess before any composer work starts.
        coffees.getClass();
        onSuccess.getClass();
        // Opens this function's restart group under a fixed key. Every path must reach
        // endRestartGroup at the bottom, with the groups in between balanced.
        Composer2 composer2 = composer.startRestartGroup(-1778237358);
        // One 3-bit slot per parameter is ORed over the caller's bits, starting at bit 1. Within a
        // slot the lower value means unchanged and the doubled value means the composer saw
        // something new. For example, an unchanged coffees list adds 2, and a new giftId adds 2048
        // instead of 1024 in the fourth slot.
        int dirty = changed | (composer2.changed(coffees) ? 4 : 2) | (composer2.changedStrict(initialDrinkName) ? 32 : 16)
                | (composer2.changedStrict(initialMessage) ? 256 : 128) | (composer2.changedStrict(giftId) ? 2048 : 1024)
                | (composer2.changedStrict(giftCode) ? 16384 : 8192) | (composer2.changed(draftOrder) ? 131072 : 65536)
                | (composer2.changedBoolean(hasCard) ? 1048576 : 524288)
                | (composer2.changed(onCustomizeClick) ? 8388608 : 4194304)
                | (composer2.changed(handleClaimClick) ? 67108864 : 33554432)
                | (composer2.changed(onNavigateToMisLocales) ? 536870912 : 268435456);
        // Second flag word for onSuccess and onHandleCustomizeClick. The constant 0x180 presets
        // the modifier's slot, so that slot always passes the skip test below.
        int dirty2 = (composer2.changed(onSuccess) ? 4 : 2) | (composer2.changed(onHandleCustomizeClick) ? 32 : 16) | 0x180;
        FoldableChain resultModifier;
        // Skips only if bit 0 is clear, every slot shows its unchanged bit, and the composer
        // allows skipping. Trace: all ten parameters unchanged set bits 1, 4, …, 28, which is
        // 306783378, and the body is skipped. A new hasCard puts 1048576 where 524288 was
        // expected, so the masked value differs and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
            // On a skip, the caller's modifier is the one handed to the restart block.
            resultModifier = modifier;
        } else {
            // Reads the Android Context from a composition local. Toasts, the copy and share
            // handlers and the payment path all use it, and several remembered callbacks are
            // rebuilt when it changes.
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            // Remembered slots are read back in the order they were written. The sequence of
            // remember blocks below must therefore stay the same on every pass; inserting one in
            // the middle would hand every later holder the wrong stored object.
            Object rememberedValue = composer2.rememberedValue();
            // EMPTY marks a slot that has never been written. Each block below creates its value
            // only on that marker, or when one of its listed inputs changed.
            EmptyKey empty = ComposerKeys.EMPTY;
            if (rememberedValue == empty) {
                // The navigator is created once and wrapped in a NavHolder. Later passes read the
                // same holder and take its navigator field.
                AppNavigator navigator = EffectsKt.rememberAppNavigator(composer2);
                NavHolder holder = new NavHolder(navigator);
                composer2.updateRememberedValue(holder);
                rememberedValue = holder;
            }
            AppNavigator navigator2 = ((NavHolder) rememberedValue).navigator;
            // Seed for the drink-name holder; it also serves as that holder's reset key further
            // down.
            String initialDrink = TextDefaults.orDefault(initialDrinkName, "");
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.mutableStateOf(RecipientMethod.Correo, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableValueHolder methodState = (MutableValueHolder) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                // Recipient name and email both start empty and keep whatever handlers store in
                // them across passes.
                rememberedValue3 = StateFactory.mutableStateOf("", structuralPolicy);
                composer2.updateRememberedValue(rememberedValue3);
            }
            MutableValueHolder nameState = (MutableValueHolder) rememberedValue3;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableStateOf("", structuralPolicy);
                composer2.updateRememberedValue(rememberedValue4);
            }
            MutableValueHolder emailState = (MutableValueHolder) rememberedValue4;
            // Isolates the initialMessage slot (bits 7–9). A value of 256 there means the caller
            // passed a different message this pass.
            int messageChangedBits = dirty & 0x380;
            boolean messageChanged = messageChangedBits == 256;
            Object rememberedValue5 = composer2.rememberedValue();
            // A new initialMessage replaces the message holder, so text the user typed is dropped
            // in favour of the new seed. An unchanged seed keeps the existing holder.
            if (messageChanged || rememberedValue5 == empty) {
                rememberedValue5 = StateFactory.mutableStateOf(initialMessage, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue5);
            }
            MutableValueHolder messageState = (MutableValueHolder) rememberedValue5;
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == empty) {
                // Send error holder; null means no error. While it holds a value, Logger2.log runs
                // during composition. The payment handler, the dialog content and both email
                // handlers receive it.
                rememberedValue6 = StateFactory.mutableStateOf(null, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue6);
            }
            MutableValueHolder sendErrorState = (MutableValueHolder) rememberedValue6;
            Object rememberedValue7 = composer2.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = StateFactory.mutableStateOf(CodeType.Codigo, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue7);
            }
            MutableValueHolder codeTypeState = (MutableValueHolder) rememberedValue7;
            // changedStrict on coffees is evaluated every pass. When it reports a change, the
            // selection holder is rebuilt from CollectionsKt.firstOrNullItem(coffees), which
            // discards any cafe the user picked.
            boolean coffeesChanged = composer2.changedStrict(coffees);
            Object rememberedValue8 = composer2.rememberedValue();
            if (coffeesChanged || rememberedValue8 == empty) {
                rememberedValue8 = StateFactory.mutableStateOf(CollectionsKt.firstOrNullItem(coffees), structuralPolicy);
                composer2.updateRememberedValue(rememberedValue8);
            }
            MutableValueHolder selectedCoffeeState = (MutableValueHolder) rememberedValue8;
            // A new seed drink name rebuilds the drink-name holder, replacing whatever drink the
            // selector stored.
            boolean drinkChanged = composer2.changedStrict(initialDrink);
            Object rememberedValue9 = composer2.rememberedValue();
            if (drinkChanged || rememberedValue9 == empty) {
                rememberedValue9 = StateFactory.mutableStateOf(initialDrink, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue9);
            }
            MutableValueHolder drinkNameState = (MutableValueHolder) rememberedValue9;
            Object rememberedValue10 = composer2.rememberedValue();
            if (rememberedValue10 == empty) {
                // Whether CoffeeSelector's list is open. validateAndSend sets it to true when it
                // needs the user to pick a cafe.
                rememberedValue10 = StateFactory.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue10);
            }
            MutableValueHolder coffeeListExpandedState = (MutableValueHolder) rememberedValue10;
            Object rememberedValue11 = composer2.rememberedValue();
            if (rememberedValue11 == empty) {
                // Non-null once a gift order exists. That switches the body to GiftSuccessSection
                // and also keys the reset effect.
                rememberedValue11 = StateFactory.mutableStateOf(null, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue11);
            }
            MutableValueHolder orderState = (MutableValueHolder) rememberedValue11;
            Object rememberedValue12 = composer2.rememberedValue();
            if (rememberedValue12 == empty) {
                // True while a charge is in flight. It blocks canProceed, changes the pay button
                // label, and is handed to the payment coroutine and the dialog.
                rememberedValue12 = StateFactory.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue12);
            }
            MutableValueHolder sendingState = (MutableValueHolder) rememberedValue12;
            Object rememberedValue13 = composer2.rememberedValue();
            if (rememberedValue13 == empty) {
                // Done flag for the success view, where it picks the badge's scale target.
                // ResetEffect receives it together with orderState.
                rememberedValue13 = StateFactory.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue13);
            }
            MutableValueHolder doneState = (MutableValueHolder) rememberedValue13;
            Object rememberedValue14 = composer2.rememberedValue();
            if (rememberedValue14 == empty) {
                // Open state of the confirmation dialog. validateAndSend opens it on the first
                // fully valid call and closes it right before launching payment.
                rememberedValue14 = StateFactory.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue14);
            }
            MutableValueHolder confirmDialogState = (MutableValueHolder) rememberedValue14;

            // Without a draft the price is 0.0.
            double price = draftOrder != null ? draftOrder.price : 0.0;
            // Whole-unit charge with a floor of 5. Price 12.8 gives 12, price 3.4 gives 5, and no
            // draft (price 0.0) gives 5. Because of the max, a negative price also ends at 5.
            int chargeTotal = Math.max(5, (int) Math.floor(price));

            // Rebuilds the sync block when any of these is new: giftCode (slot mask 0xe000),
            // giftId (0x1c00) or onNavigateToMisLocales (0x70000000). It is also rebuilt when the
            // composer reports a change in coffees or in the selection holder. Every value the
            // block captures therefore stays current.
            boolean syncInvalid = (dirty & 0xe000) == 16384 | (dirty & 0x1c00) == 2048 | composer2.changed(coffees)
                    | composer2.changedStrict(selectedCoffeeState) | (0x70000000 & dirty) == 536870912;
            Object syncBlock = composer2.rememberedValue();
            if (syncInvalid || syncBlock == empty) {
                // The block receives the ids, the navigation callback, and the error, name, list
                // and selection holders.
                syncBlock = new SyncEffect(giftId, giftCode, onNavigateToMisLocales, sendErrorState, nameState, coffees,
                        selectedCoffeeState, null);
                composer2.updateRememberedValue(syncBlock);
            }
            // Launched with giftId and giftCode as its keys; these are the same two values the
            // block is built with.
            EffectsKt.LaunchedEffectTwoKeys(giftId, giftCode, (Function2) syncBlock, composer2);

            // The validation block is rebuilt when the draft, the selection holder or the
            // drink-name holder changes. It also receives the list-expanded holder.
            boolean validationInvalid = composer2.changed(draftOrder) | composer2.changedStrict(selectedCoffeeState)
                    | composer2.changedStrict(drinkNameState);
            Object validationBlock = composer2.rememberedValue();
            if (validationInvalid || validationBlock == empty) {
                validationBlock = new ValidationEffect(draftOrder, selectedCoffeeState, drinkNameState,
                        coffeeListExpandedState, null, 2);
                composer2.updateRememberedValue(validationBlock);
            }
            // Keyed on draftOrder alone.
            EffectsKt.LaunchedEffectOneKey(composer2, (Function2) validationBlock, draftOrder);

            // The current order is read here so it can serve as the reset effect's key. The read
            // also ties this function to changes in that holder.
            GiftOrder currentOrder = (GiftOrder) orderState.getValue();
            Object resetBlock = composer2.rememberedValue();
            if (resetBlock == empty) {
                // Created once with no input checks, because it only closes over the order and
                // done holders, whose identities stay fixed for this composition.
                resetBlock = new ResetEffect(orderState, doneState, null, 5);
                composer2.updateRememberedValue(resetBlock);
            }
            EffectsKt.LaunchedEffectOneKey(composer2, (Function2) resetBlock, currentOrder);
            // Logs whenever a send error is stored; the error value itself is not passed along.
            if (sendErrorState.getValue() != null) {
                Logger2.log();
            }
            // Blank email text collapses to an empty string, and any other text passes through
            // unchanged: three spaces become "", while "ana" stays "ana". The result goes to the
            // payment handler, the dialog and PayButton.
            String email = (String) emailState.getValue();
            if (StringUtils.isBlank(email)) {
                email = null;
            }
            if (email == null) {
                email = "";
            }
            if (sendErrorState.getValue() != null) {
                Logger2.log();
            }
            boolean emailValid = StringUtils.contains((String) emailState.getValue(), "@", false)
                    && StringUtils.contains((String) emailState.getValue(), ".", false);
            // Equal to draftOrder != null; passed to the handlers and PayButton as a plain flag.
            boolean hasDraft = draftOrder != null;
            // All five must hold: a card, a chosen cafe, a passing email, a draft, and no charge
            // in flight. The result reaches PayButton as canProceed.
            boolean canProceed = hasCard && (CoffeeLocation) selectedCoffeeState.getValue() != null && emailValid && hasDraft
                    && !(Boolean) sendingState.getValue();

            Modifier companion = Modifier.Companion;
            FoldableChain columnModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            SpacingAlignment spacingAlignment = SpacingAlignment.DEFAULT;
            // Root column with 14 spacing between children and start alignment.
            SpacedArrangement columnArrangement = new SpacedArrangement(14.0F, true, spacingAlignment);
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, start, composer2, 6);
            int keyHash = composer2.compositeKeyHash();
            ResultInput localMap = composer2.rememberCompositionContext();
            FoldableChain resolved = Modifiers.resolveModifier(composer2, columnModifier);
            ComposeUi.Companion.getClass();
            NodeFactory constructor = ComposeNode.Constructor;
            // Node emission used throughout this class: create the layout node when inserting,
            // otherwise reuse it. Then set the measure policy, the composition context, the key
            // hash and the modifier, in that order. The key-hash setter runs only on insert or
            // when the stored hash differs. A later endGroup(true) closes each such node.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setMeasurePolicy, columnPolicy);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, localMap);
            NodeSetter setKeyHash = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), keyHash)) {
                TextFormat.reconcileNode(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, resolved);

            // A present order switches the whole body to the success view. Each branch opens a
            // replace group with its own key, so the composer treats the two layouts as separate
            // content.
            if ((GiftOrder) orderState.getValue() != null) {
                composer2.startReplaceGroup(-1948913072);
                GiftOrder order = (GiftOrder) orderState.getValue();
                // Throws NullPointerException if the holder is null on this second read.
                order.getClass();
                boolean done = (Boolean) doneState.getValue();

                // The copy and share handlers differ only by their index (0 and 1). Both capture
                // the Context and orderState, and are rebuilt whenever the Context changes.
                boolean copyInvalid = composer2.changed(context);
                Object copyCallback = composer2.rememberedValue();
                if (copyInvalid || copyCallback == empty) {
                    copyCallback = new IndexedClickHandler(context, orderState, 0);
                    composer2.updateRememberedValue(copyCallback);
                }
                ClickHandler copyClick = (ClickHandler) copyCallback;

                boolean shareInvalid = composer2.changed(context);
                Object shareCallback = composer2.rememberedValue();
                if (shareInvalid || shareCallback == empty) {
                    shareCallback = new IndexedClickHandler(context, orderState, 1);
                    composer2.updateRememberedValue(shareCallback);
                }
                ClickHandler shareClick = (ClickHandler) shareCallback;

                // Only the onHandleCustomizeClick slot of dirty2 (mask 0x70) invalidates this
                // handler; 32 there means a new callback.
                boolean doneInvalid = (dirty2 & 0x70) == 32;
                Object doneCallback = composer2.rememberedValue();
                if (doneInvalid || doneCallback == empty) {
                    doneCallback = new ActionHandler(onHandleCustomizeClick, orderState, 2);
                    composer2.updateRememberedValue(doneCallback);
                }
                ClickHandler doneClick = (ClickHandler) doneCallback;

                // Rebuilt when the message holder changes or when initialMessage's slot reads 256.
                // The handler captures both values, along with the order, error, name and email
                // holders.
                boolean sendInvalid = composer2.changedStrict(messageState) | messageChangedBits == 256;
                Object sendCallback = composer2.rememberedValue();
                if (sendInvalid || sendCallback == empty) {
                    sendCallback = new SendActionHandler(initialMessage, orderState, sendErrorState, nameState, emailState,
                            messageState);
                    composer2.updateRememberedValue(sendCallback);
                }

                // Only the order, the done flag and the four handlers reach the success view; flag
                // word 0 leaves every comparison to it.
                GiftSuccessSection(order, done, copyClick, shareClick, doneClick, (ClickHandler) sendCallback, composer2, 0);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1947646722);
                // dirty >> 18 moves the hasCard slot (bits 19–21) and the onCustomizeClick slot
                // (bits 22–24) down to bits 1–6. The mask 0x7e then drops bit 0, so the callee
                // gets the change state of both values.
                CardComponents.TrailingIcon(dirty >> 18 & 0x7e, composer2, onCustomizeClick, null, hasCard);
                // Column with zero spacing that stacks the card and the pay button.
                ColumnMeasurePolicy outerColumnPolicy = ColumnLayout.columnMeasurePolicy(
                        new SpacedArrangement(0.0F, true, spacingAlignment), start, composer2, 6);
                int keyHash2 = composer2.compositeKeyHash();
                ResultInput localMap2 = composer2.rememberCompositionContext();
                FoldableChain resolved2 = Modifiers.resolveModifier(composer2, companion);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerSet.set(composer2, setMeasurePolicy, outerColumnPolicy);
                ComposerSet.set(composer2, setDensity, localMap2);
                if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), keyHash2)) {
                    TextFormat.reconcileNode(keyHash2, composer2, keyHash2, setKeyHash);
                }
                ComposerSet.set(composer2, setModifier, resolved2);

                FoldableChain cardBase = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                float cardRadius = largeSize;
                Dimension cardShape = Dimens.dp(cardRadius);
                long colorInk = Colors.ink;
                // Card styling from the inside out: Spacers.border with 4.0 and ink at 16% alpha
                // on a largeSize shape, then UiHelpers.clip to the same radius. Ink with
                // cornerShape and 16.0 are applied on top of that.
                FoldableChain cardModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(
                        UiHelpers.clip(Spacers.border(cardBase, 4.0F, cardShape, Color.withAlpha(0.16F, colorInk), 12),
                                Dimens.dp(cardRadius)), colorInk, ButtonsKt.cornerShape), 16.0F);
                // Box that aligns its content to the top start. Inside it, a column with 14
                // spacing holds the header, the selector, the recipient and message sections, and
                // the dividers.
                BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                int keyHash3 = composer2.compositeKeyHash();
                ResultInput localMap3 = composer2.rememberCompositionContext();
                FoldableChain resolved3 = Modifiers.resolveModifier(composer2, cardModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerSet.set(composer2, setMeasurePolicy, boxPolicy);
                ComposerSet.set(composer2, setDensity, localMap3);
                if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), keyHash3)) {
                    TextFormat.reconcileNode(keyHash3, composer2, keyHash3, setKeyHash);
                }
                ComposerSet.set(composer2, setModifier, resolved3);

                ColumnMeasurePolicy innerColumnPolicy = ColumnLayout.columnMeasurePolicy(
                        new SpacedArrangement(14.0F, true, spacingAlignment), start, composer2, 6);
                int keyHash4 = composer2.compositeKeyHash();
                ResultInput localMap4 = composer2.rememberCompositionContext();
                FoldableChain resolved4 = Modifiers.resolveModifier(composer2, companion);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerSet.set(composer2, setMeasurePolicy, innerColumnPolicy);
                ComposerSet.set(composer2, setDensity, localMap4);
                if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), keyHash4)) {
                    TextFormat.reconcileNode(keyHash4, composer2, keyHash4, setKeyHash);
                }
                ComposerSet.set(composer2, setModifier, resolved4);

                FoldableChain headerModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                // Header row using SpaceBetween with vertical centering; it holds only the title
                // text.
                RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.SpaceBetween,
                        Alignments.CenterVertically, composer2, 54);
                int keyHash5 = composer2.compositeKeyHash();
                ResultInput localMap5 = composer2.rememberCompositionContext();
                FoldableChain resolved5 = Modifiers.resolveModifier(composer2, headerModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposerSet.set(composer2, setMeasurePolicy, headerPolicy);
                ComposerSet.set(composer2, setDensity, localMap5);
                if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), keyHash5)) {
                    TextFormat.reconcileNode(keyHash5, composer2, keyHash5, setKeyHash);
                }
                ComposerSet.set(composer2, setModifier, resolved5);

                FontFamily fontFamily = FontFamilies.defaultFamily;
                FontWeights weightBold = FontWeights.Bold;
                long spSize = TextUnits.sp(17);
                TextKt.Text("Regala café 🎁", null, Color.white, spSize, null, weightBold, TextStyles.defaultStyle, 0L, null,
                        0L, 0, false, 0, 0, null, composer2, 1772934, 0, 130962);
                // Closes the header row node.
                composer2.endGroup(true);

                // CoffeeSelector gets the drink-name holder's value as its third argument and the
                // draft's drink name (null without a draft) as its fourth. It builds its label
                // from the third argument only when the fourth is null.
                CoffeeLocation selectedCoffee = (CoffeeLocation) selectedCoffeeState.getValue();
                String drinkName = (String) drinkNameState.getValue();
                String draftDrinkName;
                if (draftOrder != null) {
                    draftDrinkName = draftOrder.drinkName;
                } else {
                    draftDrinkName = null;
                }
                boolean listExpanded = (Boolean) coffeeListExpandedState.getValue();

                Object toggleCallback = composer2.rememberedValue();
                // The toggle handler depends only on the expanded holder, so it is built once.
                if (toggleCallback == empty) {
                    toggleCallback = new NavigationHandler(coffeeListExpandedState, 5);
                    composer2.updateRememberedValue(toggleCallback);
                }
                ClickHandler toggleClick = (ClickHandler) toggleCallback;

                boolean selectedChanged = composer2.changedStrict(selectedCoffeeState);
                // Isolates the handleClaimClick slot (bits 25–27); 67108864 there means a new
                // callback.
                int claimChangedBits = dirty & 0xe000000;
                // The suggestion handler captures handleClaimClick and the selection, expanded and
                // drink-name holders. A change in any of them rebuilds it.
                boolean suggestInvalid = selectedChanged | claimChangedBits == 67108864 | composer2.changedStrict(drinkNameState);
                Object suggestCallback = composer2.rememberedValue();
                if (suggestInvalid || suggestCallback == empty) {
                    suggestCallback = new SuggestionHandler(handleClaimClick, selectedCoffeeState, coffeeListExpandedState,
                            drinkNameState, 2);
                    composer2.updateRememberedValue(suggestCallback);
                }
                ClickHandler2 suggestClick = (ClickHandler2) suggestCallback;

                // Same inputs as the suggestion handler, plus the Context, which this handler also
                // captures.
                boolean selectInvalid = composer2.changedStrict(selectedCoffeeState) | claimChangedBits == 67108864
                        | composer2.changedStrict(drinkNameState) | composer2.changed(context);
                Object selectCallback = composer2.rememberedValue();
                if (selectInvalid || selectCallback == empty) {
                    selectCallback = new RegaloPrefillState(selectedCoffeeState, handleClaimClick, drinkNameState, context,
                            coffeeListExpandedState);
                    composer2.updateRememberedValue(selectCallback);
                }
                ClickHandler selectClick = (ClickHandler) selectCallback;

                // Stays null until a chosen cafe's name is copied into it just before the pay
                // button.
                String coffeeName = null;
                // dirty & 0xe forwards the coffees slot. 0x30000 fills the onToggle slot, so
                // CoffeeSelector skips its own comparison for that handler, which is created only
                // once here anyway.
                CoffeeSelector(coffees, selectedCoffee, drinkName, draftDrinkName, listExpanded, toggleClick, suggestClick,
                        selectClick, composer2, dirty & 0xe | 0x30000);

                // A changed value of 0 lets the divider skip whenever the composer allows it.
                SectionDivider(0, composer2);

                String emailFieldValue = (String) emailState.getValue();
                Object emailCallback = composer2.rememberedValue();
                // The email change handler holds the email and error holders. Both identities are
                // stable, so it is created once.
                if (emailCallback == empty) {
                    emailCallback = new FieldHandler(emailState, sendErrorState, 2);
                    composer2.updateRememberedValue(emailCallback);
                }
                ClickHandler2 emailChange = (ClickHandler2) emailCallback;
                if (sendErrorState.getValue() != null) {
                    Logger2.log();
                }
                Object sendChangeCallback = composer2.rememberedValue();
                if (sendChangeCallback == empty) {
                    // Same two holders in the opposite order; RecipientSection receives this one
                    // as onSendChange.
                    sendChangeCallback = new FieldHandler(sendErrorState, emailState, 3);
                    composer2.updateRememberedValue(sendChangeCallback);
                }
                // 3120 sets bits 4–5 and 10–11, presetting the onEmailChange slot and the fourth
                // slot. RecipientSection's skip test then turns on its own email comparison and
                // its third slot.
                RecipientSection(emailFieldValue, emailChange, (ClickHandler2) sendChangeCallback, composer2, 3120);

                SectionDivider(0, composer2);

                String messageValue = (String) messageState.getValue();
                boolean messageStateChanged = composer2.changedStrict(messageState);
                Object messageCallback = composer2.rememberedValue();
                if (messageStateChanged || messageCallback == empty) {
                    // The message handler is rebuilt only when the message holder object itself
                    // changes.
                    messageCallback = new ToggleCallback(messageState, 23);
                    composer2.updateRememberedValue(messageCallback);
                }
                // 384 (0x180) presets the third slot. MessageField still compares the value and
                // the handler itself, because it ORs its own checks over these bits.
                MessageField(messageValue, (ClickHandler2) messageCallback, composer2, 384);
                // Closes the inner column and then the card box, in the reverse order of opening.
                composer2.endGroup(true);
                composer2.endGroup(true);

                // With a draft the summary is the draft's drink name; without one it is the fixed
                // placeholder prompt.
                String summary = hasDraft ? draftOrder != null ? draftOrder.drinkName : (String) drinkNameState.getValue()
                        : "Sin bebida aún · arma el menú";
                CoffeeLocation chosenCoffee = (CoffeeLocation) selectedCoffeeState.getValue();
                if (chosenCoffee != null) {
                    coffeeName = chosenCoffee.name;
                }
                boolean sending = (Boolean) sendingState.getValue();
                // Rebuilds the payment handler when anything it captures may differ. That covers
                // the onCustomizeClick slot (0x1c00000 == 8388608), the hasCard slot (0x380000 ==
                // 1048576), the Context, the holders, the three flags, the navigator, the draft,
                // the cleaned email, onSuccess and chargeTotal. A missing check here would leave a
                // handler holding stale values.
                boolean payInvalid = (dirty & 0x1c00000) == 8388608
                        | ((dirty & 0x380000) == 1048576 | composer2.changed(context))
                        | composer2.changedStrict(selectedCoffeeState) | composer2.changedBoolean(hasDraft)
                        | claimChangedBits == 67108864 | composer2.changedStrict(drinkNameState)
                        | composer2.changedBoolean(emailValid) | composer2.changed(navigator2) | composer2.changed(draftOrder)
                        | composer2.changedStrict(messageState) | composer2.changedStrict(email) | composer2.changed(onSuccess)
                        | composer2.changedInt(chargeTotal);
                Object payCallback = composer2.rememberedValue();
                if (payInvalid || payCallback == empty) {
                    payCallback = new PayHandler(hasCard, context, onCustomizeClick, hasDraft, handleClaimClick, emailValid,
                            navigator2, selectedCoffeeState, coffeeListExpandedState, drinkNameState, confirmDialogState,
                            draftOrder, email, chargeTotal, sendingState, emailState, messageState, sendErrorState, onSuccess,
                            orderState, 1);
                    composer2.updateRememberedValue(payCallback);
                }
                // Labels and enablement come from the values computed above. dirty >> 6 & 0xe000
                // moves the hasCard slot (bits 19–21) onto PayButton's hasCard slot (bits 13–15),
                // so PayButton reuses that result instead of comparing again.
                PayButton(summary, coffeeName, email, emailValid, hasCard, hasDraft, canProceed, sending, price,
                        chargeTotal, (ClickHandler) payCallback,
                        androidx.compose.foundation.layout.c.i(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer2,
                        dirty >> 6 & 0xe000);
                // Closes the outer column, then the form branch's replace group.
                composer2.endGroup(true);
                composer2.endGroup(false);
            }
            // Closes the root column opened before the branch.
            composer2.endGroup(true);

            // The dialog sits outside the column, so it can appear over either view. The else
            // branch opens an empty group, so the single endGroup below balances in both cases.
            if ((Boolean) confirmDialogState.getValue()) {
                composer2.startReplaceGroup(-1329678953);
                long dialogColor = Color.white;
                Dimension dialogShape = Dimens.dp(20.0F);
                Object dismissCallback = composer2.rememberedValue();
                if (dismissCallback == empty) {
                    // The dismiss handler is created once and holds the sending and dialog
                    // holders.
                    dismissCallback = new ToggleHandler(sendingState, confirmDialogState, 3);
                    composer2.updateRememberedValue(dismissCallback);
                }
                // Dialog arguments, in order: the dismiss handler; confirm content built from
                // PayContent with everything the payment path needs; a null slot; dismiss content;
                // the shared dialog icon; a label showing price, chargeTotal and email; the 20dp
                // shape; and a white container.
                UiHelpers.showDialog((ClickHandler) dismissCallback,
                        ComposableLambdas.composableLambda(-1582536859,
                                new PayContent(chargeTotal, navigator2, onCustomizeClick, handleClaimClick, onSuccess,
                                        selectedCoffeeState, drinkNameState, messageState, coffeeListExpandedState,
                                        confirmDialogState, sendingState, emailState, sendErrorState, orderState, draftOrder,
                                        context, email, hasCard, hasDraft, emailValid), composer2),
                        null, ComposableLambdas.composableLambda(-1082334301, new DismissContent(confirmDialogState, 1),
                                composer2), GiftComposables.dialogIcon,
                        ComposableLambdas.composableLambda(-332030464, new PayLabelContent(price, chargeTotal, email),
                                composer2), dialogShape, dialogColor, 0L, 0L, 0L, null, composer2, 102435894, 15892);
            } else {
                composer2.startReplaceGroup(-1348832272);
            }
            composer2.endGroup(false);
            // On a non-skipped pass the restart block receives Modifier.Companion, not the
            // caller's modifier.
            resultModifier = companion;
        }
        // When a scope is returned, the block stored on it re-invokes GiftScreen with the same
        // arguments and the caller's original changed bits.
        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new GiftScreenBlock(coffees, initialDrinkName, initialMessage, giftId, giftCode, draftOrder,
                    hasCard, onCustomizeClick, handleClaimClick, onNavigateToMisLocales, onSuccess, onHandleCustomizeClick,
                    resultModifier, changed);
        }
    }

    /**
     * A gate with checks in a fixed order. Each failed check shows a short toast and, where the
     * code does so, opens the list, calls onCustomizeClick or calls handleClaimClick, then
     * returns. Only when card, cafe, draft and email all pass does it touch the dialog flag. If
     * the dialog is closed, this call opens it. If it is already open, the call closes it and
     * launches GiftPaymentCoroutine on the given scope.
     */
    public static final void validateAndSend(
            int chargeTotal,
            CoroutineScope scope,
            ClickHandler onCustomizeClick,
            Function2 handleClaimClick,
            Function2 onSuccess,
            MutableValueHolder selectedCoffeeState,
            MutableValueHolder coffeeListExpandedState,
            MutableValueHolder drinkNameState,
            MutableValueHolder confirmDialogState,
            MutableValueHolder sendingState,
            MutableValueHolder emailState,
            MutableValueHolder messageState,
            MutableValueHolder sendErrorState,
            MutableValueHolder orderState,
            GiftDraft draftOrder,
            Context context,
            String email,
            boolean hasCard,
            boolean hasDraft,
            boolean emailValid
    ) {
        // A missing card takes priority over everything else. After the toast, onCustomizeClick
        // runs even if the cafe, drink or email are also missing.
        if (!hasCard) {
            Toast.makeText(context, "Agrega una tarjeta para enviar tu regalo.", Toast.LENGTH_SHORT).show();
            onCustomizeClick.invoke();
            return;
        }

        // Read once here; the same location is handed to the payment coroutine at the end.
        CoffeeLocation selectedLocation = (CoffeeLocation) selectedCoffeeState.getValue();
        if (selectedLocation == null) {
            Toast.makeText(context, "Paso 1: elige una cafetería.", Toast.LENGTH_SHORT).show();
            // Opening the coffee list is how this step points the user back to step one.
            coffeeListExpandedState.setValue(Boolean.TRUE);
            return;
        }

        // No draft yet: with a cafe held, the toast asks for the drink and handleClaimClick gets
        // that cafe and the current drink name. The payment steps are not reached on this call.
        if (!hasDraft) {
            CoffeeLocation defaultLocation = (CoffeeLocation) selectedCoffeeState.getValue();
            if (defaultLocation != null) {
                Toast.makeText(context, "Elige la bebida y pulsa «Usar en el regalo».", Toast.LENGTH_SHORT).show();
                handleClaimClick.invoke(defaultLocation, (String) drinkNameState.getValue());
                return;
            }
            Toast.makeText(context, "Paso 1: elige una cafetería.", Toast.LENGTH_SHORT).show();
            coffeeListExpandedState.setValue(Boolean.TRUE);
            return;
        }

        // Relies on the caller's emailValid flag; emailState is not re-read here.
        if (!emailValid) {
            Toast.makeText(context, "Paso 2: ingresa un correo válido.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The first valid tap only opens the confirmation dialog.
        if (!(Boolean) confirmDialogState.getValue()) {
            confirmDialogState.setValue(Boolean.TRUE);
            return;
        }

        // The dialog is closed before the launch, so the next valid call starts the
        // open-then-confirm cycle again.
        confirmDialogState.setValue(Boolean.FALSE);
        // Payment runs on the given scope with the draft, the location read above, the cleaned
        // email, the Context and the charge total. It also receives hasCard, onCustomizeClick,
        // onSuccess and the sending, email, message, error and order holders.
        GiftIcons.launch(scope, null, new GiftPaymentCoroutine(draftOrder, selectedLocation, email, context, chargeTotal,
                hasCard, onCustomizeClick, sendingState, emailState, messageState, sendErrorState, onSuccess, orderState,
                null), 3);
    }

    /**
     * Shows the gift code in bold ink text at 18sp and a fixed hint line below it. Under that is
     * an ink pill with a copy icon and a "Copiar código" label that calls onCopyClick. Each of the
     * two parameters has a slot; when the caller already filled a slot, the composer check for it
     * is skipped.
     */
    public static final void CopyCodeCard(String code, ClickHandler onCopyClick, Composer composer, int changed) {
        Composer2 composer2 = composer.startRestartGroup(-581422907);
        int dirty1;
        // (changed & 6) == 0 means the caller gave no information about code, so the composer
        // compares it now.
        if ((changed & 6) == 0) {
            dirty1 = changed | (composer2.changedStrict(code) ? 4 : 2);
        } else {
            dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty1 |= composer2.changed(onCopyClick) ? 32 : 16;
        }
        // Trace: unchanged code (2) and handler (16) give 18, which matches, so the body is
        // skipped when the composer allows it. A new code gives 4 | 16 = 20, which masks to 16, so
        // the card is redrawn.
        if ((dirty1 & 0x13) == 18 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            FoldableChain mod1 = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            float radius = mediumSize;
            FoldableChain mod2 = UiHelpers.clip(mod1, Dimens.dp(radius));
            long colorCream = Colors.cream;
            CornerShape cornerShape = ButtonsKt.cornerShape;
            // Frame: clip to mediumSize, cream with cornerShape, then Borders.border of 1.0 in
            // accent at 35% alpha with the same radius, and 16.0 applied last.
            FoldableChain mod3 = androidx.compose.foundation.layout.c.e(Borders.border(
                    androidx.compose.foundation.a.b(mod2, colorCream, cornerShape), 1.0F,
                    Color.withAlpha(0.35F, accentColor), Dimens.dp(radius)), 16.0F);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Column that centers its children horizontally; the node is emitted with the same
            // sequence described in GiftScreen.
            ColumnMeasurePolicy colPol1 = ColumnLayout.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer2, 48);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, mod3);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, colPol1);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key1Func = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key1Func);
            }
            NodeSetter modFunc1 = ComposeNode.SetModifier;
            ComposerSet.set(composer2, modFunc1, m1);

            FontFamily fontFamily = FontFamilies.defaultFamily;
            FontWeights weightBold = FontWeights.Bold;
            long sp = TextUnits.sp(18);
            long colorInk = Colors.ink;
            long spVal = TextUnits.sp(1);
            TextStyle textStyle = TextStyles.defaultStyle;
            // dirty1 & 0xe forwards the code slot's change bits to the text call.
            TextKt.Text(code, null, colorInk, sp, null, weightBold, textStyle, spVal, null, 0L, 0, false, 0, 0, null,
                    composer2, dirty1 & 0xe | 0xdb0d80, 0, 130834);

            long spVal2 = TextUnits.sp(10);
            FoldableChain mod6 = androidx.compose.foundation.layout.c.i(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            TextIndent hintIndent = new TextIndent(3);
            TextKt.Text("Válido hasta 09 MAY 2025 · Uso único · No transferible", mod6, mutedTextColor, spVal2, null,
                    null, textStyle, 0L, hintIndent, 0L, 0, false, 0, 0, null, composer2, 1576374, 0, 130480);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 12.0F));

            // Copy pill: clip radius 14.0, ink fill with cornerShape, onCopyClick as the click
            // handler, then 16.0 and 10.0.
            FoldableChain mod11 = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(UiHelpers.clip(modifier, Dimens.dp(14.0F)), colorInk, cornerShape),
                    false, null, onCopyClick, 7), 16.0F, 10.0F);
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, true, SpacingAlignment.DEFAULT),
                    Alignments.CenterVertically, composer2, 54);
            int key2 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, mod11);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, rowPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key2)) {
                TextFormat.reconcileNode(key2, composer2, key2, key1Func);
            }
            ComposerSet.set(composer2, modFunc1, m2);

            // Built on first use from explicit path commands and stored in the static
            // Icons.copyIconCache, so later calls skip building the path.
            ImageVector copyIcon = Icons.copyIconCache;
            if (copyIcon == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int drawId = IconIds.nextId;
                SolidBrush brush = new SolidBrush(Color.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(16.0F, 1.0F);
                path.lineTo(4.0F, 1.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(4.0F, 3.0F);
                path.horizontalLineToRelative(12.0F);
                path.lineTo(16.0F, 1.0F);
                path.close();
                path.moveTo(19.0F, 5.0F);
                path.lineTo(8.0F, 5.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(11.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(19.0F, 21.0F);
                path.lineTo(8.0F, 21.0F);
                path.lineTo(8.0F, 7.0F);
                path.horizontalLineToRelative(11.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                ImageVectorBuilder.addPath(iconBuilder, path.nodes, brush);
                copyIcon = iconBuilder.build();
                Icons.copyIconCache = copyIcon;
            }

            long colorWhite = Color.white;
            Icon.Icon(copyIcon, null, androidx.compose.foundation.layout.d.k(modifier, 16.0F), colorWhite, composer2, 3504, 0);

            FontWeights weightMedium = FontWeights.Medium;
            TextKt.Text("Copiar código", null, colorWhite, TextUnits.sp(12), null, weightMedium, textStyle, 0L, null, 0L,
                    0, false, 0, 0, null, composer2, 1772934, 0, 130962);

            composer2.endGroup(true);
            composer2.endGroup(true);
        }
        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            // The restart block holds code, onCopyClick and the caller's changed bits.
            endBlock.block = new CopyCodeBlock(code, onCopyClick, changed, 2);
        }
    }

    /**
     * Step two of the form. A row holds the bold title with weight 1, followed by a label at 85%
     * white, spacers of 14.0 and 10.0, and EmailField fed by email and onEmailChange.
     */
    public static final void RecipientSection(
            String email,
            ClickHandler2 onEmailChange,
            ClickHandler2 onSendChange,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(1429409185);
        int dirty1 = changed | (composer2.changedStrict(email) ? 4 : 2) | (composer2.changedStrict(null) ? 256 : 128);

        // The mask checks bit 0 and the unchanged bit of four slots: the email comparison,
        // GiftScreen's preset onEmailChange bits, the third-slot check above, and the preset
        // fourth slot.
        if ((dirty1 & 0x493) == 1170 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            FoldableChain mod1 = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            ColumnMeasurePolicy colPol = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer2, 0);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, mod1);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, colPol);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, m1);

            FoldableChain mod2 = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer2, 54);
            int key3 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, mod2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, rowPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key3)) {
                TextFormat.reconcileNode(key3, composer2, key3, key2);
            }
            ComposerSet.set(composer2, setModifier, m2);

            FontFamily fontFamily = FontFamilies.defaultFamily;
            FontWeights weightBold = FontWeights.Bold;
            long titleSize = TextUnits.sp(14);
            long colorWhite = Color.white;
            // The weight of 1 gives the title the row's free width next to any other row content.
            LayoutWeightElement weightRow = new LayoutWeightElement(1.0F, true);
            TextStyle textStyle = TextStyles.defaultStyle;
            TextKt.Text("2. ¿A quién quieres alegrarle el día?", weightRow, colorWhite, titleSize, null, weightBold,
                    textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1772934, 0, 130960);
            composer2.endGroup(true);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 14.0F));

            FontWeights weightMedium = FontWeights.Medium;
            long spVal = TextUnits.sp(12);
            TextKt.Text("Correo electrónico", null, Color.withAlpha(0.85F, colorWhite), spVal, null, weightMedium,
                    textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1772934, 0, 130962);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 10.0F));

            // dirty1 & 0x7e passes the email and onEmailChange slots on, without bit 0.
            EmailField(email, onEmailChange, composer2, dirty1 & 0x7e);

            TextDefaults.instance.getClass();
            composer2.startReplaceGroup(1277361099);
            composer2.endGroup(false);

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new ExplorarCallback(changed, 19, email, onEmailChange, onSendChange);
        }
    }

    /**
     * Row with an email icon at 70% white and a text field with weight 1. The value and
     * onValueChange go straight to the field, and the cursor and text are white at 13sp.
     */
    public static final void EmailField(
            String value,
            ClickHandler2 onValueChange,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(-977343822);
        // Only value is compared here. onValueChange's slot comes from the caller's bits, which
        // trace back to GiftScreen's 3120 constant.
        int dirty1 = changed | (composer2.changedStrict(value) ? 4 : 2);

        if ((dirty1 & 0x13) == 18 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // Row surface: clip at 14.0 with the literal that also builds surfaceColor, then
            // cornerShape, 12.0 and 0.0.
            FoldableChain mod1 = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.b(UiHelpers.clip(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), Dimens.dp(14.0F)),
                    RuntimeUtils.shiftLeft32(4280627005L), ButtonsKt.cornerShape), 12.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer2, 48);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, mod1);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, ComposeNode.SetMeasurePolicy, rowPol);
            ComposerSet.set(composer2, ComposeNode.SetDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            ComposerSet.set(composer2, ComposeNode.SetModifier, m1);

            ImageVector emailVector = GiftIcons.emailIconCache;
            // Built once from path commands and kept in the static GiftIcons.emailIconCache for
            // later calls.
            if (emailVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int id = IconIds.nextId;
                SolidBrush brush = new SolidBrush(Color.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(22.0F, 6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(4.0F, 4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 6.0F);
                path.close();
                path.moveTo(20.0F, 6.0F);
                path.lineToRelative(-8.0F, 5.0F);
                path.lineToRelative(-8.0F, -5.0F);
                path.horizontalLineToRelative(16.0F);
                path.close();
                path.moveTo(20.0F, 18.0F);
                path.lineTo(4.0F, 18.0F);
                path.lineTo(4.0F, 8.0F);
                path.lineToRelative(8.0F, 5.0F);
                path.lineToRelative(8.0F, -5.0F);
                path.verticalLineToRelative(10.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                emailVector = builder.build();
                GiftIcons.emailIconCache = emailVector;
            }

            long colorWhite = Color.white;
            long colorWhite70 = Color.withAlpha(0.7F, colorWhite);
            Icon.Icon(emailVector, null, androidx.compose.foundation.layout.d.k(modifier, 18.0F), colorWhite70, composer2,
                    3504, 0);

            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 6, 123);
            FontFamily fontFamily = FontFamilies.defaultFamily;
            long sp = TextUnits.sp(13);
            TextFieldStyle fieldStyle = new TextFieldStyle(colorWhite, sp, null, 0L, 0, 0L, 16777180);
            SolidBrush cursorBrush = new SolidBrush(colorWhite);

            // The placeholder content lambda receives the current value. The flag word forwards
            // the value slot and adds fixed bits for the other arguments.
            TextFieldKt.TextField(value, onValueChange,
                    androidx.compose.foundation.layout.c.i(new LayoutWeightElement(1.0F, true), 8.0F, 12.0F, 0.0F, 12.0F, 4),
                    false, fieldStyle, keyboardConfig, null, true, 0, 0, null, null, cursorBrush,
                    ComposableLambdas.composableLambda(-957469805, new TextContent(value, 5), composer2), composer2,
                    dirty1 & 0xe | 0x6180030, 221184, 16024);

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new FieldBlock(value, onValueChange, changed, 1);
        }
    }

    /**
     * Card showing label and selection state. It is clickable only while enabled and not already
     * selected. Clicks go through a handler that holds the inspection flag, the View, the
     * navigator, onToggle and an animatable scale.
     */
    public static final void SelectionToggle(
            boolean enabled,
            boolean isSelected,
            String label,
            ClickHandler onToggle,
            FoldableChain modifier,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(-104391295);
        // 0x6000 presets the modifier's slot so it never blocks a skip.
        int dirty1 = changed | (composer2.changedBoolean(enabled) ? 4 : 2) | (composer2.changedBoolean(isSelected) ? 32 : 16)
                | (composer2.changedStrict(label) ? 256 : 128) | (composer2.changed(onToggle) ? 2048 : 1024) | 0x6000;
        FoldableChain baseMod;
        if ((dirty1 & 0x2493) == 9362 && composer2.skipping()) {
            composer2.skipToGroupEnd();
            baseMod = modifier;
        } else {
            baseMod = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F);
            // Read each pass so the click handler is rebuilt if inspection mode flips.
            boolean isInspect = Checks.isInspecting(composer2);

            Object initialScale = composer2.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (initialScale == empty) {
                // The scale starts at 1.0 and lives as long as this call site; ScaleProvider wraps
                // it for the graphics modifier applied below.
                initialScale = Animatables.animatableOf(1.0F);
                composer2.updateRememberedValue(initialScale);
            }
            Animatable scaleAnim = (Animatable) initialScale;

            Object navHolderObj = composer2.rememberedValue();
            if (navHolderObj == empty) {
                AppNavigator navigator = EffectsKt.rememberAppNavigator(composer2);
                NavHolder holder = new NavHolder(navigator);
                composer2.updateRememberedValue(holder);
                navHolderObj = holder;
            }
            AppNavigator navigator2 = ((NavHolder) navHolderObj).navigator;

            // The current View, taken from a composition local and handed to the click handler.
            View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.f);

            // Example: enabled and not selected gives a live card; once selected, it stops
            // accepting clicks even while enabled.
            boolean isClickable = enabled && !isSelected;

            FoldableChain borderMod = Spacers.border(baseMod, 4.0F, Dimens.dp(28.0F), Color.withAlpha(0.12F, Colors.ink), 12);

            boolean changedScale = composer2.changed(scaleAnim);
            Object scaleCallback = composer2.rememberedValue();
            if (changedScale || scaleCallback == empty) {
                scaleCallback = new ScaleProvider(scaleAnim, 0);
                composer2.updateRememberedValue(scaleCallback);
            }
            FoldableChain cardMod = androidx.compose.ui.graphics.a.a(borderMod, (ClickHandler2) scaleCallback);

            Dimension cornerRadius = Dimens.dp(28.0F);
            PaddingValues defaultPadding = ButtonStyles.contentPadding;
            long colorCream = Colors.cream;
            ButtonColors cardColors = ButtonStyles.colors(colorCream, Color.withAlpha(0.45F, colorCream), composer2, 10);
            PaddingValues cardPadding = androidx.compose.foundation.layout.c.a(0.0F, 16.0F, 1);

            // (dirty1 & 0x1c00) == 2048 tests the onToggle slot; the other captured inputs are
            // checked directly.
            boolean clickInvalid = composer2.changedBoolean(isInspect) | composer2.changed(view)
                    | composer2.changed(navigator2) | composer2.changed(scaleAnim) | (dirty1 & 0x1c00) == 2048;
            Object clickCallback = composer2.rememberedValue();
            if (clickInvalid || clickCallback == empty) {
                clickCallback = new ToggleRowHandler(isInspect, view, navigator2, onToggle, scaleAnim, 0);
                composer2.updateRememberedValue(clickCallback);
            }

            // Content lambda shows the label and selected state. The card uses 28dp corners, cream
            // as the first color, cream at 45% as the second, and 16.0 for the padding value.
            ButtonsKt.Card((ClickHandler) clickCallback, cardMod, isClickable, cornerRadius, cardColors, null, null,
                    cardPadding, ComposableLambdas.composableLambda(2143206289, new SelectionContent(label, isSelected),
                            composer2), composer2, 817889280, 352);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new SelectionBlock(enabled, isSelected, label, onToggle, baseMod, changed);
        }
    }

    /**
     * Success view, top to bottom: a scaled check badge, a heading, a line naming the recipient,
     * the order summary, a drink-and-cafe line, the code card, the QR block and guidance text. An
     * in-app notice follows only for app users. Last come three actions: onGoToLocales, share and
     * onSendEmail.
     */
    public static final void GiftSuccessSection(
            GiftOrder order,
            boolean isDone,
            ClickHandler onCopyCode,
            ClickHandler onShareLink,
            ClickHandler onGoToLocales,
            ClickHandler onSendEmail,
            Composer composer,
            int changed
    ) {
        // Read before the restart group opens; a null order throws NullPointerException here.
        String code = order.myCode;
        Composer2 composer2 = composer.startRestartGroup(1001752099);
        int dirty1 = changed | (composer2.changed(order) ? 4 : 2) | (composer2.changedBoolean(isDone) ? 32 : 16)
                | (composer2.changed(onCopyCode) ? 256 : 128) | (composer2.changed(onShareLink) ? 2048 : 1024)
                | (composer2.changed(onGoToLocales) ? 16384 : 8192) | (composer2.changed(onSendEmail) ? 131072 : 65536);

        // Six parameter slots plus bit 0 are tested; 74898 is the pattern with every slot
        // unchanged and bit 0 clear.
        if ((0x12493 & dirty1) == 74898 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Not done shows the badge at 85% scale and done at full size. animateFloat moves
            // between them with the given repeatable spec and the "giftWowScale" label.
            float targetScale = isDone ? 1.0F : 0.85F;
            ValueState scaleState = FloatAnimations.animateFloat(targetScale, UiHelpers.repeatableSpec(520, 6, null),
                    "giftWowScale", composer2, 3120, 20);

            boolean hasApp = order.recipientHasApp;
            String shareBtnText;
            // A non-blank recipient email switches the second button to the email wording;
            // otherwise the share wording is used. Either way the click goes to onShareLink.
            if (!StringUtils.isBlank(order.recipientEmail)) {
                shareBtnText = "Enviar por correo ☕";
            } else {
                shareBtnText = "Compartir regalo ☕";
            }

            Modifier modifier = Modifier.Companion;
            FoldableChain mod2 = androidx.compose.foundation.layout.c.f(ModifierExtras.insetsPadding(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F)), 24.0F, 8.0F);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnMeasurePolicy colPol1 = ColumnLayout.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer2, 48);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, mod2);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, colPol1);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter keyFunc = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, keyFunc);
            }
            NodeSetter modFunc = ComposeNode.SetModifier;
            ComposerSet.set(composer2, modFunc, m1);

            FoldableChain checkCircleMod = UiHelpers.clip(androidx.compose.foundation.layout.d.k(modifier, 56.0F), Dimens.zero);
            long colorCream = Colors.cream;
            // Badge: clipped with Dimens.zero, cream fill, scaled by the animated value, with a
            // centered box holding a 28.0 ink check icon.
            FoldableChain finalMod = GiftIcons.scaleModifier(androidx.compose.foundation.a.b(checkCircleMod, colorCream,
                    ButtonsKt.cornerShape), ((Number) scaleState.getValue()).floatValue());
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int key2 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, finalMod);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, boxPolicy);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key2)) {
                TextFormat.reconcileNode(key2, composer2, key2, keyFunc);
            }
            ComposerSet.set(composer2, modFunc, m2);

            ImageVector checkVector = GiftComposables.checkIcon();
            long colorInk = Colors.ink;
            Icon.Icon(checkVector, null, androidx.compose.foundation.layout.d.k(modifier, 28.0F), colorInk, composer2, 3504, 0);
            composer2.endGroup(true);

            FontFamily fontFamily = FontFamilies.defaultFamily;
            FontWeights weightBold = FontWeights.Bold;
            long sp1 = TextUnits.sp(22);
            FoldableChain titleMod = androidx.compose.foundation.layout.c.i(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            TextStyle textStyle = TextStyles.defaultStyle;
            TextKt.Text("¡Regalo listo!", titleMod, colorInk, sp1, null, weightBold, textStyle, 0L, null, 0L, 0, false, 0,
                    0, null, composer2, 1772982, 0, 130960);

            String recipientName = order.recipientName;
            // Uses the first space-separated word of recipientName, so "Ana María" yields "Ana".
            // hasApp picks between the in-app wording and the incoming-gift wording.
            String wowText = hasApp
                    ? CollectionsKt.firstItem(StringUtils.split(recipientName, new String[]{" "})) + " lo verá en su app Cafelio ☕"
                    : CollectionsKt.firstItem(StringUtils.split(recipientName, new String[]{" "})) + " va a recibir esto ☕";

            long sp2 = TextUnits.sp(13);
            TextKt.Text(wowText, androidx.compose.foundation.layout.c.i(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), colorInk,
                    sp2, null, null, textStyle, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer2, 1576368, 0,
                    130480);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 14.0F));

            // dirty1 & 0xe passes the order slot to GiftSummary.
            GiftSummary(order, composer2, dirty1 & 0xe);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 14.0F));

            // formatTitle gets the drink name, " en " and the cafe's name. A null order.coffee
            // would throw here.
            String summaryTitle = TextFormat.formatTitle(order.drinkName, " en ", order.coffee.name);
            long spVal3 = TextUnits.sp(14);
            TextIndent ti = new TextIndent(3);
            TextKt.Text(summaryTitle, null, mutedTextColor, spVal3, null, null, textStyle, 0L, ti, 0L, 0, false, 0, 0,
                    null, composer2, 1576320, 0, 130482);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 18.0F));

            // dirty1 >> 3 & 0x70 moves the onCopyCode slot (bits 7–9) to CopyCodeCard's second
            // slot (bits 4–6). The card then reuses this comparison and only checks code itself.
            CopyCodeCard(code, onCopyCode, composer2, dirty1 >> 3 & 0x70);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 12.0F));

            // defaults 4 marks the third parameter as defaulted, so it resolves to false inside
            // QrSection. The code and expiresAt are used as given.
            QrSection(code, order.expiresAt, false, composer2, 0, 4);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 10.0F));

            // Body wording follows hasApp: app users are told they were notified, others that they
            // open the link and show the QR at the counter.
            String bodyText = hasApp
                    ? "Le avisamos en la app. También puede compartir el link por si acaso. En barra muestra el QR o el código."
                    : "Tu destinatario abre el link, muestra el QR en barra y el barista confirma el regalo.";

            long spVal4 = TextUnits.sp(12);
            long spVal5 = TextUnits.sp(17);
            TextKt.Text(bodyText, null, mutedTextColor, spVal4, null, null, textStyle, 0L, new TextIndent(3), spVal5, 0,
                    false, 0, 0, null, composer2, 1576320, 6, 129458);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 12.0F));

            // In-app recipients get an extra notice surface and spacer. The else branch opens an
            // empty group, so both branches close with the same endGroup.
            if (hasApp) {
                composer2.startReplaceGroup(710946328);
                Surfaces.Surface(androidx.compose.foundation.layout.d.d(modifier, 1.0F), Dimens.dp(14.0F),
                        RuntimeUtils.shiftLeft32(4293850367L), 0L, 0.0F, 0.0F, null, GiftComposables.appNoticeContent,
                        composer2, 12583302, 120);
                Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
            } else {
                composer2.startReplaceGroup(634526089);
            }
            composer2.endGroup(false);

            // dirty1 >> 12 & 0xe moves the onGoToLocales slot (bits 13–15) to bits 1–3, the
            // button's first slot.
            ButtonsKt.Button(onGoToLocales, androidx.compose.foundation.layout.d.d(modifier, 1.0F), false,
                    Dimens.dp(28.0F), null, Layout2.tint(Color.withAlpha(0.2F, colorInk)), null, composer2,
                    dirty1 >> 12 & 0xe | 0x30180030);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 10.0F));

            // dirty1 >> 9 & 0xe moves the onShareLink slot (bits 10–12) to bits 1–3. The content
            // shows shareBtnText on an ink-colored card.
            ButtonsKt.Card(onShareLink, androidx.compose.foundation.layout.d.d(modifier, 1.0F), false, Dimens.dp(28.0F),
                    ButtonStyles.colors(colorInk, 0L, composer2, 14), null, null,
                    androidx.compose.foundation.layout.c.a(0.0F, 14.0F, 1),
                    ComposableLambdas.composableLambda(-908907767, new TextContent(shareBtnText, 3), composer2), composer2,
                    dirty1 >> 9 & 0xe | 0x30c00030, 356);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 10.0F));

            // dirty1 >> 15 & 0xe moves the onSendEmail slot (bits 16–18) to bits 1–3. This card
            // uses cream and shared secondary content.
            ButtonsKt.Card(onSendEmail, androidx.compose.foundation.layout.d.d(modifier, 1.0F), false, Dimens.dp(28.0F),
                    ButtonStyles.colors(colorCream, 0L, composer2, 14), null, null,
                    androidx.compose.foundation.layout.c.a(0.0F, 14.0F, 1), GiftComposables.secondaryButtonContent,
                    composer2, dirty1 >> 15 & 0xe | 0x30c00030, 356);

            Spacers.Spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, 16.0F));

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            // The restart block holds all six arguments and the caller's changed bits.
            endBlock.block = new GiftSuccessBlock(order, isDone, onCopyCode, onShareLink, onGoToLocales, onSendEmail, changed);
        }
    }

    /**
     * Thin rule: an empty box tinted with accent at 32% alpha, sized through 1.0 values.
     */
    public static final void SectionDivider(int changed, Composer composer) {
        Composer2 composer2 = composer.startRestartGroup(1957195655);
        // GiftScreen always passes 0, so the divider can skip whenever the composer allows it; any
        // non-zero changed forces a redraw.
        if (changed == 0 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            BoxLayout.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F), 1.0F),
                    Color.withAlpha(0.32F, accentColor), ButtonsKt.cornerShape), composer2, 6);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new SectionDividerBlock(changed, 20);
        }
    }

    /**
     * Step three of the form. A header row holds an edit icon, the title and an optional-text
     * hint. Below it is a bordered surface box holding the message field, and last an end-aligned
     * length counter.
     */
    public static final void MessageField(
            String value,
            ClickHandler2 onValueChange,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(941713797);
        int dirty1 = changed | (composer2.changedStrict(value) ? 4 : 2) | (composer2.changed(onValueChange) ? 32 : 16);

        // Skips when value and onValueChange both read unchanged and bit 0 is clear; GiftScreen
        // presets the third slot with 0x180.
        if ((dirty1 & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            FoldableChain colMod = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            SpacingAlignment spacingAlignment = SpacingAlignment.DEFAULT;
            SpacedArrangement columnArrangement = new SpacedArrangement(10.0F, true, spacingAlignment);
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy colPol = ColumnLayout.columnMeasurePolicy(columnArrangement, start, composer2, 6);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, colMod);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, colPol);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, m1);

            FoldableChain spaceMod = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            FcmTokenRegistrar spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer2, 54);
            int key3 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, spaceMod);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, rowPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key3)) {
                TextFormat.reconcileNode(key3, composer2, key3, key2);
            }
            ComposerSet.set(composer2, setModifier, m2);

            RowMeasurePolicy innerRowPol = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, spacingAlignment),
                    centerVertically, composer2, 54);
            int key4 = composer2.currentKeyHash;
            ResultInput rc3 = composer2.rememberCompositionContext();
            FoldableChain m3 = Modifiers.resolveModifier(composer2, modifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, innerRowPol);
            ComposerSet.set(composer2, setDensity, rc3);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key4)) {
                TextFormat.reconcileNode(key4, composer2, key4, key2);
            }
            ComposerSet.set(composer2, setModifier, m3);

            // Built once into the static Layout2.editIconCache from path commands, then reused.
            ImageVector editIcon = Layout2.editIconCache;
            if (editIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int id = IconIds.nextId;
                SolidBrush brush = new SolidBrush(Color.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(14.06F, 9.02F);
                path.lineToRelative(0.92F, 0.92F);
                path.lineTo(5.92F, 19.0F);
                path.lineTo(5.0F, 19.0F);
                path.verticalLineToRelative(-0.92F);
                path.lineToRelative(9.06F, -9.06F);
                path.moveTo(17.66F, 3.0F);
                path.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                path.lineToRelative(-1.83F, 1.83F);
                path.lineToRelative(3.75F, 3.75F);
                path.lineToRelative(1.83F, -1.83F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineToRelative(-2.34F, -2.34F);
                path.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                path.close();
                path.moveTo(14.06F, 6.19F);
                path.lineTo(3.0F, 17.25F);
                path.lineTo(3.0F, 21.0F);
                path.horizontalLineToRelative(3.75F);
                path.lineTo(17.81F, 9.94F);
                path.lineToRelative(-3.75F, -3.75F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                editIcon = builder.build();
                Layout2.editIconCache = editIcon;
            }

            long accent = accentColor;
            long colorAccentTint = Color.withAlpha(0.9F, accent);
            Icon.Icon(editIcon, null, androidx.compose.foundation.layout.d.k(modifier, 16.0F), colorAccentTint, composer2,
                    3504, 0);

            ColumnMeasurePolicy colPol2 = ColumnLayout.columnMeasurePolicy(Arrangement.Top, start, composer2, 0);
            int key5 = composer2.currentKeyHash;
            ResultInput rc4 = composer2.rememberCompositionContext();
            FoldableChain m4 = Modifiers.resolveModifier(composer2, modifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, colPol2);
            ComposerSet.set(composer2, setDensity, rc4);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key5)) {
                TextFormat.reconcileNode(key5, composer2, key5, key2);
            }
            ComposerSet.set(composer2, setModifier, m4);

            String titleText = new StringBuilder().append(3).append(". Dedícale algo bonito").toString();
            FontFamily fontFamily = FontFamilies.defaultFamily;
            FontWeights weightBold = FontWeights.Bold;
            long titleSize = TextUnits.sp(13);
            long colorWhite = Color.white;
            TextStyle textStyle = TextStyles.defaultStyle;
            TextKt.Text(titleText, null, colorWhite, titleSize, null, weightBold, textStyle, 0L, null, 0L, 0, false, 0, 0,
                    null, composer2, 1772928, 0, 130962);

            long hintSize = TextUnits.sp(10);
            FoldableChain optMod = androidx.compose.foundation.layout.c.i(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            long hintColor = hintTextColor;
            TextKt.Text("Opcional · máx. 80 caracteres", optMod, hintColor, hintSize, null, null, textStyle, 0L, null, 0L,
                    0, false, 0, 0, null, composer2, 1576368, 0, 130992);

            // Closes the text column, the icon-and-text row and the header row, innermost first.
            composer2.endGroup(true);
            composer2.endGroup(true);
            composer2.endGroup(true);

            // Box styling: clip at 14.0, surfaceColor fill, a 1.0 border of white at 8% alpha,
            // then 14.0 and 12.0, and 72.0 as the last size value.
            FoldableChain paddedBox = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.c.f(
                    Borders.border(androidx.compose.foundation.a.b(UiHelpers.clip(
                            androidx.compose.foundation.layout.d.d(modifier, 1.0F), Dimens.dp(14.0F)), surfaceColor,
                            ButtonsKt.cornerShape), 1.0F, Color.withAlpha(0.08F, colorWhite), Dimens.dp(14.0F)),
                    14.0F, 12.0F), 72.0F, 2);
            BoxMeasurePolicy boxPol = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            int key6 = composer2.currentKeyHash;
            ResultInput rc5 = composer2.rememberCompositionContext();
            FoldableChain m5 = Modifiers.resolveModifier(composer2, paddedBox);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, boxPol);
            ComposerSet.set(composer2, setDensity, rc5);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key6)) {
                TextFormat.reconcileNode(key6, composer2, key6, key2);
            }
            ComposerSet.set(composer2, setModifier, m5);

            long fieldSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            TextFieldStyle msgStyle = new TextFieldStyle(colorWhite, fieldSize, null, 0L, 0, lineHeight, 16646108);
            SolidBrush cursorBrush = new SolidBrush(accent);
            FoldableChain msgMod = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            // The wrapper is rebuilt only when onValueChange's slot reads 32, meaning a new
            // callback.
            boolean handlerChanged = (dirty1 & 0x70) == 32;
            Object msgHandler = composer2.rememberedValue();
            if (handlerChanged || msgHandler == ComposerKeys.EMPTY) {
                // The field gets this TextChangeHandler wrapper rather than onValueChange itself.
                msgHandler = new TextChangeHandler(4, onValueChange);
                composer2.updateRememberedValue(msgHandler);
            }

            TextFieldKt.TextField(value, (ClickHandler2) msgHandler, msgMod, false, msgStyle, null, null, false, 0, 0, null,
                    null, cursorBrush, ComposableLambdas.composableLambda(-26705428, new TextContent(value, 4), composer2),
                    composer2, dirty1 & 0xe | 0x180, 221184, 16344);

            composer2.endGroup(true);

            // "Hola" gives "4/80". The counter reports the length against a fixed 80; nothing in
            // this composable shortens the value.
            String countStr = value.length() + "/80";
            long sp2 = TextUnits.sp(10);
            // HorizontalAlignElement with End places the counter at the column's end.
            TextKt.Text(countStr, new HorizontalAlignElement(Alignments.End), hintColor, sp2, null, null, textStyle, 0L,
                    null, 0L, 0, false, 0, 0, null, composer2, 1576320, 0, 130992);

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new FieldBlock(value, onValueChange, changed, 0);
        }
    }

    /**
     * One clickable coffee row: name and short area line on the left with weight 1, and the rating
     * on the right. Selection changes the fill and the border.
     */
    public static final void CoffeeItem(
            CoffeeLocation location,
            boolean selected,
            ClickHandler onClick,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(1661434561);
        // Three slots are tested inline (location, selected, onClick); no separate flag variable
        // is kept.
        if (((changed | (composer2.changed(location) ? 4 : 2) | (composer2.changedBoolean(selected) ? 32 : 16)
                | (composer2.changed(onClick) ? 256 : 128)) & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            FoldableChain baseRow = UiHelpers.clip(androidx.compose.foundation.layout.d.d(modifier, 1.0F), Dimens.dp(14.0F));
            long colorSurface = surfaceColor;
            // Selected rows use the surface at 80% alpha and a 1.0 accent border at 50% alpha.
            // Unselected rows use the full surface and a border width of 0.
            FoldableChain bgRow = androidx.compose.foundation.a.b(baseRow,
                    selected ? Color.withAlpha(0.8F, colorSurface) : colorSurface, ButtonsKt.cornerShape);
            float borderWidth = selected ? 1.0F : 0.0F;
            long accent = accentColor;
            FoldableChain finalRowMod = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(
                    Borders.border(bgRow, borderWidth, Color.withAlpha(0.5F, accent), Dimens.dp(14.0F)), false, null,
                    onClick, 7), 12.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer2, 48);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, finalRowMod);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, rowPol);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, m1);

            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy colPol = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer2, 0);
            int key3 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, weightElement);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, colPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key3)) {
                TextFormat.reconcileNode(key3, composer2, key3, key2);
            }
            ComposerSet.set(composer2, setModifier, m2);

            String name = location.name;
            FontFamily fontFamily = FontFamilies.defaultFamily;
            FontWeights weightBold = FontWeights.Bold;
            long nameSize = TextUnits.sp(13);
            long colorWhite = Color.white;
            TextStyle textStyle = TextStyles.defaultStyle;
            TextKt.Text(name, null, colorWhite, nameSize, null, weightBold, textStyle, 0L, null, 0L, 0, false, 0, 0, null,
                    composer2, 1772928, 0, 130962);

            // The second line comes from CafeOrderScreens.shortName(location), shown at 10sp in
            // hintTextColor.
            String shortName = CafeOrderScreens.shortName(location);
            long spArea = TextUnits.sp(10);
            TextKt.Text(shortName, androidx.compose.foundation.layout.c.i(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    hintTextColor, spArea, null, null, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1576368,
                    0, 130992);

            composer2.endGroup(true);

            // rating is a String, so "4.7" becomes "4.7 ★".
            String ratingDisplay = location.rating.concat(" ★");
            FontWeights weightMedium = FontWeights.Medium;
            TextKt.Text(ratingDisplay, null, accent, TextUnits.sp(11), null, weightMedium, textStyle, 0L, null, 0L, 0,
                    false, 0, 0, null, composer2, 1772928, 0, 130962);

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new CoffeeItemBlock(location, selected, onClick, changed, 3);
        }
    }

    /**
     * Compact selectable chip: a leading icon, a label and a trailing down arrow, with colors that
     * depend on selected. Clicks go to onClick.
     */
    public static final void IconOption(
            String label,
            ImageVector icon,
            boolean selected,
            ClickHandler onClick,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(338117017);
        int dirty1 = (composer2.changedStrict(label) ? 4 : 2) | changed | (composer2.changedStrict(icon) ? 32 : 16)
                | (composer2.changedBoolean(selected) ? 256 : 128);

        // The onClick slot is compared only when the caller left bits 10–11 empty.
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer2.changed(onClick) ? 2048 : 1024;
        }

        if ((dirty1 & 0x493) == 1170 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Dimension shape = Dimens.dpZero();
            Modifier modifier = Modifier.Companion;
            // Selected: cream fill at 18% with a white border at 45%. Unselected: transparent fill
            // with a border at 22%. Both use Dimens.dpZero() as the shape.
            FoldableChain bgRow = androidx.compose.foundation.a.b(UiHelpers.clip(modifier, shape),
                    selected ? Color.withAlpha(0.18F, Colors.cream) : Color.transparent, ButtonsKt.cornerShape);
            long colorWhite = Color.white;
            FoldableChain paddedRow = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(
                    Borders.border(bgRow, 1.0F, Color.withAlpha(selected ? 0.45F : 0.22F, colorWhite), shape), false,
                    null, onClick, 7), 12.0F, 8.0F);
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, true, SpacingAlignment.DEFAULT),
                    Alignments.CenterVertically, composer2, 54);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, paddedRow);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, ComposeNode.SetMeasurePolicy, rowPol);
            ComposerSet.set(composer2, ComposeNode.SetDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            ComposerSet.set(composer2, ComposeNode.SetModifier, m1);

            // The icon is cream when selected and white at 75% otherwise. dirty1 >> 3 & 0xe moves
            // the icon slot (bits 4–6) into the icon call's first slot.
            long iconColor = selected ? Colors.cream : Color.withAlpha(0.75F, colorWhite);
            Icon.Icon(icon, null, androidx.compose.foundation.layout.d.k(modifier, 14.0F), iconColor, composer2,
                    dirty1 >> 3 & 0xe | 0x1b0, 0);

            FontFamily fontFamily = FontFamilies.defaultFamily;
            long sp = TextUnits.sp(11);
            TextKt.Text(label, null, Color.withAlpha(0.9F, colorWhite), sp, null, null, TextStyles.defaultStyle, 0L, null,
                    0L, 0, false, 0, 0, null, composer2, dirty1 & 0xe | 0x180d80, 0, 130994);

            // Trailing down arrow at 55% white, shown in both states.
            ImageVector arrowIcon = ButtonsKt.keyboardArrowDown();
            long arrowColor = Color.withAlpha(0.55F, colorWhite);
            Icon.Icon(arrowIcon, null, androidx.compose.foundation.layout.d.k(modifier, 14.0F), arrowColor, composer2,
                    3504, 0);

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new IconOptionBlock(label, icon, selected, onClick, changed);
        }
    }

    /**
     * QR block: an 88.0 framed box on the left and hint text with weight 1 beside it. Without
     * codeExpanded, a parsed expiry badge is added on the right. The three parameters have default
     * bits, and parsing the expiry is remembered.
     */
    public static final void QrSection(
            String visibleCode,
            String expiresAt,
            boolean codeExpanded,
            Composer composer,
            int changed,
            int defaults
    ) {
        Composer2 composer2 = composer.startRestartGroup(-317256146);
        // Bit 1 of defaults marks code as defaulted, bit 2 marks expiresAt, and bit 4 marks
        // codeExpanded. A defaulted slot gets preset bits instead of a comparison.
        int codeDefault = defaults & 1;
        int dirty0;
        String code;
        if (codeDefault != 0) {
            dirty0 = changed | 6;
            code = visibleCode;
        } else {
            code = visibleCode;
            dirty0 = (composer2.changedStrict(visibleCode) ? 4 : 2) | changed;
        }
        int expiryDefault = defaults & 2;
        int dirty1;
        String expiry;
        if (expiryDefault != 0) {
            dirty1 = dirty0 | 0x30;
            expiry = expiresAt;
        } else {
            expiry = expiresAt;
            dirty1 = dirty0 | (composer2.changedStrict(expiresAt) ? 32 : 16);
        }
        int expandedDefault = defaults & 4;
        if (expandedDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty1 |= composer2.changedBoolean(codeExpanded) ? 256 : 128;
        }

        if ((dirty1 & 0x93) == 146 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object expiryText = null;
            // Defaults resolve only in the running path: defaulted code and expiry become null and
            // a defaulted codeExpanded becomes false, whatever the caller passed.
            if (codeDefault != 0) {
                code = null;
            }
            if (expiryDefault != 0) {
                expiry = null;
            }
            if (expandedDefault != 0) {
                codeExpanded = false;
            }
            // Only a change in the expiry slot (bits 4–6 reading 32) or an empty slot triggers
            // parsing again.
            boolean expiryChanged = (dirty1 & 0x70) == 32;
            Object rememberedExpiry = composer2.rememberedValue();
            if (expiryChanged || rememberedExpiry == ComposerKeys.EMPTY) {
                // The labelled block lets the parse path leave early with no text. expiryText
                // stays null for a null, blank or unparseable expiry.
                parse: {
                    if (expiry != null && !StringUtils.isBlank(expiry)) {
                        Object result;
                        try {
                            Locale locale = Locale.US;
                            Date date;
                            try {
                                // The first pattern uses a space between date and time. A
                                // ParseException here is swallowed so the second pattern gets a
                                // try.
                                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(expiry);
                            } catch (ParseException notSpaceSeparated) {
                                date = null;
                            }
                            if (date == null) {
                                // The second pattern uses a literal T separator. If it also fails
                                // it throws; the outer catch turns that into a Failure, which
                                // leaves expiryText null.
                                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(expiry);
                                if (date == null) {
                                    break parse;
                                }
                            }
                            // Formats day, abbreviated month and year in the es-PE locale and
                            // upper-cases the result in the same locale. It then prefixes "VÁLIDO
                            // HASTA" on its own line, giving a two-line badge.
                            String formattedDate = new SimpleDateFormat("dd MMM yyyy", new Locale("es", "PE")).format(date);
                            formattedDate.getClass();
                            String upperFormatted = formattedDate.toUpperCase(new Locale("es", "PE"));
                            upperFormatted.getClass();
                            result = "VÁLIDO HASTA\n".concat(upperFormatted);
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        // Only a successful String result is kept; a Failure leaves the text null.
                        if (!(result instanceof Failure)) {
                            expiryText = result;
                        }
                        expiryText = (String) expiryText;
                    }
                }
                // The result is remembered even when it is null, so parsing reruns only when the
                // expiry slot reports a change.
                composer2.updateRememberedValue(expiryText);
                rememberedExpiry = expiryText;
            }
            String expiration = (String) rememberedExpiry;

            Modifier modifier = Modifier.Companion;
            FoldableChain mod1 = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, SpacingAlignment.DEFAULT),
                    Alignments.CenterVertically, composer2, 54);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, mod1);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, rowPol);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, m1);

            // QR frame: 88.0 size clipped at 12.0, white fill, and a 1.0 border built from a color
            // literal with the same radius, centering its content.
            FoldableChain qrBase = UiHelpers.clip(androidx.compose.foundation.layout.d.k(modifier, 88.0F), Dimens.dp(12.0F));
            long colorWhite = Color.white;
            CornerShape cornerShape = ButtonsKt.cornerShape;
            FoldableChain qrFrame = Borders.border(androidx.compose.foundation.a.b(qrBase, colorWhite, cornerShape), 1.0F,
                    RuntimeUtils.shiftLeft32(4293453539L), Dimens.dp(12.0F));
            BoxAlignment center = Alignments.Center;
            BoxMeasurePolicy boxPol = BoxLayout.boxMeasurePolicy(center, false);
            int key3 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, qrFrame);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, boxPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key3)) {
                TextFormat.reconcileNode(key3, composer2, key3, key2);
            }
            ComposerSet.set(composer2, setModifier, m2);

            TextStyle textStyle = TextStyles.defaultStyle;
            // Three display cases in priority order. codeExpanded shows a plain "QR" placeholder.
            // A non-blank code gets a real QR image whose description includes the code. Anything
            // else falls back to QrPattern's decorative grid.
            if (codeExpanded) {
                composer2.startReplaceGroup(-1824092100);
                FontFamily fontFamily = FontFamilies.defaultFamily;
                FontWeights fontWeight = FontWeights.Bold;
                long fontSize = TextUnits.sp(14);
                TextKt.Text("QR", null, mutedTextColor, fontSize, null, fontWeight, textStyle, 0L, null, 0L, 0, false, 0,
                        0, null, composer2, 1772934, 0, 130962);
                composer2.endGroup(false);
            } else if (code != null && !StringUtils.isBlank(code)) {
                composer2.startReplaceGroup(-1444309906);
                // dirty1 & 0xe forwards the code slot; 0x30 presets the modifier slot.
                GiftComposables.QrImage(code, androidx.compose.foundation.layout.d.k(modifier, 76.0F),
                        "QR de regalo ".concat(code), composer2, dirty1 & 0xe | 0x30);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1444302430);
                QrPattern(androidx.compose.foundation.layout.d.k(modifier, 76.0F), composer2, 6);
                composer2.endGroup(false);
            }
            composer2.endGroup(true);

            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy colPol = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer2, 0);
            int key4 = composer2.currentKeyHash;
            ResultInput rc3 = composer2.rememberCompositionContext();
            FoldableChain m3 = Modifiers.resolveModifier(composer2, weightElement);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, colPol);
            ComposerSet.set(composer2, setDensity, rc3);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key4)) {
                TextFormat.reconcileNode(key4, composer2, key4, key2);
            }
            ComposerSet.set(composer2, setModifier, m3);

            // The hint follows codeExpanded: one wording says sending will generate the code, the
            // other tells the barista how to redeem it.
            String hint = codeExpanded
                    ? "Al enviar generamos un código y QR para que el barista valide en barra."
                    : "El barista escanea este QR o ingresa el código en Modo barista.";
            FontFamily hintFamily = FontFamilies.defaultFamily;
            long hintSize = TextUnits.sp(11);
            long hintLineHeight = TextUnits.sp(15);
            TextKt.Text(hint, null, mutedTextColor, hintSize, null, null, textStyle, 0L, null, hintLineHeight, 0, false, 0,
                    0, null, composer2, 1576320, 6, 129970);
            composer2.endGroup(true);

            // The badge appears only when codeExpanded is false and parsing produced text. The
            // else branch opens an empty group so the endGroup below balances.
            if (!codeExpanded && expiration != null) {
                composer2.startReplaceGroup(-964103368);
                FoldableChain badgeMod = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(
                        UiHelpers.clip(androidx.compose.foundation.layout.d.k(modifier, 72.0F), Dimens.zero), Colors.cream,
                        cornerShape), 8.0F);
                BoxMeasurePolicy badgePol = BoxLayout.boxMeasurePolicy(center, false);
                int key5 = composer2.currentKeyHash;
                ResultInput rc4 = composer2.rememberCompositionContext();
                FoldableChain m4 = Modifiers.resolveModifier(composer2, badgeMod);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory1);
                } else {
                    composer2.useNode();
                }
                ComposerSet.set(composer2, setPolicy, badgePol);
                ComposerSet.set(composer2, setDensity, rc4);
                if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key5)) {
                    TextFormat.reconcileNode(key5, composer2, key5, key2);
                }
                ComposerSet.set(composer2, setModifier, m4);
                FontWeights badgeWeight = FontWeights.Bold;
                long badgeSize = TextUnits.sp(7);
                long colorInk = Colors.ink;
                long badgeLineHeight = TextUnits.sp(9);
                TextKt.Text(expiration, null, colorInk, badgeSize, null, badgeWeight, textStyle, 0L, new TextIndent(3),
                        badgeLineHeight, 0, false, 0, 0, null, composer2, 1772928, 6, 129426);
                composer2.endGroup(true);
            } else {
                composer2.startReplaceGroup(-1029764592);
            }
            composer2.endGroup(false);
            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            // After defaults resolve, code and expiry may be null here. The restart block stores
            // them with the original defaults bits, which re-apply the same values on the next
            // run.
            endBlock.block = new QrSectionBlock(code, expiry, codeExpanded, changed, defaults);
        }
    }

    /**
     * Decorative placeholder shown when no real code exists. It draws an 11 by 11 grid of small
     * cells inside a white framed box, and the grid is computed once and remembered.
     */
    public static final void QrPattern(
            FoldableChain modifier,
            Composer composer,
            int changed
    ) {
        CornerShape cornerShape = ButtonsKt.cornerShape;
        Composer2 composer2 = composer.startRestartGroup(-473831767);

        // Skips when bit 0 is clear and bit 1 set; QrSection passes 6, so it can skip whenever the
        // composer allows it.
        if ((changed & 3) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object value = composer2.rememberedValue();
            if (value == ComposerKeys.EMPTY) {
                // A cell is filled when (col*5 + row*3 + row + col) % 4 != 0. That sum is 6·col +
                // 4·row, whose remainder mod 4 is 2 for odd col and 0 for even col. So every odd
                // column is filled and every even one empty: col 1 gives 6 (filled), col 2 at row
                // 3 gives 24 (empty).
                ArrayList grid = new ArrayList<>(11);
                value = grid;
                for (int row = 0; row < 11; row++) {
                    ArrayList rowVals = new ArrayList<>(11);
                    for (int col = 0; col < 11; col++) {
                        rowVals.add(Boolean.valueOf((col * 5 + row * 3 + row + col) % 4 != 0));
                    }
                    grid.add(rowVals);
                }
                composer2.updateRememberedValue(value);
            }
            Iterable rows = (List) value;

            // Frame: clip at 10.0, white fill, a 1.0 border built from a color literal with the
            // same radius, then 6.0.
            FoldableChain framed = androidx.compose.foundation.layout.c.e(Borders.border(androidx.compose.foundation.a.b(
                    UiHelpers.clip(modifier, Dimens.dp(10.0F)), Color.white, cornerShape), 1.0F,
                    RuntimeUtils.shiftLeft32(4293453539L), Dimens.dp(10.0F)), 6.0F);
            BoxMeasurePolicy boxPol = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, framed);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, boxPol);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, m1);

            SpacingAlignment spacingAlignment = SpacingAlignment.DEFAULT;
            // Rows are stacked in a column with 2.0 spacing.
            ColumnMeasurePolicy colPol = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, true, spacingAlignment),
                    Alignments.Start, composer2, 6);
            int key3 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            Modifier modifierBase = Modifier.Companion;
            FoldableChain m2 = Modifiers.resolveModifier(composer2, modifierBase);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, colPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key3)) {
                TextFormat.reconcileNode(key3, composer2, key3, key2);
            }
            ComposerSet.set(composer2, setModifier, m2);

            // A replace group wraps the row loop. Each row opens a row node (2.0 spacing) and an
            // inner group for its 11 cells, closed in reverse at the end of each iteration.
            composer2.startReplaceGroup(1916568922);
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                Iterable rowList = (List) iterator.next();
                RowMeasurePolicy innerRowPol = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0F, true, spacingAlignment),
                        Alignments.Top, composer2, 6);
                int key4 = composer2.currentKeyHash;
                ResultInput rc3 = composer2.rememberCompositionContext();
                FoldableChain m3 = Modifiers.resolveModifier(composer2, modifierBase);
                ComposeUi.Companion.getClass();
                NodeFactory factory2 = ComposeNode.Constructor;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory2);
                } else {
                    composer2.useNode();
                }
                ComposerSet.set(composer2, ComposeNode.SetMeasurePolicy, innerRowPol);
                ComposerSet.set(composer2, ComposeNode.SetDensity, rc3);
                NodeSetter key5 = ComposeNode.SetCompositeKeyHash;
                if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key4)) {
                    TextFormat.reconcileNode(key4, composer2, key4, key5);
                }
                ComposerSet.set(composer2, ComposeNode.SetModifier, m3);

                composer2.startReplaceGroup(1789430318);
                for (Boolean cellObj : (Iterable<Boolean>) rowList) {
                    boolean cellVal = cellObj;
                    // Each cell is a 5.0 box clipped with a 1dp radius, ink when set and
                    // transparent otherwise, so every cell keeps its place in the row.
                    BoxLayout.emptyBox(androidx.compose.foundation.a.b(UiHelpers.clip(
                            androidx.compose.foundation.layout.d.k(modifierBase, 5.0F), Dimens.dp(1.0F)),
                            cellVal ? Colors.ink : Color.transparent, cornerShape), composer2, 0);
                }
                composer2.endGroup(false);
                composer2.endGroup(true);
            }
            // Closes the loop group, the column, then the framed box.
            composer2.endGroup(false);
            composer2.endGroup(true);
            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new ExplorarLaunchCallback(modifier, changed, 4);
        }
    }

    /**
     * Step one of the form. A clickable header shows a drink image, the step label, the drink
     * line, and a "Cambiar" toggle with an up or down chevron. An animated block driven by
     * isExpanded holds the list content. When a cafe is selected, a surface below shows drinkName
     * and calls onViewDetails.
     */
    public static final void CoffeeSelector(
            List coffees,
            CoffeeLocation selectedCoffee,
            String recipientName,
            String drinkName,
            boolean isExpanded,
            ClickHandler onToggle,
            ClickHandler2 onCoffeeSelected,
            ClickHandler onViewDetails,
            Composer composer,
            int changed
    ) {
        String drinkDisplayName = drinkName;
        FcmTokenRegistrar structuralPolicy = FcmTokenRegistrar.STRUCTURAL_POLICY;
        Composer2 composer2 = composer.startRestartGroup(-973137590);

        int dirty0;
        // Each of the eight slots is compared only when the caller left it zero. GiftScreen fills
        // the onToggle slot with 0x30000, so that handler is not compared here.
        if ((changed & 6) == 0) {
            dirty0 = (composer2.changed(coffees) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer2.changed(selectedCoffee) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer2.changedStrict(recipientName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer2.changedStrict(drinkName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer2.changedBoolean(isExpanded) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty0 |= composer2.changed(onToggle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty0 |= composer2.changed(onCoffeeSelected) ? 1048576 : 524288;
        }
        int dirty1 = (0xc00000 & changed) == 0 ? dirty0 | (composer2.changed(onViewDetails) ? 8388608 : 4194304) : dirty0;

        // Eight slots plus bit 0 are tested; 4793490 is the pattern with all of them unchanged.
        if ((dirty1 & 0x492493) == 4793490 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object rememberedValue1 = composer2.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            // Four local holders, starting as "", false, null and true. They are not read here;
            // all four go to the list content lambda, so they survive the list closing and
            // reopening.
            if (rememberedValue1 == empty) {
                rememberedValue1 = StateFactory.mutableStateOf("", structuralPolicy);
                composer2.updateRememberedValue(rememberedValue1);
            }
            MutableValueHolder expandedDrinkEntry = (MutableValueHolder) rememberedValue1;

            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableValueHolder isLoadingState = (MutableValueHolder) rememberedValue2;

            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.mutableStateOf(null, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue3);
            }
            MutableValueHolder selectedDrinkEntry = (MutableValueHolder) rememberedValue3;

            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableStateOf(Boolean.TRUE, structuralPolicy);
                composer2.updateRememberedValue(rememberedValue4);
            }
            MutableValueHolder isCoffeeSelectionVisible = (MutableValueHolder) rememberedValue4;

            // Without a drinkName, the label becomes recipientName plus " en " plus the cafe name,
            // or a fixed prompt when no cafe or name exists. For example, "Latte" with no cafe
            // gives "Latte en elige cafetería". A given drinkName is shown unchanged.
            if (drinkName == null) {
                StringBuilder builder = new StringBuilder().append(recipientName).append(" en ");
                String locationName;
                if (selectedCoffee == null || (locationName = selectedCoffee.name) == null) {
                    locationName = "elige cafetería";
                }
                drinkDisplayName = builder.append(locationName).toString();
            }

            Modifier modifier = Modifier.Companion;
            FoldableChain modifier2 = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            SpacingAlignment spacingAlignment = SpacingAlignment.DEFAULT;
            SpacedArrangement columnArrangement = new SpacedArrangement(10.0F, true, spacingAlignment);
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy colPol = ColumnLayout.columnMeasurePolicy(columnArrangement, start, composer2, 6);
            int key1 = composer2.currentKeyHash;
            ResultInput rc1 = composer2.rememberCompositionContext();
            FoldableChain m1 = Modifiers.resolveModifier(composer2, modifier2);
            ComposeUi.Companion.getClass();
            NodeFactory factory1 = ComposeNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SetMeasurePolicy;
            ComposerSet.set(composer2, setPolicy, colPol);
            NodeSetter setDensity = ComposeNode.SetDensity;
            ComposerSet.set(composer2, setDensity, rc1);
            NodeSetter key2 = ComposeNode.SetCompositeKeyHash;
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key1)) {
                TextFormat.reconcileNode(key1, composer2, key1, key2);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerSet.set(composer2, setModifier, m1);

            // Header row: clip at 14.0, surfaceColor fill, onToggle as the click handler, then
            // 12.0; its children are spaced 10.0 and centered vertically.
            FoldableChain modifier6 = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(UiHelpers.clip(androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                            Dimens.dp(14.0F)), surfaceColor, ButtonsKt.cornerShape), false, null, onToggle, 7), 12.0F);
            SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, spacingAlignment);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPol = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer2, 54);
            int key3 = composer2.currentKeyHash;
            ResultInput rc2 = composer2.rememberCompositionContext();
            FoldableChain m2 = Modifiers.resolveModifier(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, rowPol);
            ComposerSet.set(composer2, setDensity, rc2);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key3)) {
                TextFormat.reconcileNode(key3, composer2, key3, key2);
            }
            ComposerSet.set(composer2, setModifier, m2);

            // The image comes from CafeOrderScreens.drinkImage(recipientName), with recipientName
            // also as its description. dirty1 >> 3 & 0x70 moves that slot (bits 7–9) to bits 4–6.
            GiftComposables.Image(GiftComposables.rememberPainter(CafeOrderScreens.drinkImage(recipientName), 0, composer2),
                    recipientName, androidx.compose.foundation.layout.d.k(modifier, 40.0F), null,
                    ContentScales.defaultScale, 0.0F, composer2, dirty1 >> 3 & 0x70 | 0x6180, 104);

            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy textColPol = ColumnLayout.columnMeasurePolicy(Arrangement.Top, start, composer2, 0);
            int key4 = composer2.currentKeyHash;
            ResultInput rc3 = composer2.rememberCompositionContext();
            FoldableChain m3 = Modifiers.resolveModifier(composer2, weightElement);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, textColPol);
            ComposerSet.set(composer2, setDensity, rc3);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key4)) {
                TextFormat.reconcileNode(key4, composer2, key4, key2);
            }
            ComposerSet.set(composer2, setModifier, m3);

            FontFamily fontFamily = FontFamilies.defaultFamily;
            long labelSize = TextUnits.sp(10);
            FontWeights weightMedium = FontWeights.Medium;
            long accent = accentColor;
            TextStyle textStyle = TextStyles.defaultStyle;
            TextKt.Text("1. ¿Qué vas a regalar?", null, accent, labelSize, null, weightMedium, textStyle, 0L, null, 0L, 0,
                    false, 0, 0, null, composer2, 1772934, 0, 130962);

            FontWeights weightBold = FontWeights.Bold;
            long bodySize = TextUnits.sp(13);
            long colorWhite = Color.white;
            TextKt.Text(drinkDisplayName, androidx.compose.foundation.layout.c.i(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    colorWhite, bodySize, null, weightBold, textStyle, 0L, null, 0L, 2, false, 2, 0, null, composer2,
                    1772976, 3120, 120720);
            composer2.endGroup(true);

            // The "Cambiar" row also calls onToggle, so the same toggle has two tap targets nested
            // in the header.
            FoldableChain changeModifier = androidx.compose.foundation.a.f(modifier, false, null, onToggle, 7);
            RowMeasurePolicy changeRowPol = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer2, 48);
            int key5 = composer2.currentKeyHash;
            ResultInput rc4 = composer2.rememberCompositionContext();
            FoldableChain m4 = Modifiers.resolveModifier(composer2, changeModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposerSet.set(composer2, setPolicy, changeRowPol);
            ComposerSet.set(composer2, setDensity, rc4);
            if (composer2.inserting || !BooleanUtil.isSame(composer2.rememberedValue(), key5)) {
                TextFormat.reconcileNode(key5, composer2, key5, key2);
            }
            ComposerSet.set(composer2, setModifier, m4);

            TextKt.Text("Cambiar", null, accent, TextUnits.sp(12), null, weightMedium, textStyle, 0L, null, 0L, 0, false,
                    0, 0, null, composer2, 1772934, 0, 130962);

            ImageVector chevronIcon;
            // Up arrow while expanded, built once from explicit path nodes into
            // Modifiers.arrowUpIconCache; down arrow otherwise, from ButtonsKt.
            if (isExpanded) {
                chevronIcon = Modifiers.arrowUpIconCache;
                if (chevronIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardArrowUp", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    int drawId = IconIds.nextId;
                    SolidBrush brush = new SolidBrush(Color.black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveTo(7.41F, 15.41F));
                    nodes.add(new LineTo(12.0F, 10.83F));
                    nodes.add(new RelativeLineTo(4.59F, 4.58F));
                    nodes.add(new LineTo(18.0F, 14.0F));
                    nodes.add(new RelativeLineTo(-6.0F, -6.0F));
                    nodes.add(new RelativeLineTo(-6.0F, 6.0F));
                    nodes.add(new RelativeLineTo(1.41F, 1.41F));
                    nodes.add(PathNodes.close);
                    ImageVectorBuilder.addPath(builder, nodes, brush);
                    chevronIcon = builder.build();
                    Modifiers.arrowUpIconCache = chevronIcon;
                }
            } else {
                chevronIcon = ButtonsKt.keyboardArrowDown();
            }
            Icon.Icon(chevronIcon, null, androidx.compose.foundation.layout.d.k(modifier, 18.0F), accent, composer2, 3504, 0);

            composer2.endGroup(true);
            composer2.endGroup(true);

            // The list content enters and leaves with animations driven by isExpanded. The lambda
            // gets the coffees, the four local holders, recipientName, the current selection and
            // onCoffeeSelected. dirty1 >> 9 & 0x70 moves the isExpanded slot (bits 13–15) to bits
            // 4–6.
            androidx.compose.animation.a.b(isExpanded, null, Animations.enter(null, 15), Animations.exit(null, 15), null,
                    ComposableLambdas.composableLambda(-361400424, new orderScreenCallback(coffees, expandedDrinkEntry,
                            isLoadingState, recipientName, selectedDrinkEntry, isCoffeeSelectionVisible, selectedCoffee,
                            onCoffeeSelected), composer2), composer2, 0x186c06 | dirty1 >> 9 & 0x70, 18);

            // The details surface appears only when a cafe is selected, shows drinkName (which may
            // be null) and forwards clicks to onViewDetails. The else branch opens an empty group
            // so the endGroup below balances.
            if (selectedCoffee != null) {
                composer2.startReplaceGroup(1121340639);
                Dimension shape = Dimens.dp(14.0F);
                // dirty1 >> 21 & 0xe moves the onViewDetails slot (bits 22–24) to bits 1–3; the
                // surface is filled with accent at 14dp corners.
                Surfaces.ClickableSurface(onViewDetails, androidx.compose.foundation.layout.d.d(modifier, 1.0F), false, shape,
                        accent, 0L, 0.0F, null, null, ComposableLambdas.composableLambda(549549990,
                                new DrinkLabelContent(drinkName, 9), composer2), composer2,
                        dirty1 >> 21 & 0xe | 0x6030, 996);
            } else {
                composer2.startReplaceGroup(1085104770);
            }
            composer2.endGroup(false);

            composer2.endGroup(true);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new CoffeeSelectorBlock(coffees, selectedCoffee, recipientName, drinkName, isExpanded, onToggle,
                    onCoffeeSelected, onViewDetails, changed);
        }
    }

    /**
     * Pay area: a white surface with 20dp corners. Its content receives a one-line summary, a
     * state-dependent button label, the price, chargeTotal, the sending flag and onClick. The
     * caller's modifier is used for the surface.
     */
    public static final void PayButton(
            String summary,
            String coffeeName,
            String recipientEmail,
            boolean isEmailValid,
            boolean hasCard,
            boolean hasDraft,
            boolean canProceed,
            boolean isSending,
            double price,
            int chargeTotal,
            ClickHandler onClick,
            FoldableChain modifier,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(104334946);
        int unchangedBit = 2;
        int dirty0;
        // Each slot is compared only when the caller left it zero; GiftScreen fills the hasCard
        // slot, so that flag is not compared here.
        if ((changed & 6) == 0) {
            dirty0 = (composer2.changedStrict(summary) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer2.changedStrict(coffeeName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer2.changedStrict(recipientEmail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer2.changedBoolean(isEmailValid) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer2.changedBoolean(hasCard) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty0 |= composer2.changedBoolean(hasDraft) ? 131072 : 65536;
        }
        if ((0xc00000 & changed) == 0) {
            dirty0 |= composer2.changedBoolean(isSending) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty0 |= composer2.changedDouble(price) ? 67108864 : 33554432;
        }
        int dirty1 = (0x30000000 & changed) == 0 ? dirty0 | (composer2.changedInt(chargeTotal) ? 536870912 : 268435456) : dirty0;
        // dirty2 holds onClick's slot, with 0x30 presetting the modifier's slot.
        int dirty2 = (composer2.changed(onClick) ? 4 : unchangedBit) | 0x30;

        if ((dirty1 & 0x12412493) == 306259090 && (dirty2 & 0x13) == 18 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            String recipientDisplay = StringUtils.isBlank(recipientEmail) ? "¿Quién recibe?" : recipientEmail;
            StringBuilder summaryBuilder = new StringBuilder();
            // Summary example: summary "Latte", coffeeName "Centro", hasDraft true and a valid
            // non-blank email give "Vas a regalar Latte · Centro · A " followed by the email. With
            // hasDraft false, the cafe part is dropped.
            summaryBuilder.append("Vas a regalar " + summary);
            if (coffeeName != null && !StringUtils.isBlank(coffeeName) && hasDraft) {
                summaryBuilder.append(" · ".concat(coffeeName));
            }
            if (isEmailValid && !StringUtils.isBlank(recipientEmail)) {
                summaryBuilder.append(" · A ".concat(recipientDisplay));
            }
            String summaryText = summaryBuilder.toString();

            // Label precedence: sending, then missing card, missing draft, invalid email. After
            // that, a non-blank cafe name gives either the price label (price above 0) or the
            // plain send label, and no cafe gives the cafe prompt. Locale.US fixes the decimal
            // point, so price 12.5 yields "PAGAR S/ 12.50 Y ENVIAR".
            String buttonText = isSending ? "Cobrando y enviando…"
                    : !hasCard ? "AGREGAR TARJETA Y PAGAR"
                    : !hasDraft ? "ARMA LA BEBIDA PRIMERO"
                    : !isEmailValid ? "INGRESA EL CORREO"
                    : coffeeName != null && !StringUtils.isBlank(coffeeName)
                    ? price > 0.0
                    ? TextFormat.concat3("PAGAR S/ ",
                    String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1)), " Y ENVIAR")
                    : "ENVIAR REGALO" : "ELIGE CAFETERÍA";

            Dimension shape = Dimens.dp(20.0F);
            long colorWhite = Color.white;
            // The content lambda receives hasDraft, price, chargeTotal, coffeeName, the sending
            // flag, the label, onClick and the summary text. The surface gets 6.0 in the slot
            // after the tone value.
            Surfaces.Surface(androidx.compose.foundation.layout.d.d(modifier, 1.0F), shape, colorWhite, 0L, 0.0F, 6.0F, null,
                    ComposableLambdas.composableLambda(-1360341443, new PayButtonContent(hasDraft, price, chargeTotal,
                            coffeeName, isSending, buttonText, onClick, summaryText), composer2), composer2, 12779904, 88);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            endBlock.block = new PayButtonBlock(summary, coffeeName, recipientEmail, isEmailValid, hasCard, hasDraft,
                    canProceed, isSending, price, chargeTotal, onClick, modifier, changed);
        }
    }

    /**
     * Ink surface with 16dp corners whose content lambda receives the order; it skips when the
     * order slot reads unchanged.
     */
    public static final void GiftSummary(
            GiftOrder order,
            Composer composer,
            int changed
    ) {
        Composer2 composer2 = composer.startRestartGroup(-1391970208);
        // The order is compared only if the caller left its slot zero; GiftSuccessSection forwards
        // its own order slot, so no second comparison happens on that path.
        if ((((changed & 6) == 0 ? (composer2.changed(order) ? 4 : 2) | changed : changed) & 3) == 2
                && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Surfaces.Surface(androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F), Dimens.dp(16.0F), Colors.ink,
                    0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(816652411,
                            new ExplorarLaunchCallback(order, 3), composer2), composer2, 12583302, 120);
        }

        ScopeUpdateScope endBlock = composer2.endRestartGroup();
        if (endBlock != null) {
            // The restart block holds the order and the caller's changed bits.
            endBlock.block = new GiftSummaryBlock(order, changed);
        }
    }
}
