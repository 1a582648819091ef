/*
 * A coroutine scope that can also send non-null elements into a channel.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope

public interface Emitter<E : Any> : CoroutineScope, SendChannel<E>
