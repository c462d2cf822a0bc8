/*
 * Lets a caller obtain a Netty ChannelPromise through one method.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.channel.ChannelPromise;

public interface ChannelPromiseProvider {
    ChannelPromise promise();
}
