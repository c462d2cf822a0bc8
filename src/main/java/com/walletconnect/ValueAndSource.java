/*
 * Pairs an arbitrary value with a Netty ChannelPromise, holding both in final fields.
 */
package com.walletconnect;

import io.grpc.netty.shaded.io.netty.channel.ChannelPromise;

public final class ValueAndSource {
    public final Object value;
    public final ChannelPromise source;

    public ValueAndSource(Object value, ChannelPromise source) {
        this.value = value;
        this.source = source;
    }
}
