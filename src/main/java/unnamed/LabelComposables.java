/*
 * Emits one row: a leading icon button, or a spacer built with the same 48.0F call as the trailing
 * one, then a weighted label in fixed style, then the trailing spacer. The function drives the
 * Composer by hand: it opens a restart group, decides from change bits whether to skip, builds the
 * row node, and registers a restart lambda carrying its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class LabelComposables {
    public static final void labelWithIcon(String label, ClickHandler icon, FoldableChain modifier, Composer composer, int $changed) {
        ActiveComposer composer2 = composer.startRestartGroup(1662329945);
        // Only icon's state is probed here (32 changed, 16 same); 0x180 is always set for the
        // modifier slot, and the label's bits come only from $changed.
        int $dirty = $changed | (composer2.changedInstance(icon) ? 32 : 16) | 0x180;
        FoldableChain modifier2;
        // The check requires bits 1, 4 and 7 set and bit 0 clear, so a changed icon (32 instead of
        // 16) always forces the row to be rebuilt.
        if (($dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            FoldableChain rowModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.d(baseModifier, 1.0F), 4.0F,
                    48.0F, 18.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer2, 48);
            int keyHash = composer2.compoundKeyHash;
            ResultInput locals = composer2.currentLocals();
            FoldableChain materialized = ComposeApplier.materializeModifier(composer2, rowModifier);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerOps.set(composer2, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
            ComposerOps.set(composer2, ComposeNodeKeys.SET_LOCALS, locals);
            ComposeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash, so an unchanged node avoids a redundant update.
            if (composer2.inserting || !BooleanUtil.areEqual(composer2.rememberedValue(), keyHash)) {
                LayoutUtil.applyCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            ComposerOps.set(composer2, ComposeNodeKeys.SET_MODIFIER, materialized);
            // The two branches use distinct replace-group keys, so switching between an icon and
            // no icon replaces the group's contents rather than reusing them.
            if (icon != null) {
                composer2.startReplaceGroup(-1372825613);
                // Shifting by three moves icon's change bits (4 to 6) into bits 1 to 3, the slot
                // of iconButton's first argument, which is where icon is passed.
                IconButtons.iconButton(icon, null, false, null, IconContents.BACK, composer2, $dirty >> 3 & 0xe | 0x30000, 30);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1372646960);
                Spacers.spacer(composer2, androidx.compose.foundation.layout.d.n(baseModifier, 48.0F));
                composer2.end(false);
            }
            TypographyStyle typography = TypeScale.DEFAULT;
            TextWeight weight = TextWeight.TITLE;
            long fontSize = TextUnits.sp(17);
            long color = Palette.TEXT;
            // A LayoutWeightElement of 1.0F with fill makes the label take the width left between
            // the leading slot and the trailing spacer.
            TextComposables.text(label, new LayoutWeightElement(1.0F, true), color, fontSize, null, weight, AppFonts.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer2,
                    1772934, 0, 130960);
            Spacers.spacer(composer2, androidx.compose.foundation.layout.d.n(baseModifier, 48.0F));
            composer2.end(true);
            // modifier2 is what the restart lambda receives: the caller's modifier when skipped,
            // the companion after composing.
            modifier2 = baseModifier;
        }
        // When endRestartGroup returns null, no restart lambda is stored and this call will not be
        // replayed on its own.
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new RestartLambda(label, icon, modifier2, $changed, 1);
        }
    }
}
