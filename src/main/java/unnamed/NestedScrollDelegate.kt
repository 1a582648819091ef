/*
 * Forwards pre-scroll and pre-fling to the nearest ancestor of an attached node, and otherwise
 * returns LongResult(0L). scope() returns the provided scope or throws when it is null.
 */
package unnamed

/**
 * Used by the `Modifier.nestedScroll` modifier.
 */
internal class NestedScrollDelegate {
    /**
     * The default reads coroutineScope on each call, so later assignments are seen.
     */
    var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    internal var node: ScopeNode? = null
    internal var coroutineScope: CoroutineScope? = null

    internal suspend fun preScroll(available: Long, source: Long): LongResult {
        return node?.takeIf { node -> node.isAttached }?.findNearestAncestor()?.preScroll(available, source)
            ?: LongResult(0L)
    }

    internal suspend fun preFling(available: Long): LongResult {
        return node?.takeIf { node -> node.isAttached }?.findNearestAncestor()?.preFling(available)
            ?: LongResult(0L)
    }

    internal fun scope(): CoroutineScope = scopeProvider()
        ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
