package unnamed

/**
 * resolve suspends and may yield null; canResolve is a plain synchronous check.
 */
interface Resolver : Resolvable {

    /**
     * Indicates whether the resolver can handle the given [request].
     */
    fun canResolve(request: ResolveRequest): Boolean

    /**
     * Resolves the given [request].
     */
    suspend fun resolve(request: ResolveRequest): Any?
}
