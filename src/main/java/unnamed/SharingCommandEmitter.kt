/*
 * Drives a lifecycle controller from a started count: a positive count emits START, and otherwise
 * emits STOP, then waits a Long.MAX_VALUE delay before the reset command.
 */
package unnamed

import kotlinx.coroutines.delay

public suspend fun emitSharingCommands(owner: LifecycleController, startedCount: Int, source: FlowSource) {
    val controller: LifecycleController = owner
    if (startedCount > 0) {
        controller.emit(LifecycleState.START)
    } else {
        delay(0L)
        controller.emit(LifecycleState.STOP)
        // A cancellation during this delay ends the coroutine before STOP_AND_RESET_REPLAY_CACHE
        // is emitted.
        delay(Long.MAX_VALUE)
        controller.emit(LifecycleState.STOP_AND_RESET_REPLAY_CACHE)
    }
}
