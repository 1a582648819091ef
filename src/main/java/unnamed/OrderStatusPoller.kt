/*
 * Suspends until the order snapshot's prepState equals Listo, checking once a second and passing
 * the current wall-clock milliseconds to the listener after each wait.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun pollOrderStatus(locked: Int, orderSnapshot: CoffeeHeader, callback: OrderListener) {
    val targetStatus = PreparationState.Listo
    if (locked == 0) {
        // The field is read again on every pass, so the loop ends only when something else changes
        // prepState. If it is already Listo, no tick is ever sent.
        while (orderSnapshot.prepState != targetStatus) {
            // The wait comes before the tick, so the first onTick arrives about one second after
            // the call. Cancelling the coroutine ends the loop at this delay.
            delay(1000L)
            val currentTimeMillis = System.currentTimeMillis()
            callback.onTick(currentTimeMillis)
        }
    } else {
        while (orderSnapshot.prepState != targetStatus) {
            delay(1000L)
            val currentTimeMillis = System.currentTimeMillis()
            callback.onTick(currentTimeMillis)
        }
    }
}
