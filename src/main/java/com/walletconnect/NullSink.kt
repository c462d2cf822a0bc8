package com.walletconnect

import okio.Buffer as BufferSink
import okio.Sink as mw7
import okio.Timeout as pi8

/**
 * Приёмник, который отбрасывает все записанные байты
 *
 */
internal class NullSink : mw7 {
    /**
     * Closing and flushing do nothing because no data is ever held.
     */
    override fun close() {
    }

    override fun timeout(): pi8 {
        return pi8.NONE
    }

    /**
     * Consumes byteCount bytes from source and keeps none of them, so writes never fail or block
     * on output.
     */
    override fun write(source: BufferSink, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }
}
