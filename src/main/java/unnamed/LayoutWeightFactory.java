package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightFactory implements Factory {
    public static final LayoutWeightFactory INSTANCE = new LayoutWeightFactory();

    @Override
    public final FoldableChain create(boolean fill) {
        return new LayoutWeightElement(1.0F, fill);
    }
}
