/*
 * Lets a MultipartReader hand out its current part as a source. Reads and timeouts go through the
 * reader's shared source, and the part works only while the reader's currentPart is this object.
 */
package com.walletconnect

import okio.Buffer
import okio.Timeout

// Kind 0 reads a bounded part of the owning reader's source; any other kind behaves as an exhausted source.
internal class PeekingSource(val owner: Any, val kind: Int) : ByteSource {

    override fun close() {
        when (kind) {
            0 -> {
                val reader = owner as MultipartReader
                // Only the current part is detached, so closing a stale part leaves a newer part
                // in place.
                if (reader.currentPart == this) {
                    reader.currentPart = null
                }
            }
            else -> {}
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        return when (kind) {
            0 -> {
                require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
                val reader = owner as MultipartReader
                check(reader.currentPart == this) { "closed" }
                val limit = reader.bytesUntilBoundary(byteCount)
                // A zero limit means the boundary has been reached and is reported as -1, the end
                // of the stream.
                if (limit != 0L) reader.source.read(sink, limit) else -1L
            }
            else -> -1L
        }
    }

    override fun timeout(): Timeout {
        return when (kind) {
            0 -> (owner as MultipartReader).source.timeout()
            else -> Timeout.NONE
        }
    }
}
