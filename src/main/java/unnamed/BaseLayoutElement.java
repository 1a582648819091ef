package unnamed;

/**
 * An ElementBase subtype that adds no state or behaviour.
 */
public abstract class BaseLayoutElement extends ElementBase {
    public BaseLayoutElement() {}
}
