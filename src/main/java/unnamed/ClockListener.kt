package unnamed

/**
 * Both callbacks default to no-ops, so implementers override only the ones they need.
 */
interface ClockListener : Transformation {
    fun onTick(timeMillis: Long) {}
    fun onEvent(pointerEvent: TouchEvent) {}
}
