/*
 * Merges a flow collector and a coroutine scope into one type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

interface ScopedCollector<T> : FlowCollector<T>, CoroutineScope
