/*
 * Provides pointer-input helpers for gesture scopes. trackPressedPointer keeps state's pointer id
 * and position on a pressed pointer and returns once every pointer is up. recordPress consumes a
 * press, stores its position in the holder and consumes the matching release. observePointers
 * reports each Initial-pass event to a callback, negating ch2.Q.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

// Follows the pressed pointer that started the gesture, switching to another pressed pointer when it lifts.
internal suspend fun AwaitPointerEventScope.trackPressedPointer(state: SyncState) {
    // With requireUnconsumed set to false, a down that another handler has already consumed still
    // starts tracking.
    val down = awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.fastFilter { it.pressed }
        // When the tracked id is no longer pressed, the pointer to follow comes from ie0.o0 over
        // the pressed list.
        val change = pressed.fastFirstOrNull { it.id == state.pointerId } ?: ie0.o0(pressed) as PointerInputChange?
        if (change != null) {
            state.pointerId = change.id
            state.position = change.position
        }
        // An empty list clears the id, but position keeps the last value it was given.
        if (pressed.isEmpty()) {
            state.pointerId = null
            return
        }
    }
}

internal suspend fun AwaitPointerEventScope.recordPress(holder: ValueHolderBox) {
    val down = awaitPress()
    down.consume()
    (holder.value as MutableValueHolder).state.value = ClockValue(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

internal suspend fun AwaitPointerEventScope.observePointers(onChange: (Boolean) -> Unit) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onChange(!ch2.Q(event))
    }
}
