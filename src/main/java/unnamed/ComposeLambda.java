/*
 * Adapts one of two composable calls to a two-argument function. The kind fixed by the constructor
 * decides whether invoke renders OrderScreenKt.OptionChooser or CoffeeGuideComponents.ProgressBar,
 * reusing the captured fields as arguments and taking the composer from the first invoke argument.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda implements TwoArgFunction {
    /**
     * 0 when built by the OptionState constructor, 1 when built by the ClickHandler constructor;
     * invoke branches on it, and any value other than 0 takes the ProgressBar path.
     */
    public final int kind;
    public final String text;
    public final Object detail;
    public final Object payload;
    public final int position;
    public final int extra;
    public final Object target;

    public ComposeLambda(String str, String str2, int i, int i2, ClickHandler clickHandler, FoldableChain foldableChain, int i3) {
        this.kind = 1;
        this.text = str;
        this.detail = str2;
        this.position = i;
        this.extra = i2;
        this.payload = clickHandler;
        this.target = foldableChain;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.payload;
        Object obj5 = this.detail;
        String str = this.text;
        switch (i) {
            case 0:
                OptionState optionState = (OptionState) obj5;
                List list = (List) obj4;
                ((Integer) obj2).getClass();
                // extra | 1 sets the lowest bit before Checks.updateFlags; in this branch extra
                // travels only as flags.
                OrderScreenKt.OptionChooser(str, optionState, list, this.position, (ClickHandler2) obj3, (ComposeContext) obj, Checks.updateFlags(this.extra | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                // This branch passes a fixed 439 through Checks.updateFlags and sends extra as an
                // ordinary argument instead.
                int iK = Checks.updateFlags(439);
                int i2 = this.extra;
                CoffeeGuideComponents.ProgressBar(str, (String) obj5, this.position, i2, (ClickHandler) obj4, (FoldableChain) obj3, (ComposeContext) obj, iK);
                return unit;
        }
    }

    public ComposeLambda(String str, OptionState optionState, List list, int i, ClickHandler2 clickHandler2, int i2) {
        this.kind = 0;
        this.text = str;
        this.detail = optionState;
        this.payload = list;
        this.position = i;
        this.target = clickHandler2;
        this.extra = i2;
    }
}
