/*
 * A two-argument callback that draws an item list. Its invoke method calls ListComponents.itemList
 * with the stored items, title and click handler, plus the default modifier and the composer
 * passed in. The variant switch picks between two branches that do identical work, and each
 * returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ArgInvokingAction implements Function2 {
    // Selects the lambda body; both variants currently behave the same
    public final int variant;
    public final List items;
    public final String title;
    public final ClickHandler onClick;

    /**
     * The fourth int argument is not stored; only variant and the three list values are kept.
     */
    public ArgInvokingAction(List items, String title, ClickHandler onClick, int unused, int variant) {
        this.variant = variant;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
    }

    /**
     * The first argument must be a Composer or the cast fails; the second argument, changed, is
     * not read.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Flags come from updateChangedFlags(1), not from the changed argument, so
                    // every call passes the same flags.
                    int flags = CommonUtils.updateChangedFlags(1);
                    ListComponents.itemList(items, this.title, onClick, DefaultModifier.INSTANCE, composer, flags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = CommonUtils.updateChangedFlags(1);
                    ListComponents.itemList(items, this.title, onClick, DefaultModifier.INSTANCE, composer, flags);
                    return unit;
                }
        }
    }
}
