package unnamed

import java.util.concurrent.CancellationException

@ProvisionalApi
interface CancellableScope : ParentJob {
    /**
     * Adds access to the CancellationException on top of ParentJob.
     */
    fun getCancellationException(): CancellationException
}
