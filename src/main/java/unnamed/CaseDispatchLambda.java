/*
 * Packs a call to one of seven composable functions into a Function2, with kind choosing the
 * function at invoke time and three Object slots plus an int carrying its arguments. invoke casts
 * the slots to the types the chosen case expects only when it runs. A slot filled with the wrong
 * type therefore fails there with ClassCastException rather than at construction. Three
 * constructors fix kind to 3, 4 or 5 and place arguments in the slots that case reads, while the
 * int-first constructor accepts any kind. Every case returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

// Composable lambda whose kind field selects between several unrelated composable bodies.
public final class CaseDispatchLambda implements Function2 {
    /**
     * Values 0 to 5 select a case; any other value, including a negative one, runs the default map
     * case.
     */
    public final int kind;
    public final Object first;
    /**
     * In most cases it is ORed with 1 and used as the changed flags; kinds 3 and 4 pass it to
     * their function as a plain argument instead.
     */
    public final int flags;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 3, so invoke reads giftUi from first, onSelect from second and scaffold from
     * third; mask becomes the second argument handed to PendingItemCard.
     */
    public CaseDispatchLambda(ReceivedGiftUi giftUi, int mask, ClickHandler onSelect, FoldableChain scaffold, int unused) {
        this.kind = 3;
        this.first = giftUi;
        this.flags = mask;
        this.second = onSelect;
        this.third = scaffold;
    }

    @Override
    public final Object invoke(final Object receiver, final Object p) {
        // In every case receiver must be the Composer and p a non-null Integer, or the casts and
        // unboxing throw.
        switch (this.kind) {
            case 0: {
                final List options = (List) this.first;
                final Modifier modifier = (Modifier) this.second;
                final ClickHandler2 onSelect = (ClickHandler2) this.third;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                // Sets bit 1 before updateChangedFlags: flags 4 becomes 4 | 1 = 5, and flags that
                // are already odd stay unchanged.
                OrderScreenKt.OptionList(options, modifier, onSelect, $composer, Checks.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final ClickHandler action = (ClickHandler) this.first;
                final FoldableChain scaffold = (FoldableChain) this.second;
                final Shape shape = (Shape) this.third;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                CoffeeScreens.ImageBox(action, scaffold, shape, $composer, Checks.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final String title = (String) this.first;
                final FoldableChain scaffold = (FoldableChain) this.second;
                final String body = (String) this.third;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                FlowSupportB.render(title, scaffold, body, $composer, Checks.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                final ReceivedGiftUi giftUi = (ReceivedGiftUi) this.first;
                final ClickHandler action = (ClickHandler) this.second;
                final FoldableChain scaffold = (FoldableChain) this.third;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                // The changed flags here are the fixed 3073 rather than being derived from flags.
                CoffeeGuideComponents.PendingItemCard(giftUi, this.flags, action, scaffold, $composer, Checks.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 4: {
                final String title = (String) this.first;
                final String subtitle = (String) this.second;
                final ClickHandler onClick = (ClickHandler) this.third;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                CafeOrderScreens.cafeCard(title, subtitle, this.flags, onClick, $composer, Checks.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                final String categoryTitle = (String) this.first;
                // Reads third before second, because kind 5's constructor stores the handler in
                // third and the scaffold in second, matching these casts.
                final ClickHandler2 onSelect = (ClickHandler2) this.third;
                final FoldableChain scaffold = (FoldableChain) this.second;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                CafeOrderScreens.categoryTabs(categoryTitle, onSelect, scaffold, $composer, Checks.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final List sucursales = (List) this.first;
                final FoldableChain scaffold = (FoldableChain) this.second;
                final ClickHandler2 onVenueClick = (ClickHandler2) this.third;
                final Composer $composer = (Composer) receiver;
                final int $changed = ((Integer) p).intValue();
                CoffeeMapKt.MapContent(sucursales, scaffold, onVenueClick, $composer, Checks.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * value goes to flags and kind is taken as given, so the caller must fill first, second and
     * third with the types the chosen case casts to.
     */
    public CaseDispatchLambda(final int value, final int kind, final Object o1, final Object o2, final Object o3) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.flags = value;
    }

    public CaseDispatchLambda(final String first, final ClickHandler2 clickHandler, final FoldableChain second, final int n) {
        this.kind = 5;
        this.first = first;
        this.third = clickHandler;
        this.second = second;
        this.flags = n;
    }

    /**
     * Fixes kind to 4; flags is handed to cafeCard as its third argument while the changed flags
     * stay 1.
     */
    public CaseDispatchLambda(final String first, final String second, final int flags, final ClickHandler clickHandler, final int n) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = clickHandler;
    }

}
