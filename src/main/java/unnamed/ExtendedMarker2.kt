package unnamed

/**
 * Adds no members beyond MarkerBase; only the jq2 annotation sets it apart.
 */
@jq2
interface ExtendedMarker2 : MarkerBase
