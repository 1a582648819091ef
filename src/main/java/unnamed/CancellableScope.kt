package unnamed

import java.util.concurrent.CancellationException

interface CancellableScope {
    /**
     * Gives access to the CancellationException.
     */
    fun getCancellationException(): CancellationException
}
