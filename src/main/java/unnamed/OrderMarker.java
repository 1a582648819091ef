package unnamed;

/**
 * Declares no members, so every member comes from MarkerBase.
 */
public interface OrderMarker extends MarkerBase {}
