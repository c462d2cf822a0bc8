package com.walletconnect

import okio.ByteString.Companion.encodeUtf8
import java.io.Closeable
import okio.Buffer
import okio.BufferedSource
import okio.Options
import okio.ByteString

/**
 * Reads a multipart body from [source] whose parts are separated by [boundary].
 */
internal class MultipartReader(
    val source: BufferedSource,
    boundary: String,
) : Closeable {
    private var started = false
    private var closed = false

    private val dashDashBoundary = Buffer().apply {
        writeUtf8("--")
        writeUtf8(boundary)
    }.readByteString()

    /**
     * The leading CRLF counts as part of the delimiter, so it is never returned as part body.
     */
    private val crlfDashDashBoundary = Buffer().apply {
        writeUtf8("\r\n--")
        writeUtf8(boundary)
    }.readByteString()

    /** Tokens that may follow a boundary: the closing delimiter, CRLF, "--", space and tab. */
    private val boundaryOptions = Options.of(
        "\r\n--$boundary--".encodeUtf8(),
        "\r\n".encodeUtf8(),
        "--".encodeUtf8(),
        " ".encodeUtf8(),
        "\t".encodeUtf8(),
    )

    private var partIndex = 0
    var currentPart: PeekingSource? = null

    override fun close() {
        if (closed) return
        closed = true
        currentPart = null
        source.close()
    }

    /**
     * Returns how many bytes, up to [limit], can be read before the CRLF-dash-dash-boundary
     * delimiter. While the delimiter isn't buffered yet, stops short of where a partial
     * delimiter could begin at the end of the buffer.
     */
    fun bytesUntilBoundary(limit: Long): Long {
        val marker = crlfDashDashBoundary
        // This ensures the buffer holds at least one full marker before searching.
        source.require(marker.size.toLong())
        val raw = source.buffer.indexOf(marker)
        return if (raw == -1L) {
            // Only whole-marker positions were checked. For example, 100 buffered bytes and a
            // 10-byte marker allow at most 91 bytes, since a delimiter starting at index 91 or
            // later may still be incomplete.
            minOf(limit, source.buffer.size - marker.size + 1)
        } else {
            minOf(limit, raw)
        }
    }

}
