package unnamed

/**
 * resolve suspends and may yield null; canResolve is a plain synchronous check.
 */
interface Resolver {

    /**
     * Indicates whether the resolver can handle the given [request].
     */
    fun canResolve(request: Any): Boolean

    /**
     * Resolves the given [request].
     */
    suspend fun resolve(request: Any): Any?
}
