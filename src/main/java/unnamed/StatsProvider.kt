/*
 * Contract for a count, priority, map and reset; animationSpec defaults to null.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

interface StatsProvider {
    fun count(): Int
    fun animationSpec(): AnimationSpec<*>? { return null }
    fun priority(): Int
    fun map(): Map<*, *>
    fun reset()
}
