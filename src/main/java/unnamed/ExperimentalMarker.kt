/*
 * Declares no members; it only carries the ApiMarker annotation.
 */
package unnamed

@ApiMarker
interface ExperimentalMarker
