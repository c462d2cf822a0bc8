package com.walletconnect

import okhttp3.internal.http2.ErrorCode

class RefusedStreamHandler: StreamHandler() {
    /**
     * Every incoming stream is refused at once with REFUSED_STREAM and never served.
     */
    override fun handle(stream: Http2Stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null)
    }
}
