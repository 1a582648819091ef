package unnamed;

/**
 * Declares no members; only its type tells it apart.
 */
public interface OrderMarker {}
