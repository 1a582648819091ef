/*
 * Declares an empty marker interface carrying the Tag annotation.
 */
package unnamed

@Tag
interface Marker
