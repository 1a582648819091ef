/*
 * A singleton that makes a layout weight modifier element with weight 1 and the given fill flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightFactory {
    public static final LayoutWeightFactory INSTANCE = new LayoutWeightFactory();

    public final Modifier create(boolean fill) {
        return new LayoutWeightElement(1.0F, fill);
    }
}
