/*
 * Declares an internal marker annotation for classes, kept in binaries.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
internal annotation class TypeMarker
