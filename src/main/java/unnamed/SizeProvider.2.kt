/*
 * Size source that must supply min, max and density, and by default gives radius 16, stroke 2, a
 * 48-by-48 size and no maximum.
 */
package unnamed

interface SizeProvider {
    fun minSize(): Long

    fun maxSize(): Long

    fun defaultRadius(): Float = 16.0f

    fun defaultSize(): Long = bh2.m(48.0f, 48.0f)

    fun defaultStrokeWidth(): Float = 2.0f

    fun density(): Float

    fun maxPackedSize(): Float = Float.MAX_VALUE
}
