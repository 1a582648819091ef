package unnamed

/**
 * Adds no members; only its type sets it apart.
 */
interface ExtendedMarker2
