/*
 * Declares a marker annotation for annotation classes, kept only in source.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.SOURCE)
public annotation class AnnotationMarker
