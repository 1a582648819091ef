/*
 * Declares a nested-scroll dispatch callback; flingFactor is 0 unless an implementation overrides
 * it.
 */
package unnamed

interface NestedScrollDispatcher {
    fun dispatchNestedScroll(consumed: Int, available: Any, source: IntArray, offset: IntArray)

    val flingFactor: Float
        get() = 0.0f
}
