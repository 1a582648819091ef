package unnamed;

/**
 * Marker type that adds no members to BaseScope.
 */
public interface OrderItemScope extends BaseScope {}
