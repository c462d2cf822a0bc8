/*
 * An ExecutorService that hands execution and lifecycle calls to a delegate executor but keeps
 * AbstractExecutorService's submit logic. Every submit path goes through newTaskFor, which wraps
 * the task in a FutureTaskAdapter. execute then passes that adapter to the delegate, and the
 * caller gets it back cast to ObservableFuture. Shutdown, termination checks and awaitTermination
 * act on the delegate, so its state is the state of this service.
 */
package com.walletconnect;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends AbstractExecutorService implements ObservableExecutorService {
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService executorService) {
        // getClass on a null executor throws NullPointerException, so a null delegate fails here
        // at construction rather than at the first task.
        executorService.getClass();
        this.delegate = executorService;
    }

    /**
     * Same path as submit(Runnable), but the result type is ObservableFuture. The cast relies on
     * newTaskFor returning a FutureTaskAdapter.
     */
    public final ObservableFuture submitRunnable(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    public final ObservableFuture submitCallable(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The task reaching this method is the FutureTaskAdapter built in newTaskFor. Running it
        // on the delegate completes the future returned by submit.
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        String superToString = super.toString();
        String delegateString = String.valueOf(this.delegate);
        // The computed capacity only presizes the builder, which grows if needed. The result has
        // the form superString[delegateString].
        int size = ProtoUtils.stringSize(superToString, 2);
        int capacity = delegateString.length() + size;
        return new StringBuilder(capacity).append(superToString).append("[").append(delegateString).append("]").toString();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        // AbstractExecutorService calls this from submit. Returning the adapter here is what makes
        // every submitted task an ObservableFuture.
        return new FutureTaskAdapter(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable turns the runnable into a callable that returns obj when the runnable
        // completes normally.
        return new FutureTaskAdapter(Executors.callable(runnable, obj));
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return (ObservableFuture) super.submit(runnable, obj);
    }
}
