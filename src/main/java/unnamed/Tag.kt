/*
 * Documented annotation for classes and functions, using the default runtime retention.
 */
package unnamed

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
public annotation class Tag
