/*
 * Continuation-like contract: a coroutine context plus a callback that resumes with a Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation2<T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
