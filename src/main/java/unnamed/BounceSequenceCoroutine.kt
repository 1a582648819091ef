package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

// Plays a damped back-and-forth sequence when a key is present and the flag is off, then resets both values.
internal suspend fun bounceSequence(key: Any?, y: Boolean, effectStack: Animatable<Float, AnimationVector1D>, x: Animatable<Float, AnimationVector1D>) {
    if (key != null && !y) {
        for (item in listOf(10.0f, -8.0f, 6.0f, -4.0f, 2.0f, 0.0f)) {
            effectStack.animateTo(item, spring<Float>(0.35f, 1200.0f))
            // x moves opposite to effectStack at 0.35 of its target, so 10 gives -3.5.
            x.animateTo(-item * 0.35f, spring<Float>(0.4f, 1100.0f))
            delay(28L)
        }
    }
    // These snaps run even when the sequence is skipped, so both values always end at 0.
    effectStack.snapTo(0.0f)
    x.snapTo(0.0f)
}
