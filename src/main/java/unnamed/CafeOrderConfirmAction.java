/*
 * Builds a drink order from the current state of a customization screen and passes it to a
 * seven-argument callback when clicked. The constructor captures the chosen drink, the option
 * lists, the prices and the mutable state holders. invoke reads those holders only at click time,
 * so the order reflects the latest selections rather than those present at construction. The set
 * of selected ingredient IDs decides both the milk label and which add-ons are included. Stored
 * list indexes are clamped to the last valid position. A null drink makes the click do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CafeOrderConfirmAction extends FunctionReferenceBase implements ClickHandler {
    public final CafeDrinkOption option;
    public final List sizeOptions;
    public final List sugarOptions;
    public final List extraOptions;
    public final List addOns;
    public final SevenArgFunction orderCallback;
    public final double price;
    public final double total;
    public final double quantity;
    public final boolean isDisabled;
    public final MutableValueHolder selectedIngredients;
    public final IntStateHolder sizeIndex;
    public final MutableValueHolder placeAtBar;
    public final IntStateHolder sugarIndex;
    public final IntStateHolder extraIndex;
    public final MutableValueHolder note;
    public final MutableValueHolder observations;
    public final MutableValueHolder giftState;

    public CafeOrderConfirmAction(CafeDrinkOption option, List sizeOptions, List sugarOptions, List extraOptions, List addOns, SevenArgFunction orderCallback, double price, double total, double quantity, boolean isDisabled, MutableValueHolder selectedIngredients, IntStateHolder sizeIndex, MutableValueHolder placeAtBar, IntStateHolder sugarIndex, IntStateHolder extraIndex, MutableValueHolder note, MutableValueHolder observations, MutableValueHolder giftState) {
        // Passes the base class the owning class, the name and the full JVM signature of the
        // referenced order-confirmation function.
        super(0, CafeCustomizeScreenKt.class, "confirmarPedido", "CafeCustomizeScreen$confirmarPedido(Lcom/example/miprimeraappia/ui/screens/CafeDrinkOption;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Lkotlin/jvm/functions/Function7;DDDZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.option = option;
        this.sizeOptions = sizeOptions;
        this.sugarOptions = sugarOptions;
        this.extraOptions = extraOptions;
        this.addOns = addOns;
        this.orderCallback = orderCallback;
        this.price = price;
        this.total = total;
        this.quantity = quantity;
        this.isDisabled = isDisabled;
        this.selectedIngredients = selectedIngredients;
        this.sizeIndex = sizeIndex;
        this.placeAtBar = placeAtBar;
        this.sugarIndex = sugarIndex;
        this.extraIndex = extraIndex;
        this.note = note;
        this.observations = observations;
        this.giftState = giftState;
    }

    @Override
    public final Object invoke() {
        CafeDrinkOption option = this.option;


        if (option != null) {
            ValueState selectedIngredients = this.selectedIngredients;

            // Oat milk is chosen only when the ingredient set contains that ID; any other set
            // yields the regular milk label further down.
            boolean oatMilk = ((Set) selectedIngredients.getValue()).contains("leche_avena");

            int sizeIdx = this.sizeIndex.getIntValue();

            List list = this.sizeOptions;
            // Clamping keeps a stale index within range: with three sizes and a stored index of 5,
            // coerceAtMost(5, 2) selects the last size, at index 2.
            String size = (String) list.get(Ranges.coerceAtMost(sizeIdx, ListUtil.lastIndex(list)));

            // Placement is always one of two fixed labels, chosen by the boolean holder.
            String placement = ((Boolean) this.placeAtBar.getValue()).booleanValue() ? "En barra" : "En la puerta";

            List list2 = this.sugarOptions;
            String sugar = (String) list2.get(Ranges.coerceAtMost(this.sugarIndex.getIntValue(), ListUtil.lastIndex(list2)));

            List list3 = this.extraOptions;
            String extra = (String) list3.get(Ranges.coerceAtMost(this.extraIndex.getIntValue(), ListUtil.lastIndex(list3)));

            String milk = oatMilk ? "Avena" : "Regular";

            ValueState note = this.note;
            String noteText = (String) note.getValue();

            Iterable addOnItems = this.addOns;
            // Filters the add-ons by membership in the selected ingredient set, keeping the order
            // of the addOns list; the loop below then maps each kept add-on to its label.
            ArrayList collection = new ArrayList();
            for (Object element : addOnItems) {
                CafeAddOn addOn = (CafeAddOn) element;
                if (((Set) selectedIngredients.getValue()).contains(addOn.id)) {
                    collection.add(element);
                }
            }
            Iterable selectedAddOns = (List) collection;
            // The list is presized from the filtered collection, so adding the labels does not
            // need to regrow it.
            ArrayList labels = new ArrayList(IterableUtil.sizeOrDefault(selectedAddOns));
            Iterator addOnIterator = selectedAddOns.iterator();
            while (addOnIterator.hasNext()) {
                labels.add(((CafeAddOn) addOnIterator.next()).label);
            }
            List addons = labels;

            String observationsText = (String) this.observations.getValue();

            // Bundles every customization into one object, passed as the sixth callback argument.
            OrderCustomizationUi orderCustomizationUi = new OrderCustomizationUi(size, placement, milk, sugar, extra, noteText, addons, observationsText);
            String name = option.name;
            String code = option.code;
            Double d = this.price;
            // The note holder is read a second time here, so the fourth argument normally carries
            // the same text as the note inside the customization.
            String str = (String) note.getValue();
            Double d2 = this.total;
            // The gift flag is true only when the gift holder is set, quantity is at least 1.0 and
            // the action is not disabled; for example, a quantity of 0.5 sends false even with
            // gift on.
            Boolean bool2 = (((Boolean) this.giftState.getValue()).booleanValue() && this.quantity >= 1.0d) && !this.isDisabled;
            this.orderCallback.apply(name, code, d, str, d2, orderCustomizationUi, bool2);
        }
        // Returns Unit whether or not an order was sent.
        return Unit.INSTANCE;
    }
}
