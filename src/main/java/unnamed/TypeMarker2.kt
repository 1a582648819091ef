/*
 * Class-only annotation with Kotlin's default retention, which is RUNTIME.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
annotation class TypeMarker2
