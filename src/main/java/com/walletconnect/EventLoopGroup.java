package com.walletconnect;
import io.grpc.netty.shaded.io.netty.channel.ChannelPromise;
import io.grpc.netty.shaded.io.netty.channel.EventLoop;
import io.grpc.netty.shaded.io.netty.util.concurrent.EventExecutorGroup;

/**
 * next returns one of the group's loops; register binds a channel.
 */
public interface EventLoopGroup extends EventExecutorGroup {
    ChannelFuture register(ChannelPromise promise);

    EventLoop next();
}
