package unnamed

interface ScopeProvider {
    /**
     * Gives the scope of the implementer.
     */
    fun scope(): Any
}
