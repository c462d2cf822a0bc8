/*
 * Wraps an Executor and behaves according to mode. In mode 0 each task is wrapped in a
 * DispatchTask bound to the TaskDispatcher target before it is handed to the delegate. In any
 * other mode the task goes straight to the delegate, and if the delegate rejects it, the rejection
 * is passed to the target future. The expected type of target depends on mode, so a mismatch
 * throws ClassCastException.
 */
package com.walletconnect;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class GuardedExecutor implements Executor {

    public final int mode;
    public final Executor delegate;
    public final Object target;

    public GuardedExecutor(Executor executor, Object target, int mode) {
        this.mode = mode;
        this.delegate = executor;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                TaskDispatcher dispatcher = (TaskDispatcher) target;
                // These getClass calls throw NullPointerException for a null dispatcher or a null
                // runnable before anything reaches the delegate.
                dispatcher.getClass();
                runnable.getClass();
                this.delegate.execute(new DispatchTask(dispatcher, runnable, 28));
                return;
            default:
                // A rejected task fails the target future
                try {
                    this.delegate.execute(runnable);
                    return;
                } catch (RejectedExecutionException e) {
                    ((com.google.common.util.concurrent.a) target).I(e);
                    return;
                }
        }
    }
}
