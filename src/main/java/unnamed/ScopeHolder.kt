package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Declares no members; it only gives CoroutineScope another type.
 */
interface ScopeHolder : CoroutineScope
