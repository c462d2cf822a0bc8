/*
 * Builds a BufferedProtoWriter around the given argument on each create call.
 */
package com.walletconnect;

public final class ConnectionFactory {
    public ServiceHolder create(wc0 byteBuf) {
        return new BufferedProtoWriter(byteBuf);
    }
}
