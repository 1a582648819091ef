/*
 * Composable body for a sheet. When not skipped, it sizes the content from the state's dp value,
 * builds one modifier chain and passes it to SheetLayouts.Layout along with a nested content
 * lambda. The chain stacks item scrolling, a scroll modifier chosen by the current ScrollMode, the
 * captured start and end modifiers, a layout offset, the trailing and content modifiers, and
 * finally an animation step. Each call also stores the selection range in the ScrollStateHolder,
 * so the next call can tell which edge moved.
 */
package unnamed;

public final class SheetContentLambda extends AbstractLambda implements Function2 {
    public final SheetStateHolder state;
    public final SheetConfig config;
    public final int itemCount;
    public final int itemIndex;
    public final ScrollStateHolder scrollState;
    public final SelectionState selection;
    public final DensityScope density;
    public final FoldableChain startModifier;
    public final FoldableChain endModifier;
    public final FoldableChain trailingModifier;
    public final FoldableChain contentModifier;
    public final AnimationParams animationSpec;
    public final ColorScheme colors;
    public final boolean expanded;
    public final ClickHandler2 onDismiss;
    public final IndexMapper dragHandle;
    public final Density shape;

    public SheetContentLambda(SheetStateHolder state, SheetConfig config, int itemCount, int itemIndex, ScrollStateHolder scrollState, SelectionState selection, DensityScope density, FoldableChain startModifier, FoldableChain endModifier, FoldableChain trailingModifier, FoldableChain contentModifier, AnimationParams animationSpec, ColorScheme colors, boolean expanded, ClickHandler2 onDismiss, IndexMapper dragHandle, Density shape) {
        super(2);
        this.state = state;
        this.config = config;
        this.itemCount = itemCount;
        this.itemIndex = itemIndex;
        this.scrollState = scrollState;
        this.selection = selection;
        this.density = density;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.trailingModifier = trailingModifier;
        this.contentModifier = contentModifier;
        this.animationSpec = animationSpec;
        this.colors = colors;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.dragHandle = dragHandle;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only the low two flag bits matter; with value 2 and a skipping composer, the body is
        // skipped.
        int changed = ((Number) object2).intValue() & 3;
        if (changed == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SheetStateHolder state = this.state;
            float dpValue = ((DpValue) state.sizeState.getValue()).value;
            FoldableChain layout = androidx.compose.foundation.layout.d.h(ModifierCompanion.instance, dpValue, 2);
            int itemCount = this.itemCount;
            int itemIndex = this.itemIndex;
            SheetConfig config = this.config;
            ItemScrollLayout itemScrollLayout = new ItemScrollLayout(itemCount, itemIndex, config);
            FoldableChain scope = Modifiers.withLayoutScope(layout, itemScrollLayout);
            long range = this.selection.range;
            // The click handler is rebuilt only when state changes or no value is stored yet.
            boolean changedState = composer.changed(state);
            Object rememberedValue = composer.rememberedValue();
            if (changedState || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = new ScopeFactory(state, 9);
                composer.updateRemembered(rememberedValue);
            }
            ClickHandler clickHandler = (ClickHandler) rememberedValue;
            ScrollStateHolder scrollStateHolder = this.scrollState;
            ScrollMode scrollMode = (ScrollMode) scrollStateHolder.modeState.getValue();
            int sentinel = IntRanges.sentinel;
            // Pick the range edge that moved since the last stored range
            int offset = (int) (range >> 32);
            long storedRange = scrollStateHolder.storedRange;
            if (offset == (int) (storedRange >> 32)) {
                offset = (int) (range & 0xFFFFFFFFL);
                if (offset == (int) (storedRange & 0xFFFFFFFFL)) {
                    offset = IntRanges.endOf(range);
                }
            }
            // Stored only after the comparison, because the next call compares against this value.
            scrollStateHolder.storedRange = range;
            AnchorKey anchorKey = this.selection.anchor;
            TransformedTextHolder transformedTextHolder = TransformFactory.create(this.density, anchorKey);

            FoldableChain scrollModifier;
            // Ordinal 0 scrolls directly and 1 animates. Any other ordinal reports an unknown mode
            // and returns null instead of Unit, so no layout is emitted.
            switch (scrollMode.ordinal()) {
                case 0: {
                    scrollModifier = new DirectScrollModifier(scrollStateHolder, offset, transformedTextHolder, clickHandler);
                    break;
                }
                case 1: {
                    scrollModifier = new AnimatedScrollModifier(scrollStateHolder, offset, transformedTextHolder, clickHandler);
                    break;
                }
                default: {
                    Changes.reportUnknownMode();
                    return null;
                }
            }
            // The start and end modifiers sit inside the LayoutOffset scope, while the trailing
            // and content modifiers are appended after it.
            FoldableChain scrollModified = Modifiers.withLayoutScope(Coroutines.chain(scope).then(scrollModifier).then(this.startModifier).then(this.endModifier), new LayoutOffset(config, 5));
            FoldableChain chain = scrollModified.then(this.trailingModifier).then(this.contentModifier);
            AnimationParams animationSpec = this.animationSpec;
            FoldableChain animatedSize = androidx.compose.foundation.relocation.a.a(chain, animationSpec);

            SheetLayouts.Layout(animatedSize, ViewModelExtensions.composableLambda(-363167407, new CursorLayoutLambda(this.colors, state, this.expanded, this.onDismiss, this.selection, this.dragHandle, this.shape, this.itemIndex, 1), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
