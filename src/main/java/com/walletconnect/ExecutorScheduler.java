/*
 * Adapts a plain Executor to the Scheduler contract. Workers wrap the executor. Delayed direct
 * tasks go straight to the executor when it is a ScheduledExecutorService; for any other executor
 * they first wait on the shared default scheduler.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler extends Scheduler {
    public static final Scheduler DEFAULT_SCHEDULER = SchedulerDefaults.scheduler;
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final SchedulerWorker createWorker() {
        return new ExecutorWorker(this.executor);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            try {
                // The future returned by schedule is stored in the task, and that task is what
                // callers get back as the Disposable.
                ScheduledDirectTask task = new ScheduledDirectTask(runnable);
                task.setFuture(((ScheduledExecutorService) executor).schedule(task, j, timeUnit));
                return task;
            } catch (RejectedExecutionException e) {
                // A rejected schedule is reported to SharedHelpers.onError and yields
                // EmptyDisposable.INSTANCE instead of throwing.
                SharedHelpers.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
        // Delay on the default scheduler, then hand the task to this executor.
        DelayedRunnable delayedRunnable = new DelayedRunnable(runnable);
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(28, this, delayedRunnable);
        Disposable scheduled = DEFAULT_SCHEDULER.scheduleDirect(taskRunnable4, j, timeUnit);
        // The default scheduler's handle is placed in the delayed runnable's slot with
        // DisposableHelper.replace, which swaps it in without disposing any earlier value.
        DisposableSlot slot = delayedRunnable.delaySlot;
        slot.getClass();
        DisposableHelper.replace(slot, scheduled);
        return delayedRunnable;
    }
}
