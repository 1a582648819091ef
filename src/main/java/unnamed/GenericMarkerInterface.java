/*
 * Package-private interface with no members and one type parameter T.
 */
package unnamed;

 interface GenericMarkerInterface<T> {
}
