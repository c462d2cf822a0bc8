/*
 * Adapts several byte sinks to the OutputStream interface, choosing the target by an integer mode
 * fixed at construction: 0 a FileOutputStream, 1 a BlockWriter, 2 an okio BufferedSink, 3 a Bouncy
 * Castle Digest, 4 a Bouncy Castle Mac, and any other value a java.security Signature. Each write
 * casts target to the type its mode expects, so a mismatched pair fails with ClassCastException on
 * the first write. Signature failures are rethrown as IOException carrying only the message.
 */
package com.walletconnect
import org.bouncycastle.crypto.Mac as MacEngine
import org.bouncycastle.crypto.Digest as DigestEngine
import okio.BufferedSink

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.Signature
import java.security.SignatureException

class DelegatingOutputStream : OutputStream {
    /**
     * Fixed at construction; every value other than 0 through 4 is handled as a Signature.
     */
    val mode: Int
    val target: Any

    constructor(fileOutputStream: FileOutputStream) {
        this.mode = 0
        this.target = fileOutputStream
    }

    constructor(t: Any, i: Int) {
        this.mode = i
        this.target = t
    }

    /**
     * The third argument is accepted but not stored, so this behaves like the two-argument
     * constructor.
     */
    constructor(t: Any, i: Int, ignored: Int) {
        this.mode = i
        this.target = t
    }

    constructor(writer: BlockWriter) : this(writer, 1)

    @Throws(IOException::class)
    override fun write(oneByte: Int) {
        when (mode) {
            0 -> (this.target as FileOutputStream).write(oneByte)
            // BlockWriter only takes ranges, so the byte is wrapped in a one-element array and
            // sent through the three-argument write, which reaches writeBlock.
            1 -> this.write(byteArrayOf(oneByte.toByte()), 0, 1)
            2 -> (this.target as BufferedSink).writeByte(oneByte)
            // The Int is narrowed to its low 8 bits, as OutputStream.write requires.
            3 -> (this.target as DigestEngine).update(oneByte.toByte())
            4 -> (this.target as MacEngine).update(oneByte.toByte())
            else -> try {
                (this.target as Signature).update(oneByte.toByte())
            } catch (e: SignatureException) {
                throw IOException(e.message)
            }
        }

    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        when (mode) {
            0 -> (this.target as FileOutputStream).write(b)
            // Only mode 5 passes the whole array straight to Signature.update; modes 1 to 4 and
            // modes above 5 fall to OutputStream.write, which calls the three-argument write with
            // offset 0 and the full length.
            5 -> try {
                (this.target as Signature).update(b)
            } catch (e: SignatureException) {
                throw IOException(e.message)
            }

            else -> super.write(b)
        }

    }

    @Throws(IOException::class)
    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        when (mode) {
            0 -> (this.target as FileOutputStream).write(data, offset, byteCount)
            // writeBlock takes the offset first, then the array, then the count.
            1 -> (this.target as BlockWriter).writeBlock(offset, data, byteCount)
            2 -> (this.target as BufferedSink).writeBytes(offset, data, byteCount)
            3 -> (this.target as DigestEngine).update(data, offset, byteCount)
            4 -> (this.target as MacEngine).update(data, offset, byteCount)
            else -> try {
                (this.target as Signature).update(data, offset, byteCount)
            } catch (e: SignatureException) {
                throw IOException(e.message)
            }
        }

    }

    @Throws(IOException::class)
    override fun close() {
        when (mode) {
            // Modes 0 and 2 leave the FileOutputStream or BufferedSink open; the other modes reach
            // OutputStream.close, which does nothing.
            0, 2 -> {
            }
            else -> super.close()
        }

    }

    @Throws(IOException::class)
    override fun flush() {
        when (mode) {
            0 -> (this.target as FileOutputStream).flush()
            // The BufferedSink is not flushed in mode 2.
            2 -> {
            }
            else -> super.flush()
        }

    }

    override fun toString(): String =
        when(mode) {
            // Mode 2 describes itself as the wrapped sink's text followed by ".outputStream()".
            2 -> target.toString() + ".outputStream()"
            else -> super.toString()
        }
}
