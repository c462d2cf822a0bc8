/*
 * Future extension for asynchronous results: callers can attach netty-style completion listeners,
 * wait with a timeout or until done, and read the success flag, failure cause or value.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.concurrent.GenericFutureListener;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ListenableResult extends Future {
    ListenableResult addCallback(GenericFutureListener resultListener);

    Throwable getCause();

    boolean await(long j, TimeUnit timeUnit) throws InterruptedException;

    ListenableResult addListener(GenericFutureListener resultListener);

    Object getValue();

    ListenableResult join() throws InterruptedException;

    boolean isSuccess();
}
