package com.walletconnect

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
        sink.write(offset, content, byteCount)
    }
}
