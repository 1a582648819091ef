/*
 * Documented function annotation, kept only in source and dropped on compilation.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class MethodMarker
