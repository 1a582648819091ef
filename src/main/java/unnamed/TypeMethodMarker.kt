/*
 * Documented marker for classes and functions, kept in binary output but hidden from reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class TypeMethodMarker
