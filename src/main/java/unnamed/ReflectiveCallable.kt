/*
 * Describes a callable through reflection: its modifiers, parameters, return and type parameters,
 * and visibility, with invocation by position via call or by mapping via callBy.
 */
package unnamed

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KType
import kotlin.reflect.KVisibility

interface ReflectiveCallable<R> : KAnnotatedElement {
    val isFinal: Boolean

    val isOpen: Boolean

    val isAbstract: Boolean

    val parameters: List<*>

    val returnType: KType

    val typeParameters: List<*>

    val visibility: KVisibility?

    fun call(vararg args: Any?): Any?

    fun callBy(args: Map<*, *>): Any?
}
