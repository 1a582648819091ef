/*
 * Marks classes and functions; kept in compiled output, hidden from reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ClassAndMethodMarker
