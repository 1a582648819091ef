package unnamed

/**
 * Adds no members of its own and only narrows BaseMarker as a type.
 */
interface SubMarker : BaseMarker
