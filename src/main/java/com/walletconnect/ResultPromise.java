/*
 * Netty Future extension whose addListener returns this type for chaining, plus boolean
 * try-completion methods for success or failure and a void check.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.concurrent.GenericFutureListener;

public interface ResultPromise extends io.grpc.netty.shaded.io.netty.util.concurrent.Future {
    ResultPromise addListener(GenericFutureListener listener);

    boolean isVoid();

    boolean trySuccess(Object obj);

    boolean tryFailure(Throwable th);
}
