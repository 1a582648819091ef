/*
 * Marker interface whose nested MarkerChild is itself a Marker2 subtype.
 */
package unnamed

interface Marker2 {
    interface MarkerChild : Marker2
}
