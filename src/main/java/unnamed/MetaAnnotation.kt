/*
 * Documented meta-annotation for annotation classes, retained only in binary output.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MetaAnnotation
