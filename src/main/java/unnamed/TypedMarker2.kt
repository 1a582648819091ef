package unnamed

/**
 * Declares no members.
 */
interface TypedMarker2<Q>
