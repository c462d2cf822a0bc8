/*
 * An HTTP/2 exception that carries the REFUSED_STREAM error code and the fixed message "Connection
 * closed", with no further state.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Error;

public final class ConnectionClosedException extends Http2Exception {
    public ConnectionClosedException() {
        super(Http2Error.REFUSED_STREAM, "Connection closed");
    }
}
