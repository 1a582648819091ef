/*
 * Declares a marker annotation with default targets that is kept in class files but hidden from
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
annotation class RuntimeMarker2
