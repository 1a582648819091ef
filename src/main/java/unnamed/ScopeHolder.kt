package unnamed

/**
 * Declares no members; it only joins ScopeBase and CoroutineScope in one type.
 */
interface ScopeHolder : ScopeBase, CoroutineScope
