/*
 * Rejects every incoming HTTP/2 stream by closing it with REFUSED_STREAM and no attached
 * exception.
 */
package com.walletconnect

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection.Listener as StreamHandler
import okhttp3.internal.http2.Http2Stream

class RefusedStreamHandler: StreamHandler() {
    override fun onStream(stream: Http2Stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null)
    }
}
