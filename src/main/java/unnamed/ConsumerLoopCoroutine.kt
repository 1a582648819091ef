/*
 * Repeatedly polls owner.y for events and opens a sequence with I1 on each a61. Inside L1 it
 * forwards every z51 to the delta callback, then closes with J1 on b61, or with H1 on y51 or on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.consumerLoop(owner: p61) {
    while (isActive) {
        var event: c61? = owner.y?.D()
        val start = event
        // Other events, and null when y is null, are dropped and polling restarts.
        if (start !is a61) continue
        owner.I1(start)
        try {
            // Forwards each delta until the sequence stops or is cancelled.
            owner.L1 { onDelta ->
                while (event !is b61 && event !is y51) {
                    (event as? z51)?.let { onDelta(it) }
                    event = owner.y?.D()
                }
            }
            when (val end = event) {
                is b61 -> owner.J1(end)
                is y51 -> owner.H1()
            }
        } catch (e: CancellationException) {
            // After this, isActive is false, so the outer loop also stops.
            owner.H1()
        }
    }
}
