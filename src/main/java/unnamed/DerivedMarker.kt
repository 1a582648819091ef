package unnamed

/**
 * Adds no members; it only marks a type.
 */
interface DerivedMarker
