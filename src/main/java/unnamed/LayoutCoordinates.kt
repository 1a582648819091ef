/*
 * Declares a node's placement in a layout tree: its size, a link to its parent, and conversions of
 * positions between local, root and window space and between two nodes. Positions and sizes travel
 * as packed Long values. Implementations must supply most members themselves.
 * getUnspecifiedPosition returns a fixed constant, while transformToScreen and transformFrom throw
 * UnsupportedOperationException unless they are overridden.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates {
    fun getSize(): Long

    fun getParent(): LayoutCoordinates?

    fun getUnspecifiedPosition(flags: Long): Long {
        // Both packed float coordinates are NaN.
        return 9205357640488583168L
    }

    fun localToRoot(flags: Long): Long

    fun localPositionOf(source: LayoutCoordinates, relativeToSource: Long): Long

    /**
     * The default always throws, so callers can rely on this only when an implementation overrides
     * it.
     */
    fun transformToScreen(matrix: FloatArray) {
        throw UnsupportedOperationException("transformToScreen is not implemented on this LayoutCoordinates")
    }

    fun localToWindow(flags: Long): Long

    /**
     * Like transformToScreen, this default always throws; implementations that support matrix
     * transforms must override it.
     */
    fun transformFrom(sourceCoordinates: LayoutCoordinates, matrix: FloatArray) {
        throw UnsupportedOperationException("transformFrom is not implemented on this LayoutCoordinates")
    }

    fun rootToLocal(flags: Long): Long

    fun getBoundsInAncestor(sourceCoordinates: LayoutCoordinates, clipToRoot: Boolean): Rect

    fun isAttached(): Boolean
}
