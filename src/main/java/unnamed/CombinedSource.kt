package unnamed

/**
 * Adds no members; only its type tells it apart.
 */
interface CombinedSource
