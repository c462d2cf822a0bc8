/*
 * Discards every byte written to it by skipping that many bytes from the source buffer; close and
 * flush do nothing, and it never times out.
 */
package com.walletconnect

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Приёмник, который отбрасывает все записанные байты
 *
 */
internal class NullSink : Sink {
    override fun close() {
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }
}
