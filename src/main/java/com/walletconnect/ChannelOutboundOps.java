/*
 * Declares outbound channel operations (bind, connect, disconnect, close, deregister, write,
 * flush, send and fail) that return an AsyncResult, plus two ways to get Netty channel promises.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

public interface ChannelOutboundOps {
    AsyncResult bind(SocketAddress socketAddress, ChannelPromise channelPromise);

    AsyncResult close();

    AsyncResult connect(SocketAddress socketAddress, SocketAddress socketAddress2, ChannelPromise channelPromise);

    AsyncResult deregister(ChannelPromise channelPromise);

    AsyncResult disconnect(ChannelPromise channelPromise);

    AsyncResult fail(Throwable th);

    AsyncResult flush();

    ChannelPromise newPromise();

    AsyncResult send(Object obj);

    AsyncResult sendAndFlush(Object obj);

    /**
     * Netty's void promise is shared across operations and does not accept listeners, so use
     * newPromise when the outcome must be observed.
     */
    ChannelPromise voidPromise();

    AsyncResult write(Object obj, ChannelPromise channelPromise);
}
