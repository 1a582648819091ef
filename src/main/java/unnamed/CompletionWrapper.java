/*
 * A coroutine context element stored under the given key whose exception handler does nothing, so
 * every exception passed to it is silently discarded.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CompletionWrapper extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }

    public CompletionWrapper(CoroutineContext.Key key) {
        super(key);
    }
}
