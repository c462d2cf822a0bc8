/*
 * Event executor group that registers channel promises and hands out event loops.
 */
package com.walletconnect;

public interface EventLoopGroup extends EventExecutorGroup {
    ChannelFuture register(ChannelPromise2 promise);

    EventLoop next();
}
