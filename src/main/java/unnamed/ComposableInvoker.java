/*
 * Captures every argument of one ComposeHelpers.render call so that the composer can run that call
 * again later through the two-argument invoke. Each invocation renders with the stored values and
 * the composer passed in, and normalises the two stored change masks first. It always returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker extends AbstractLambda implements Function2 {
    public final ComposeContext context;
    public final AnimationSpec onClick;
    public final FoldableChain modifier;
    public final ColorScheme colors;
    public final Typography typography;
    public final AnimationSpec onDismiss;
    public final FlowSupportB density;
    public final boolean enabled;
    public final int index;
    public final int count;
    public final Shape shape;
    public final BorderStroke border;
    public final boolean selected;
    public final ComposeFunction3 interactionSource;
    public final int changed;
    public final int changed1;

    public ComposableInvoker(ComposeContext composeContext, AnimationSpec animationSpec, FoldableChain foldableChain, ColorScheme colorScheme, Typography typography, AnimationSpec animationSpec2, FlowSupportB flowSupportB, boolean z, int i, int i2, Shape shape, BorderStroke borderStroke, boolean z2, ComposeFunction3 composeFunction3, int i3, int i4) {
        // The arity of 2 matches invoke, which takes a Composer and an incoming mask.
        super(2);
        this.context = composeContext;
        this.onClick = animationSpec;
        this.modifier = foldableChain;
        this.colors = colorScheme;
        this.typography = typography;
        this.onDismiss = animationSpec2;
        this.density = flowSupportB;
        this.enabled = z;
        this.index = i;
        this.count = i2;
        this.shape = shape;
        this.border = borderStroke;
        this.selected = z2;
        this.interactionSource = composeFunction3;
        this.changed = i3;
        this.changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the first stored mask before it is normalised; the second mask
        // is normalised without that bit.
        int updateChangedFlags = Checks.updateChangedFlags(this.changed | 1);
        int i = this.count;
        int updateChangedFlags2 = Checks.updateChangedFlags(this.changed1);
        ComposeHelpers.render(this.context, this.onClick, this.modifier, this.colors, this.typography, this.onDismiss, this.density, this.enabled, this.index, i, this.shape, this.border, this.selected, this.interactionSource, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
