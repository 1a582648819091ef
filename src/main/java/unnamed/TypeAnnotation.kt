package unnamed

/**
 * RUNTIME retention keeps it readable through reflection on annotated classes.
 */
@rg1
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeAnnotation
