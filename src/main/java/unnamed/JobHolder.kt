package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * A DisposableHandle that also exposes its parent and a Boolean cancel attempt.
 */
@ApiMarker
public interface JobHolder : DisposableHandle {
    public val parent: Job?

    public fun tryCancel(cause: Throwable) : Boolean
}
