/*
 * Future that also exposes success, result and failure, takes Netty channel-future listeners for
 * completion or errors, and offers blocking waits. addListener, addErrorListener and await all
 * return a CallbackFuture, so calls can be chained.
 */
package com.walletconnect;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.grpc.netty.shaded.io.netty.channel.ChannelFutureListener;

/**
 * Async callback result specialization for Future.
 */
public interface CallbackFuture extends Future {
    boolean isSuccess();

    Object getResult();

    Throwable getFailure();

    CallbackFuture addListener(ChannelFutureListener listener);

    CallbackFuture addErrorListener(ChannelFutureListener listener);

    boolean awaitResult(long timeout, TimeUnit unit) throws InterruptedException;

    CallbackFuture await() throws InterruptedException;
}
