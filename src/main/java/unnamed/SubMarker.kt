package unnamed

/**
 * Adds no members of its own; only its type tells it apart.
 */
interface SubMarker
