/*
 * Declares a documented marker annotation for functions that can be read at runtime through
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class MethodMarker
