/*
 * A package-private interface with no members, so only its type can be checked.
 */
package unnamed;

interface EmptyMarker {}
