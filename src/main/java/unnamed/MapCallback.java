package unnamed;

/**
 * Adds no members; it only gives callbacks a map-specific type.
 */
public interface MapCallback {
}
