package com.walletconnect

import okio.BufferedSink

/** A target that takes a block of bytes, offset first (DelegatingOutputStream's mode 1). */
interface BlockWriter {
    fun writeBlock(offset: Int, data: ByteArray, byteCount: Int)
}

/** Writes byteCount bytes of data from offset, offset first (DelegatingOutputStream's mode 2). */
fun BufferedSink.writeBytes(offset: Int, data: ByteArray, byteCount: Int): BufferedSink = write(data, offset, byteCount)
