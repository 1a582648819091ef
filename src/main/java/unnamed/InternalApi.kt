/*
 * Annotation with binary retention: present in class files, absent at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
annotation class InternalApi
