/*
 * Callback that casts its first argument to a composer and draws CafeOrderScreens.loadingBar with
 * the stored flag, always setting the lowest bit of the stored changed flags before passing them
 * on; the second argument must be a non-null Integer.
 */
package unnamed;

public final class ShellEffect implements PairHandler {
    public final boolean value;
    public final int changed;

    public ShellEffect(int changed, boolean value) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        CafeOrderScreens.loadingBar(this.value, composer, Checks.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
