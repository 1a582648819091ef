/*
 * Declares a marker annotation for classes and functions that exists only in source and is dropped
 * when compiling.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class SourceMarker2
