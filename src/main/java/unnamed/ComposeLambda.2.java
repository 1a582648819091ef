/*
 * Packs several Compose UI fragments and three coroutine completion handlers into one
 * three-argument callable, picking the body by kind and casting captured to what that body needs.
 * The layout bodies share one node pattern: check the applier, create or reuse a node, set measure
 * policy, locals and modifier, reconcile on a key-hash change, emit children, then close with
 * endNode, and each opened node needs exactly one endNode. Most layout bodies skip work when the
 * composer allows it. The handler bodies ignore their context argument and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * One class serves many call sites: the constructor's kind fixes which body invoke runs, and
 * captured must have that body's type or the cast throws ClassCastException.
 */
public final class ComposeLambda implements ComposeFunction3 {
   /**
    * Selects the body: 0 to 8 each pick a case, and any other value runs the default dispose
    * handler.
    */
   public final int kind;
   public final Object captured;

   /**
    * Every path returns Unit.INSTANCE. For layout bodies the arguments are a scope, the Composer
    * and the changed mask boxed as an Integer.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      switch (this.kind) {
         case 0: {
            // Forwards the error to the captured callback. The second and third arguments are not
            // used.
            ThrowableCallback callback = (ThrowableCallback)this.captured;
            Throwable error = (Throwable)first;
            CoroutineContext context = (CoroutineContext)third;
            callback.invoke(error);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            ThemeState pagerState = (ThemeState)this.captured;
            ContentScope scope = (ContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // Skips the whole body when the changed mask matches the tested pattern and the
            // composer reports that it may skip, so the previous output is kept.
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The modifier passes 8 as its second numeric argument and is materialized below
               // against this composer.
               Modifier modifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.d(ModifierCompanion.Default, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
               RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Center, Alignments.CenterVertically, composer, 54);
               int keyHash = composer.currentCompositeKeyHash();
               ResultInput locals = composer.currentState();
               Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
               Function0 constructor = ComposeUiNode.Constructor;
               // Emitting a node needs an applier. The throw null stops execution even if the
               // helper returns, in which case a NullPointerException is raised.
               if (composer.applier() == null) {
                  Icons.throwNoApplier();
                  throw null;
               }

               composer.validateNode();
               // On first composition a new node is built with the constructor; on recomposition
               // the node already at this position is reused.
               if (composer.inserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
               Updater.set(composer, ComposeUiNode.SetDensity, locals);
               Function2 setLayoutDirection = ComposeUiNode.SetLayoutDirection;
               // The layout-direction step through reconcileGroup runs only for a new node or when
               // the remembered value no longer matches the current key hash.
               if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), keyHash)) {
                  ComposerKt.reconcileGroup(keyHash, composer, keyHash, setLayoutDirection);
               }

               Updater.set(composer, ComposeUiNode.SetModifier, materialized);
               // The loop emits a varying number of children, so it is wrapped in a replace group
               // with a fixed key. endReplaceGroup below must close that group before endNode
               // runs.
               composer.startReplaceGroup(396032426);
               int count = pagerState.size();

               // One dot is emitted per entry. With size 3 and selectedIndex 1, the passed values
               // are 5, 6, 5 and the colors are Secondary, Primary, Secondary.
               for (int i = 0; i < count; i++) {
                  BoxKt.box(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.c.g(ModifierCompanion.Default, 4.0F, 0.0F, 2), i == pagerState.selectedIndex() ? 6.0F : 5.0F), Shapes.Circle), i == pagerState.selectedIndex() ? Colors.Primary : Colors.Secondary, CustomizeSection.rectangleShape), composer, 0);
               }

               composer.endReplaceGroup();
               // Closes the row node opened above.
               composer.endNode();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            // The list only decides the label: empty or holding at least one card.
            List cards = (List)this.captured;
            RowContentScope scope = (RowContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               VectorIcon icon = Icons.outlinedAdd;
               // The plus icon is built on first use and stored in Icons.outlinedAdd, so later
               // calls reuse the stored icon.
               if (icon == null) {
                  VectorIconBuilder builder = new VectorIconBuilder("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidColor fill = new SolidColor(Color.Black);
                  // Traces a plus in the 24 by 24 viewport: from (19,13) left to (13,13), down to
                  // (13,19), left to (11,19), up to (11,13), left to (5,13), up to (5,11), right
                  // to (11,11), up to (11,5), right to (13,5), down to (13,11), right to (19,11),
                  // down to (19,13), then closed. Each arm is 2 units wide.
                  PathBuilder path = new PathBuilder(1);
                  path.moveTo(19.0F, 13.0F);
                  path.horizontalLineToRelative(-6.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(-6.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineTo(5.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  VectorIconBuilder.addPath(builder, path.nodes, fill);
                  icon = builder.build();
                  Icons.outlinedAdd = icon;
               }

               IconComposables.icon(icon, null, null, Color.White, composer, 3120, 4);
               SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.n(ModifierCompanion.Default, 8.0F));
               // An empty list gives "Agregar mi tarjeta"; one or more cards give "Agregar otra
               // tarjeta".
               String label = cards.isEmpty() ? "Agregar mi tarjeta" : "Agregar otra tarjeta";
               TextStyle style = TextStyles.defaultStyle;
               FontWeight weight = FontWeight.Normal;
               TextKt.text(label, null, 0L, TextUnitKt.sp(14), null, weight, FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772544, 0, 130966);
            }

            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            Task task = (Task)this.captured;
            Throwable error = (Throwable)first;
            Unit unit = (Unit)second;
            CoroutineContext context = (CoroutineContext)third;
            // Clears the task's Task.pending entry first, then cancels the task with a null cause.
            Task.pending.set(task, null);
            task.cancel(null);
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            // The captured value is cast to ThemeStateImpl and used through ThemeState.
            ThemeState pagerState = (ThemeStateImpl)this.captured;
            RowContentScope scope = (RowContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Shows "Siguiente" while selectedIndex is below the size of
               // CafeConfig.FirstOrderCups. For example, with size 3, indexes 0 to 2 show it and
               // index 3 shows "Pedir mi primer café".
               String label = pagerState.selectedIndex() < Utils.size(CafeConfig.FirstOrderCups) ? "Siguiente" : "Pedir mi primer café";
               TextStyle style = TextStyles.defaultStyle;
               FontWeight weight = FontWeight.Normal;
               long fontSize = TextUnitKt.sp(15);
               TextKt.text(label, androidx.compose.foundation.layout.c.g(ModifierCompanion.Default, 0.0F, 4.0F, 1), 0L, fontSize, null, weight, FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772592, 0, 130964);
            }

            result = Unit.INSTANCE;
            break;
         }
         case 5: {
            CustomizeState state = (CustomizeState)this.captured;
            RowContentScope scope = (RowContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Appends the last element of recipient split on single spaces, so a recipient of
               // "Foo Bar" gives "Regalar de nuevo a Bar".
               String label = "Regalar de nuevo a " + CollectionsKt.last(StringUtils.split(state.recipient, new String[]{" "}));
               TextStyle style = TextStyles.defaultStyle;
               FontWeight weight = FontWeight.Bold;
               long fontSize = TextUnitKt.sp(13);
               TextKt.text(label, null, Color.White, fontSize, null, weight, FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772928, 0, 130962);
            }

            result = Unit.INSTANCE;
            break;
         }
         case 6: {
            // This gift-card body reads no changed mask and never skips, so it emits its nodes on
            // every call.
            ReceivedGift gift = (ReceivedGift)this.captured;
            CardContentScope scope = (CardContentScope)first;
            Composer composer = (Composer)second;
            SizeFunction startAlignment = SizeFunction.INSTANCE;
            // The outer column spaces its children by 8 and aligns them to the start. The row
            // below uses 12 between the code box and the text.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, startAlignment), Alignments.Start, composer, 6);
            int keyHash = composer.currentCompositeKeyHash();
            ResultInput locals = composer.currentState();
            Modifier modifier = ModifierCompanion.Default;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            if (composer.applier() == null) {
               Icons.throwNoApplier();
               throw null;
            }

            composer.validateNode();
            if (composer.inserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setDensity = ComposeUiNode.SetDensity;
            Updater.set(composer, setDensity, locals);
            Function2 setLayoutDirection = ComposeUiNode.SetLayoutDirection;
            if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), keyHash)) {
               ComposerKt.reconcileGroup(keyHash, composer, keyHash, setLayoutDirection);
            }

            Function2 setModifier = ComposeUiNode.SetModifier;
            Updater.set(composer, setModifier, materialized);
            // The row modifier passes 1 and is built on the same default modifier as the column.
            Modifier rowModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, startAlignment), Alignments.CenterVertically, composer, 54);
            int rowKeyHash = composer.currentCompositeKeyHash();
            ResultInput rowLocals = composer.currentState();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            if (composer.applier() == null) {
               Icons.throwNoApplier();
               throw null;
            }

            composer.validateNode();
            if (composer.inserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setDensity, rowLocals);
            if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), rowKeyHash)) {
               ComposerKt.reconcileGroup(rowKeyHash, composer, rowKeyHash, setLayoutDirection);
            }

            Updater.set(composer, setModifier, rowMaterialized);
            // The code box is clipped to a 12 rounded shape and given White, then bordered 1 wide
            // in a fixed ARGB color with the same rounded shape so the border follows the clip.
            Modifier qrModifier = Utils.border(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.k(modifier, 88.0F), Shapes.rounded(12.0F)), Color.White, CustomizeSection.rectangleShape), 1.0F, ColorConversions.fromArgb(4293453539L), Shapes.rounded(12.0F));
            BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = composer.currentCompositeKeyHash();
            ResultInput boxLocals = composer.currentState();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, qrModifier);
            if (composer.applier() == null) {
               Icons.throwNoApplier();
               throw null;
            }

            composer.validateNode();
            if (composer.inserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setDensity, boxLocals);
            if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), boxKeyHash)) {
               ComposerKt.reconcileGroup(boxKeyHash, composer, boxKeyHash, setLayoutDirection);
            }

            Updater.set(composer, setModifier, boxMaterialized);
            // Draws giftCode as the image, passing 76 to its modifier, with a description made
            // from "QR regalo " and the code.
            ImageKt.image(gift.giftCode, androidx.compose.foundation.layout.d.k(modifier, 76.0F), ComposerKt.concat("QR regalo ", gift.giftCode), composer, 48);
            // Closes the box so that the following text column becomes the row's second child.
            composer.endNode();
            // Weight 1 with fill true lets the text column take the row width left over after the
            // box.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
            int textKeyHash = composer.currentCompositeKeyHash();
            ResultInput textLocals = composer.currentState();
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, element);
            if (composer.applier() == null) {
               Icons.throwNoApplier();
               throw null;
            }

            composer.validateNode();
            if (composer.inserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater.set(composer, setMeasurePolicy, textColumnPolicy);
            Updater.set(composer, setDensity, textLocals);
            if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), textKeyHash)) {
               ComposerKt.reconcileGroup(textKeyHash, composer, textKeyHash, setLayoutDirection);
            }

            Updater.set(composer, setModifier, textMaterialized);
            TextStyle style = TextStyles.defaultStyle;
            long captionSize = TextUnitKt.sp(11);
            long captionColor = CaptionColor.value;
            DefaultFontFamily fontFamily = FontFamily.Default;
            TextKt.text("Muestra este QR en barra. El barista confirma tu regalo.", null, captionColor, captionSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1576326, 0, 130994);
            String code = gift.giftCode;
            FontWeight weight = FontWeight.Normal;
            long codeSize = TextUnitKt.sp(12);
            long primary = Colors.Primary;
            TextKt.text(code, androidx.compose.foundation.layout.c.i(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), primary, codeSize, null, weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772976, 0, 130960);
            // These three endNode calls close, in order, the text column, the row and the outer
            // column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            result = Unit.INSTANCE;
            break;
         }
         case 7: {
            PaymentMethodsState state = (PaymentMethodsState)this.captured;
            ActionCallback content = (ActionCallback)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // When changed & 6 is zero, the composer is asked whether content changed, and the
            // answer is folded into the mask before the skip test.
            if ((changed & 6) == 0) {
               changed |= composer.changed(content) ? 4 : 2;
            }

            // The skip test runs on the updated mask, so a changed content argument prevents
            // skipping.
            if ((changed & 19) == 18 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // An empty title shows a fallback greeting. The other branch opens an empty group
               // with a different key, so the shared endReplaceGroup always closes exactly one
               // group and switching branches swaps groups cleanly.
               if (state.title.length() == 0) {
                  composer.startReplaceGroup(-1497910839);
                  TextStyle style = TextStyles.defaultStyle;
                  long fontSize = TextUnitKt.sp(14);
                  TextKt.text("¡Un café para ti!", null, BodyTextColor.value, fontSize, null, null, FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130994);
               } else {
                  composer.startReplaceGroup(-1511338613);
               }

               composer.endReplaceGroup();
               // Content is invoked on every non-skipped pass, after the title group, with a
               // masked copy of changed.
               content.invoke(composer, changed & 14);
            }

            result = Unit.INSTANCE;
            break;
         }
         case 8: {
            AchievementProgress progress = (AchievementProgress)this.captured;
            MarkerScope scope = (MarkerScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The outer column's modifier passes 16. The column holds the header row, a spacer
               // and the progress row.
               Modifier padded = androidx.compose.foundation.layout.c.e(ModifierCompanion.Default, 16.0F);
               ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
               int keyHash = composer.currentCompositeKeyHash();
               ResultInput locals = composer.currentState();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               Function0 constructor = ComposeUiNode.Constructor;
               if (composer.applier() == null) {
                  Icons.throwNoApplier();
                  throw null;
               }

               composer.validateNode();
               if (composer.inserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
               Updater.set(composer, setMeasurePolicy, columnPolicy);
               Function2 setDensity = ComposeUiNode.SetDensity;
               Updater.set(composer, setDensity, locals);
               Function2 setLayoutDirection = ComposeUiNode.SetLayoutDirection;
               if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), keyHash)) {
                  ComposerKt.reconcileGroup(keyHash, composer, keyHash, setLayoutDirection);
               }

               Function2 setModifier = ComposeUiNode.SetModifier;
               Updater.set(composer, setModifier, materialized);
               RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, composer, 48);
               int rowKeyHash = composer.currentCompositeKeyHash();
               ResultInput rowLocals = composer.currentState();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, ModifierCompanion.Default);
               if (composer.applier() == null) {
                  Icons.throwNoApplier();
                  throw null;
               }

               composer.validateNode();
               if (composer.inserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, setMeasurePolicy, rowPolicy);
               Updater.set(composer, setDensity, rowLocals);
               if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), rowKeyHash)) {
                  ComposerKt.reconcileGroup(rowKeyHash, composer, rowKeyHash, setLayoutDirection);
               }

               Updater.set(composer, setModifier, rowMaterialized);
               boolean unlocked = progress.unlocked;
               int bonus = progress.bonus;
               // Picks one of two symbol strings according to unlocked, at size 22.
               TextKt.text(unlocked ? "\ud83c\udfc6" : "\ud83d\udd12", null, 0L, TextUnitKt.sp(22), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
               SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.n(ModifierCompanion.Default, 10.0F));
               // Weight 1 with fill true lets the title column take the row space left after the
               // symbol and the spacer.
               LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
               ColumnMeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
               int textKeyHash = composer.currentCompositeKeyHash();
               ResultInput textLocals = composer.currentState();
               Modifier textMaterialized = ModifierMaterializer.materialize(composer, element);
               if (composer.applier() == null) {
                  Icons.throwNoApplier();
                  throw null;
               }

               composer.validateNode();
               if (composer.inserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, setMeasurePolicy, textColumnPolicy);
               Updater.set(composer, setDensity, textLocals);
               if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), textKeyHash)) {
                  ComposerKt.reconcileGroup(textKeyHash, composer, textKeyHash, setLayoutDirection);
               }

               Updater.set(composer, setModifier, textMaterialized);
               String title = progress.title;
               TextStyle style = TextStyles.defaultStyle;
               FontWeight titleWeight = FontWeight.Bold;
               long titleSize = TextUnitKt.sp(15);
               // The title uses Primary when unlocked and the body text color otherwise. The count
               // below follows the same rule.
               long titleColor = unlocked ? Colors.Primary : BodyTextColor.value;
               DefaultFontFamily fontFamily = FontFamily.Default;
               TextKt.text(title, null, titleColor, titleSize, null, titleWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
               String description = progress.description;
               long descriptionSize = TextUnitKt.sp(12);
               long bodyColor = BodyTextColor.value;
               TextKt.text(description, null, bodyColor, descriptionSize, null, null, fontFamily, 0L, null, TextUnitKt.sp(16), 0, false, 0, 0, null, composer, 3456, 6, 129970);
               // Closes the text column and then the header row, returning to the outer column.
               composer.endNode();
               composer.endNode();
               SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.Default, 10.0F));
               Modifier fullWidth = androidx.compose.foundation.layout.d.d(ModifierCompanion.Default, 1.0F);
               RowMeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignments.CenterVertically, composer, 54);
               int progressKeyHash = composer.currentCompositeKeyHash();
               ResultInput progressLocals = composer.currentState();
               Modifier progressMaterialized = ModifierMaterializer.materialize(composer, fullWidth);
               if (composer.applier() == null) {
                  Icons.throwNoApplier();
                  throw null;
               }

               composer.validateNode();
               if (composer.inserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, setMeasurePolicy, progressRowPolicy);
               Updater.set(composer, setDensity, progressLocals);
               if (composer.inserting() || !BooleanUtil.equal(composer.rememberedValue(), progressKeyHash)) {
                  ComposerKt.reconcileGroup(progressKeyHash, composer, progressKeyHash, setLayoutDirection);
               }

               Updater.set(composer, setModifier, progressMaterialized);
               int current = progress.current;
               int target = progress.target;
               // Clamps current to target for display: current 12 with target 10 gives "10 / 10",
               // and current 3 with target 10 gives "3 / 10".
               String count = (current > target ? target : current) + " / " + target;
               FontWeight countWeight = FontWeight.Medium;
               long countSize = TextUnitKt.sp(12);
               TextKt.text(count, null, unlocked ? Colors.Primary : bodyColor, countSize, null, countWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
               // The bonus text appears only for a positive bonus. A zero or negative bonus opens
               // an empty group with another key, so the group structure stays balanced.
               if (bonus > 0) {
                  composer.startReplaceGroup(-1975610388);
                  // When locked, the plain amount is shown, so 5 gives "5 granos". When unlocked,
                  // the text is built with ComposerKt.join from the bonus, "+" and " granos".
                  String bonusText = unlocked ? ComposerKt.join(bonus, "+", " granos") : bonus + " granos";
                  long bonusSize = TextUnitKt.sp(11);
                  TextKt.text(bonusText, null, Color.copy(0.7F, Colors.Primary), bonusSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
               } else {
                  composer.startReplaceGroup(-2015582780);
               }

               composer.endReplaceGroup();
               // Closes the progress row and then the outer padded column.
               composer.endNode();
               composer.endNode();
            }

            result = Unit.INSTANCE;
            break;
         }
         default: {
            // Any kind outside 0 to 8 disposes the captured holder and ignores all three
            // arguments.
            Holder holder = (Holder)this.captured;
            Throwable error = (Throwable)first;
            Unit unit = (Unit)second;
            CoroutineContext context = (CoroutineContext)third;
            holder.dispose();
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   /**
    * Fixes kind to 3, the clear-and-cancel handler, with the task as the captured value.
    */
   public ComposeLambda(Task task, TaskOwner owner) {
      this.kind = 3;
      this.captured = task;
   }

   /**
    * General constructor. Nothing checks that kind and the runtime type of captured agree, so a
    * mismatch shows only as a ClassCastException inside invoke.
    */
   public ComposeLambda(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }
}
