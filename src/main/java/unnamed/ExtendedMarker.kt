/*
 * Declares a marker interface that extends SubMarker and adds no members of its own.
 */
package unnamed

interface ExtendedMarker : SubMarker
