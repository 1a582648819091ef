package unnamed

/**
 * Declares no members; only TypedMarkerBase contributes to the contract.
 */
interface TypedMarker2<Q> : TypedMarkerBase
