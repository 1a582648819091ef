/*
 * Declares a marker annotation that applies only to annotation classes and stays readable at
 * runtime through reflection.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AnnotationTypeMarker
