/*
 * Callbacks a channel handler implements to take part in outbound socket operations, each
 * receiving the channel context it runs in.
 */
package com.walletconnect;

import java.net.SocketAddress;

public interface SocketOutboundHandler extends ChannelEventHandler {
    void onActive(ChannelContext channelContext);

    /**
     * Operations that take a ChannelPromise report their outcome through it; onActive and flush
     * take none.
     */
    void bind(ChannelContext channelContext, ChannelPromise channelPromise);

    void connect(ChannelContext channelContext, SocketAddress socketAddress, SocketAddress socketAddress1, ChannelPromise channelPromise);

    void disconnect(ChannelContext channelContext, ChannelPromise channelPromise);

    void write(ChannelContext channelContext, Object obj, ChannelPromise channelPromise);

    void flush(ChannelContext channelContext);
}
