package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * A ModifierNodeElement subtype that adds no state or behaviour.
 */
public abstract class BaseLayoutElement extends ModifierNodeElement {
    public BaseLayoutElement() {}
}
