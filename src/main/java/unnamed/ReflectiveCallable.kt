package unnamed

/**
 * call takes arguments by position, and callBy takes them as a map.
 */
interface ReflectiveCallable<R> : ModifierBase {
    val isFinal: Boolean

    val isOpen: Boolean

    val isAbstract: Boolean

    val parameters: List<*>

    val returnType: ReturnTypeInfo

    val typeParameters: List<*>

    val visibility: VisibilityLevel?

    fun call(vararg args: Any?): Any?

    fun callBy(args: Map<*, *>): Any?
}
