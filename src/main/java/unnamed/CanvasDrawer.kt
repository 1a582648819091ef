/*
 * Defines an abstract drawing surface whose implementers supply the primitive operations.
 * Positions, offsets and sizes arrive as single Long values rather than coordinate pairs. The two
 * RectData overloads read the rectangle's four edges and forward them to the four-float clipRect
 * and drawRect.
 */
package unnamed

interface CanvasDrawer {
    // Clips to the rectangle using clip mode 1.
    fun clipRect(rect: RectData) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, 1)
    }

    /**
     * Passes the paint through unchanged, so the result is exactly that of drawRect with the same
     * edges.
     */
    fun fillRect(rect: RectData, paint: PaintData) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
    }

    fun drawLine(start: Long, end: Long, paint: PaintData)

    fun drawRoundedRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PaintData)

    fun drawPath(path: PathData, paint: PaintData)

    fun translate(dx: Float, dy: Float)

    fun save()

    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PaintData)

    fun restore()

    fun clipPath(path: PathData)

    fun drawImageRect(image: ImageData, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: PaintData)

    fun concat(matrix: FloatArray)

    fun saveLayer(bounds: RectData, paint: PaintData)

    /**
     * The RectData overload always passes 1 as clipOp, so only direct callers choose another mode.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    fun scale(sx: Float, sy: Float)

    fun enableDepth()

    fun drawImage(image: ImageData, paint: PaintData)

    fun disableDepth()

    /**
     * The centre arrives as one Long value, unlike the float edges of the rectangle primitives.
     */
    fun drawCircle(radius: Float, center: Long, paint: PaintData)

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintData)

    fun reset()
}
