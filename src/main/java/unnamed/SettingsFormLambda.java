/*
 * Captures every argument of one DrinkPickerScreen.DrinkPicker call and replays that call when
 * invoked with a composer, so the same composable can run again with the same inputs. The three
 * int fields are flag words. invoke passes each through Checks.updateChangedFlags, sets bit 1 on
 * the first, and returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SettingsFormLambda implements Function2 {
    public final ClickHandler onClick;
    public final SevenArgFunction onSelect;
    public final boolean enabled;
    public final double total;
    public final PaymentMethod paymentMethod;
    public final ClickHandler onBack;
    public final ClickHandler onNext;
    public final List items;
    public final List options;
    public final List extras;
    public final boolean visible;
    public final String title;
    public final ClickHandler onTitleClick;
    public final String subtitle;
    public final String label;
    public final String note;
    public final Set selected;
    public final int selectedIndex;
    public final List entries;
    public final ClickHandler2 onChange;
    public final Double firstValue;
    public final Double secondValue;
    public final boolean expanded;
    public final int quantity;
    public final String comment;
    public final boolean confirmed;
    public final FoldableChain modifier;
    public final int changed;
    public final int changed1;
    /**
     * changed and changed1 are passed as DrinkPicker's two changed words, and defaults as its last
     * flag argument.
     */
    public final int defaults;

    /**
     * Stores each argument as given, with no checks. The lists and the set are kept as the same
     * references.
     */
    public SettingsFormLambda(ClickHandler onClick, SevenArgFunction onSelect, boolean enabled, double total, PaymentMethod paymentMethod, ClickHandler onBack, ClickHandler onNext, List items, List options, List extras, boolean visible, String title, ClickHandler onTitleClick, String subtitle, String label, String note, Set selected, int selectedIndex, List entries, ClickHandler2 onChange, Double firstValue, Double secondValue, boolean expanded, int quantity, String comment, boolean confirmed, FoldableChain modifier, int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.total = total;
        this.paymentMethod = paymentMethod;
        this.onBack = onBack;
        this.onNext = onNext;
        this.items = items;
        this.options = options;
        this.extras = extras;
        this.visible = visible;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.subtitle = subtitle;
        this.label = label;
        this.note = note;
        this.selected = selected;
        this.selectedIndex = selectedIndex;
        this.entries = entries;
        this.onChange = onChange;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.expanded = expanded;
        this.quantity = quantity;
        this.comment = comment;
        this.confirmed = confirmed;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word has bit 1 ORed in, so changed 0 becomes 1 before the update.
        // changed1 and defaults go through updateChangedFlags as stored.
        int changedFlags = Checks.updateChangedFlags(this.changed | 1);
        int changedFlags1 = Checks.updateChangedFlags(this.changed1);
        int defaultFlags = Checks.updateChangedFlags(this.defaults);
        // Passes the values in the same order as the constructor took them, then composer and the
        // three updated words. Swapping two fields of the same type would silently hand them to
        // the wrong parameters.
        DrinkPickerScreen.DrinkPicker(this.onClick, this.onSelect, this.enabled, this.total, this.paymentMethod, this.onBack, this.onNext, this.items, this.options, this.extras, this.visible, this.title, this.onTitleClick, this.subtitle, this.label, this.note, this.selected, this.selectedIndex, this.entries, this.onChange, this.firstValue, this.secondValue, this.expanded, this.quantity, this.comment, this.confirmed, this.modifier, composer, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
