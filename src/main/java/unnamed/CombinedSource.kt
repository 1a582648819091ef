package unnamed

/**
 * Adds no members; it only joins mm and ca3 into one type.
 */
interface CombinedSource : mm, ca3
