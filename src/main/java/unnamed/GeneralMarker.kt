/*
 * Declares a documented marker annotation that can go on classes, functions, parameters,
 * constructors and annotation classes. It is kept in class files but hidden from reflection.
 */
package unnamed

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.ANNOTATION_CLASS,
)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class GeneralMarker
