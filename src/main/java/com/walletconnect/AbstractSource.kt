/*
 * Passes every read straight to the codec's source and, when a read throws IOException, marks the
 * connection failed and moves the codec to its closed state before rethrowing. Its timeout
 * delegates to the source's timeout until it is detached.
 */
package com.walletconnect

import java.io.IOException

abstract class AbstractSource constructor(private val outer: Codec) : ByteSource {
    var closed = false

    private val timeout: DelegatingTimeout = DelegatingTimeout(outer.source.timeout())

    // Moves the codec from state 5 to the closed state 6, detaching the timeout.
    fun detachOuter() {
        with(outer) {
            when (state) {
                6 -> return
                5 -> {
                    detachTimeout(timeout)
                    state = 6
                }

                else -> throw IllegalStateException("state: $state")
            }
        }
    }

    @Throws(IOException::class)
    override fun read(sink: BufferSink, byteCount: Long): Long = with(outer) {
        try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            connection.markFailed()
            // detachOuter throws IllegalStateException unless the codec is in state 5 or 6, and
            // that exception then replaces e.
            detachOuter()
            throw e
        }
    }

    final override fun timeout(): SourceTimeout = timeout
}
