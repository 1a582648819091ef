package unnamed

/**
 * Adds no members; it only marks a BaseInterface subtype.
 */
interface DerivedMarker : BaseInterface
