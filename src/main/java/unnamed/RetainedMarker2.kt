/*
 * Declares an internal marker annotation that is kept in binaries.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
internal annotation class RetainedMarker2
