/*
 * Adapts a disposable resource to the Future interface so that cancelling the future disposes the
 * resource; it carries no result.
 */
package com.walletconnect;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future {

    public final DisposableResource disposable;

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Disposes on every call and still returns false, and isCancelled keeps returning false
        // afterwards.
        disposable.dispose();
        return false;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    public DisposableFuture(DisposableResource disposable) {
        this.disposable = disposable;
    }
}
