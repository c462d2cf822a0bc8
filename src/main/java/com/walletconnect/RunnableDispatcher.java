/*
 * Event listener adapter whose only working callback is onError, which runs the wrapped runnable;
 * onEvent and getState throw UnsupportedOperationException. RuntimeChecks.check runs before the
 * runnable is stored.
 */
package com.walletconnect;

public final class RunnableDispatcher implements EventListener {
    public final Runnable runnable;

    public RunnableDispatcher(TaskRunnable4 taskRunnable4) {
        RuntimeChecks.check();
        this.runnable = taskRunnable4;
    }

    @Override
    public final void onEvent(ChannelFuture future) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final TaskCallback getState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onError(ChannelPromise2 promise) {
        this.runnable.run();
    }
}
