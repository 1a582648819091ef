package unnamed

interface ScopeProvider : ScopeArg {
    /**
     * Adds scope() on top of whatever ScopeArg requires of implementers.
     */
    fun scope(): ScopeResult
}
