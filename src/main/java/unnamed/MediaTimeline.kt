/*
 * Declares a media source that reads raw chunks, reports its format and end of stream, and decodes
 * a frame at a given time by suspending.
 */
package unnamed

interface MediaTimeline {
    fun readChunk(bufferOffset: Long, offset: Int, readLength: Any): Long

    fun getFormat(): Any

    fun isEndOfStream(): Boolean

    suspend fun decodeFrame(timeUs: Long, buffer: Any): Any
}
