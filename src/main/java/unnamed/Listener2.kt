/*
 * A coroutine context element with no members of its own.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Listener2 : CoroutineContext.Element
