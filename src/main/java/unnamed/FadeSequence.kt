/*
 * Builds a coroutine block that drives crossfade to 1 and itemFade to 0. Under reduced motion both
 * snap there at once; otherwise it waits a stagger delay and then animates them.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun runFadeSequence(
    prefersReduce: Boolean,
    crossfade: Animatable<Float, AnimationVector1D>,
    itemFade: Animatable<Float, AnimationVector1D>,
    itemsCount: Int
): suspend CoroutineScope.() -> Unit = fade@{
    if (prefersReduce) {
        crossfade.snapTo(1f)
        itemFade.snapTo(0f)
        return@fade
    }

    // Waits 55 per item, capped at 280: 3 items wait 165, and 6 or more wait 280.
    val staggerDelay = (itemsCount * 55L).coerceAtMost(280)
    delay(staggerDelay)

    crossfade.animateTo(1f, animationSpec = tween(durationMillis = 220))
    itemFade.animateTo(0f, animationSpec = spring(dampingRatio = 0.7f, stiffness = 380f))
}
