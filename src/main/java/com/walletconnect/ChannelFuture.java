/*
 * Future contract whose completion, failure, cancellation and listener methods all return
 * ChannelFuture for chaining; getResult narrows its inherited type to ChannelPromise2.
 */
package com.walletconnect;

public interface ChannelFuture extends Promise, ResultPromise {

    ChannelFuture addListener(CompletionListener listener);

    ChannelFuture addCallback(CompletionListener callback);

    boolean isCancelled();

    @Override
    ChannelPromise2 getResult();

    ChannelFuture complete();

    ChannelFuture failWith(Throwable err);

    ChannelFuture cancel();
}
