package com.walletconnect

import okhttp3.MediaType
import okhttp3.RequestBody as ReactiveType
import okio.BufferedSink as ByteSink

class ByteArrayRequestBody(
    private val contentType: MediaType?,
    private val content: ByteArray,
    private val byteCount: Int,
    private val offset: Int
) : ReactiveType() {

    override fun contentType() = contentType

    /**
     * Must equal the number of bytes writeTo emits, starting at offset.
     */
    override fun contentLength() = byteCount.toLong()

    override fun writeTo(sink: ByteSink) {
        sink.write(content, offset, byteCount)
    }
}
