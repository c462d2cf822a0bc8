package com.walletconnect

import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * Reads a RandomAccessFileHandle's file from a position on (what RandomAccessFileHandle.newSource
 * gives out). Closing the last source of a released handle closes the file.
 */
class FileSource(private val handle: RandomAccessFileHandle, private var position: Long) : Source {
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }
        val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
        val read = synchronized(handle) {
            handle.file.seek(position)
            handle.file.read(bytes)
        }
        if (read == -1) return -1L
        sink.write(bytes, 0, read)
        position += read
        return read.toLong()
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        if (closed) return
        closed = true
        synchronized(handle) {
            handle.openCount--
            if (handle.openCount != 0 || !handle.closed) return
        }
        synchronized(handle) { handle.file.close() }
    }
}
