/*
 * Declares a marker annotation for classes, functions and constructors that is kept in class files
 * but hidden from reflection.
 */
package unnamed

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
@Retention(AnnotationRetention.BINARY)
annotation class TargetMarker
