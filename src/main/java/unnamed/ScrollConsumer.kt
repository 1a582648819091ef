/*
 * Declares scroll handling with a default decay behaviour taken from ScrollConsumerDefaults, plus
 * a pure helper that works out how much of a delta falls beyond an upper bound.
 */
package unnamed

interface ScrollConsumer {
    /**
     * Unless it is overridden, every implementation returns the same decay behaviour held by the
     * companion's defaults.
     */
    fun getDecayBehavior(): DecayBehavior = defaults.decayBehavior

    fun computeClampedDelta(delta: Float, position: Float, upperBound: Float): Float {
        val newPosition = position + delta
        val diff = newPosition - upperBound
        // A forward delta counts only if it ends past upperBound, and a backward delta counts only
        // if it ends at or below it. The result is then the smaller of delta and the overshoot.
        // For example, position 90, bound 100 and delta 15 give 5; delta 5 gives 0; position 102
        // with delta -5 gives -3; position 90 with delta -5 gives -5.
        return if ((delta < 0.0f || newPosition > upperBound) && (delta >= 0.0f || newPosition <= upperBound)) {
            val absoluteDistance = Math.abs(delta)
            if (absoluteDistance >= Math.abs(diff)) diff else delta
        } else 0.0f
    }

    companion object {
        val defaults: ScrollConsumerDefaults = ScrollConsumerDefaults
    }
}
