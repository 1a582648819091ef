/*
 * Builds a coroutine block that seeds a ring of jittered particles, shows them and moves progress
 * from 0 to 1 as the value read through ImageLoaders grows. Then it hides and clears them and
 * calls onFinished. Nothing runs when inactive, and under reduced motion only onFinished is
 * called.
 */
package unnamed

import kotlin.math.PI
import kotlin.random.Random

// Plays a particle burst and tells [onFinished] when it is done.
internal fun particleAnimation(
    active: Boolean,
    reduceMotion: Boolean,
    onFinished: () -> Unit,
    particleCount: Int,
    particles: MutableState<List<Particle>>,
    visible: MutableState<Boolean>,
    progress: MutableFloatState
): suspend CoroutineScope.() -> Unit = animation@{
    if (!active) return@animation
    if (reduceMotion) {
        onFinished()
        return@animation
    }
    val random = Random(System.nanoTime())
    val palette = listOf(
        ColorValues.primary,
        ColorValues.primary.withAlpha(0.85f),
        Color(0xFFF5E6C8),
        Color(0xFFFFF8EE),
        Color(0xFFC9A962)
    )
    // Keeps the count in 8..48: 5 becomes 8 and 100 becomes 48.
    val count = particleCount.coerceIn(8, 48)
    val seeds = ArrayList<Particle>(count)
    for (i in 0 until count) {
        // Takes i / count of a full turn, plus up to 0.4 rad of jitter.
        val angle = random.nextFloat() * 0.4f + i.toFloat() / count * PI.toFloat() * 2f
        // Distance falls in 180..500 and size in 3..8.
        val distance = random.nextFloat() * 320f + 180f
        val size = random.nextFloat() * 5f + 3f
        val color = palette[i % palette.size]
        // Drift falls in -1.2..1.2.
        val drift = random.nextFloat() * 2.4f + -1.2f
        seeds.add(
            Particle(
                angle = angle,
                distance = distance,
                size = size,
                color = color,
                driftFactor = drift
            )
        )
    }
    particles.value = seeds
    visible.value = true
    progress.floatValue = 0f

    val start = ImageLoaders.forContext(kotlin.coroutines.coroutineContext).load { it }
    while (true) {
        val elapsed = ImageLoaders.forContext(kotlin.coroutines.coroutineContext).load { it }
        // A difference of 450,000,000 gives 0.5; the loop ends once the difference reaches
        // 900,000,000.
        val linear = (elapsed - start) / 1_000_000f / 900f
        progress.floatValue = linear.coerceIn(0f, 1f)
        if (linear >= 1f) break
    }
    visible.value = false
    particles.value = emptyList()
    onFinished()
}
