/*
 * Declares a marker annotation for classes that is kept in class files but is not visible to
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMarker
