/*
 * Pairs a WrappedService with an Executor as final fields of an ExecutorWrapperBase subclass,
 * adding no behavior of its own.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public final class ExecutorDelegate extends ExecutorWrapperBase {
    public final WrappedService delegate;
    public final Executor executor;

    public ExecutorDelegate(final WrappedService delegate, final Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
