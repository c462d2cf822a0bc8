package com.walletconnect;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A Future that also exposes success, cause and value, and accepts callbacks and listeners. await
 * takes a timeout and reports the outcome as a boolean.
 */
public interface ListenableResult extends Future {
    ListenableResult addCallback(ResultListener resultListener);

    Throwable getCause();

    boolean await(long j, TimeUnit timeUnit) throws InterruptedException;

    ListenableResult addListener(ResultListener resultListener);

    Object getValue();

    ListenableResult join() throws InterruptedException;

    boolean isSuccess();
}
