package unnamed;

/**
 * Marker interface; it adds no members to MarkerBase.
 */
public interface ExecutorMarker extends MarkerBase {}
