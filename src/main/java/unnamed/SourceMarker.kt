/*
 * Marker annotation kept only in source and absent from compiled output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker
