/*
 * Reruns block with a delayRetry pause while the context is active. A CancellationException is
 * rethrown only once the context is inactive and is otherwise retried.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal fun repeatWhileActive(context: CoroutineContext, block: suspend LaunchedScope.() -> Unit): suspend LaunchedScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            delayRetry()
        } catch (e: CancellationException) {
            if (!context.isActive) throw e
            delayRetry()
        }
    }
}
