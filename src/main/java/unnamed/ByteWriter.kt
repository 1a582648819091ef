/*
 * Declares a byte sink that is also a writable NIO channel. Each write method returns the writer,
 * so calls can be chained, and buffer() returns an okio Buffer.
 */
package unnamed

import okio.Buffer
import okio.ByteString
import okio.Sink
import java.nio.channels.WritableByteChannel

interface ByteWriter : Sink, WritableByteChannel {
    fun buffer(): Buffer

    override fun flush()

    fun write(source: ByteArray, byteCount: Int): ByteWriter
    fun write(source: ByteArray): ByteWriter
    fun write(byteString: ByteString): ByteWriter

    fun writeByte(b: Int): ByteWriter
    fun writeShort(s: Int): ByteWriter
    fun writeInt(i: Int): ByteWriter
    fun writeLong(l: Long): ByteWriter
    fun writeDecimalLong(v: Long): ByteWriter
    fun writeUtf8(string: String): ByteWriter
}
