/*
 * Runs submitted tasks one at a time, in submission order, on whichever thread calls execute.
 * runningThread records the thread currently draining the queue, so only one thread drains at a
 * time and checkOnSyncContext can tell whether the caller is inside a drain. enqueue only adds to
 * the queue, so those tasks run at the next drain. A task that throws is reported to the handler,
 * and the drain goes on with the next task.
 */
package com.walletconnect;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor implements Executor {

    public final ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
    public final AtomicReference runningThread = new AtomicReference(null);
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public SerialExecutor(SyncContextExceptionHandler handler) {
        this.uncaughtHandler = handler;
    }

    public final void drainQueue() {
        while (true) {
            AtomicReference atomicReference = this.runningThread;
            Thread thread = Thread.currentThread();
            // Another thread is already draining: leave the queue to it
            while (!atomicReference.compareAndSet(null, thread)) {
                // compareAndSet can fail and then find null if the other drainer has just
                // finished. In that case the loop retries instead of returning.
                if (atomicReference.get() != null) {
                    return;
                }
            }
            try {
                Runnable runnable;
                while ((runnable = (Runnable) tasks.poll()) != null) {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        this.uncaughtHandler.uncaughtException(Thread.currentThread(), e);
                    }
                }
            } catch (Throwable e) {
                // A throwable raised by the handler itself escapes. The owner is cleared first so
                // that later calls can still drain.
                atomicReference.set(null);
                throw e;
            }
            // The owner is released before the emptiness check. A task queued by another thread
            // after the last poll, whose own drain attempt failed, is then picked up by another
            // pass of this loop.
            atomicReference.set(null);
            // Tasks added after the last poll need another pass
            if (this.tasks.isEmpty()) {
                return;
            }
        }
    }

    public final void enqueue(Runnable runnable) {
        com.walletconnect.BindingUtils.checkNotNull(runnable, "runnable is null");
        tasks.add(runnable);
    }

    public final es8 schedule(ScheduledExecutorService scheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
        RunOnceRunnable runOnceRunnable = new RunOnceRunnable(runnable);
        ScheduledFuture future = scheduledExecutorService.schedule(new FlingRunnable(18, this, runOnceRunnable, runnable), delay, timeUnit);
        return new es8(runOnceRunnable, future, 0);
    }

    public final void checkOnSyncContext() {
        // Passes only when the current thread is draining, that is, from inside a task run by
        // drainQueue.
        com.walletconnect.BindingUtils.checkState("Not called from the SynchronizationContext", Thread.currentThread() == runningThread.get());
    }

    @Override
    public final void execute(Runnable runnable) {
        // When called from inside a running task, the nested drainQueue sees that this thread
        // already owns the queue and returns. The new task then runs after the current one, in the
        // same drain.
        enqueue(runnable);
        drainQueue();
    }
}
