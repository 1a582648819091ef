package unnamed;

/**
 * Adds no members to BaseCallbacks. It serves only as a marker type.
 */
public interface ClientMarker extends BaseCallbacks {
}
