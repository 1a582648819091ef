/*
 * Receives ticks and pointer events; both callbacks default to doing nothing.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

interface ClockListener {
    fun onTick(timeMillis: Long) {}
    fun onEvent(pointerEvent: PointerEvent) {}
}
