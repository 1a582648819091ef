/*
 * Holds a drink order's customization as strings, a list of extras and free-text instructions, and
 * turns them into OrderOptionDto key-value pairs. toOrderOptions always emits temperature, pickup,
 * sweetener and container. It emits milk, composition, each extra and the trimmed instructions
 * only when they carry a value. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.example.miprimeraappia.network.OrderOptionDto;

import java.util.ArrayList;

public final class OrderCustomizationUi {
    public final String composition;
    public final String container;
    public final String extraInstructions;
    public final ArrayList extras;
    public final String milk;
    public final String pickup;
    public final String sweetener;
    public final String temperature;

    public OrderCustomizationUi(String temperature, String pickup, String milk, String sweetener, String container, String composition, ArrayList extras, String extraInstructions) {
        this.temperature = temperature;
        this.pickup = pickup;
        this.milk = milk;
        this.sweetener = sweetener;
        this.container = container;
        this.composition = composition;
        this.extras = extras;
        this.extraInstructions = extraInstructions;
    }

    public final List toOrderOptions() {
        // Capacity 10 is only an initial size, and the list grows past it when many extras are
        // present.
        ArrayList options = new ArrayList(10);
        options.add(new OrderOptionDto("temperatura", this.temperature));
        options.add(new OrderOptionDto("recogida", this.pickup));
        options.add(new OrderOptionDto("endulzante", this.sweetener));
        options.add(new OrderOptionDto("recipiente", this.container));
        // Milk is added only when it differs from "Regular". milk must be non-null, because equals
        // is called on it.
        if (!this.milk.equals("Regular")) {
            options.add(new OrderOptionDto("leche", this.milk));
        }
        // Composition may be null. A null, empty or whitespace-only composition is left out.
        if (this.composition != null && !StringsKt.isBlank(this.composition)) {
            options.add(new OrderOptionDto("composicion", this.composition));
        }
        ArrayList extras = this.extras;
        int size = extras.size();
        int i = 0;
        // Adds one "extra" option per entry, in list order, so extras [a, b] add two options both
        // keyed "extra". Each entry is cast to String.
        while (i < size) {
            Object item = extras.get(i);
            i++;
            options.add(new OrderOptionDto("extra", (String) item));
        }
        // Trimmed first, so "   " adds nothing and "  x  " is sent as "x".
        String instructions = StringsKt.trim(this.extraInstructions).toString();
        if (instructions.length() > 0) {
            options.add(new OrderOptionDto("instrucciones_extras", instructions));
        }
        // With Regular milk, a blank composition, no extras and blank instructions, the result
        // holds only the four fixed entries.
        return options;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderCustomizationUi) {
                OrderCustomizationUi orderCustomizationUi = (OrderCustomizationUi) obj;
                // pickup, milk and extras are compared with equals on this side and must be
                // non-null here. The other fields go through areEqual, which accepts null.
                if (Intrinsics.areEqual(this.temperature, orderCustomizationUi.temperature) && this.pickup.equals(orderCustomizationUi.pickup) && this.milk.equals(orderCustomizationUi.milk) && Intrinsics.areEqual(this.sweetener, orderCustomizationUi.sweetener) && Intrinsics.areEqual(this.container, orderCustomizationUi.container) && Intrinsics.areEqual(this.composition, orderCustomizationUi.composition) && this.extras.equals(orderCustomizationUi.extras) && Intrinsics.areEqual(this.extraInstructions, orderCustomizationUi.extraInstructions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = (((((this.temperature.hashCode() * 31 + this.pickup.hashCode()) * 31 + this.milk.hashCode()) * 31 + this.sweetener.hashCode()) * 31) + this.container.hashCode()) * 31;
        // Every field except composition has hashCode called on it directly. A null composition
        // counts as 0.
        return this.extraInstructions.hashCode() + ((this.extras.hashCode() + ((hash + (this.composition == null ? 0 : this.composition.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // The labels printed here differ from the field names, e.g. pickup is printed as recogida.
        StringBuilder builder = new StringBuilder("PedidoPersonalizacionUi(temperatura=").append(this.temperature).append(", recogida=").append(this.pickup).append(", leche=");
        builder.append(this.milk).append(", endulzante=").append(this.sweetener).append(", recipiente=");
        builder.append(this.container).append(", composicion=").append(this.composition).append(", extras=");
        builder.append(this.extras);
        builder.append(", instruccionesExtras=");
        builder.append(this.extraInstructions);
        builder.append(")");
        return builder.toString();
    }
}
