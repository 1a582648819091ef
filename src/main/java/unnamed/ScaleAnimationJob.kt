/*
 * Picks one owner property by page and suspends while animating it: 0 drives alpha to 1, 1 drives
 * radius to 1, 2 drives center to 1, and any other value drives alpha to 0.
 */
package unnamed

suspend fun scaleAnimationJob(owner: AnimationOwner, page: Int) {
    when (page) {
        0 -> {
            owner.alpha.animateTo(1f, Coroutines.tween(75, 2, Easings.LinearOutSlowInEasing))
        }
        1 -> {
            owner.radius.animateTo(1f, Coroutines.tween(225, 2, Easings.FastOutSlowInEasing))
        }
        2 -> {
            owner.center.animateTo(1f, Coroutines.tween(225, 2, Easings.LinearOutSlowInEasing))
        }
        else -> {
            owner.alpha.animateTo(0f, Coroutines.tween(150, 2, Easings.LinearOutSlowInEasing))
        }
    }
}
