/*
 * Context element that runs continuations and maps objects to optional task handles.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface Provider : CoroutineContext.Element {
    fun run(apply: Continuation<*>)
    fun resolve(apply: Any): TaskHandle?
}
