package unnamed;

/**
 * Adds no members; it only gives BaseCallback a map-specific type.
 */
public interface MapCallback extends BaseCallback {
}
