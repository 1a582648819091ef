/*
 * A suspending callback that launches state-update coroutines in the given scope, then waits on
 * p1.f1 for a follow-up value. It launches a different co5 step depending on whether a value
 * arrived, null came back or k84 was thrown. When a value arrived, it finally passes that value's
 * c field to onItem.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateCollectingLambda(
    private val scope: CoroutineScope,
    private val fallback: gv1,
    private val onItem: (zp3) -> Unit,
    private val state: nb4,
) : suspend (nu) -> Unit {
    override suspend fun invoke(p1: nu) {
        val previous: q84
        var softState: q84? = null

        previous = ho5.c(p1)

        previous.a()
        scope.launch(block = ao5(state, null, 1))
        if (fallback !== ho5.a) {
            scope.launch(block = bo5(fallback, state, previous, null, 1))
        }

        try {
            // Wait for the next change with an effectively unbounded timeout
            softState = p1.f1(4611686018427387903L, eo5(null))

            val next = softState
            if (next == null) {
                scope.launch(block = co5(state, null, 3))
            } else {
                next.a()
                scope.launch(block = co5(state, null, 4))
            }
        } catch (e: k84) {
            ho5.a(p1)
            scope.launch(block = co5(state, null, 5))
        }

        softState?.let {
            onItem(it.c)
        }
    }
}
