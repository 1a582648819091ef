/*
 * Declares a byte reader that is both an okio Source and a NIO ReadableByteChannel. On top of
 * those it adds typed reads of numbers, byte strings, charset text and UTF-8 lines, along with
 * skipping, requiring a byte count, matching against Options, copying everything into a Sink and
 * an InputStream view. Only readLong, readUtf8 and readUtf8Line declare EOFException for Java
 * callers.
 */
package unnamed

import okio.ByteString
import okio.Options
import okio.Sink
import okio.Source
import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface ByteReader : Source, ReadableByteChannel {
    fun readByte(): Byte
    fun readShort(): Short
    fun readInt(): Int
    @Throws(EOFException::class)
    fun readLong(): Long
    fun skip(byteCount: Long)
    fun readByteString(byteCount: Long): ByteString
    fun readString(charset: Charset): String
    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String
    @Throws(EOFException::class)
    fun readUtf8Line(): String
    fun require(byteCount: Long)
    fun readAll(sink: Sink): Long
    fun select(options: Options): Int
    fun inputStream(): InputStream
}
