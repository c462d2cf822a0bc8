/*
 * Base for schedulers whose work runs on workers made by createWorker. schedule2 creates a new
 * worker on every call, wraps the Runnable together with that worker, schedules it after the delay
 * and returns the wrapper as the handle.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract SchedulerWorker createWorker();

    public TaskHandle schedule2(Runnable run, long delay, TimeUnit unit) {
        SchedulerWorker w = createWorker();

        WorkerTask task = new WorkerTask(run, w);

        w.schedule(task, delay, unit);

        return task;
    }
}
