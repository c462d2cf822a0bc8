/*
 * Holds a task together with the executor, scheduler and lifecycle object that run it. The
 * constructor starts the lifecycle right away and leaves scheduledTime, active and scheduledFuture
 * at 0, false and null.
 */
package com.walletconnect;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class SchedulingTaskHandler {
    public long scheduledTime;
    public boolean active;
    public ScheduledFuture scheduledFuture;
    public final Executor callbackExecutor;
    public final SchedulerLifecycle lifecycle;
    public final ScheduledExecutorService scheduler;
    public final Runnable task;

    public SchedulingTaskHandler(TaskRunnable3 taskRunnable3, SerialExecutor serialExecutor, ScheduledExecutorService scheduledExecutorService, SchedulerLifecycle schedulerLifecycle) {
        this.task = taskRunnable3;
        this.callbackExecutor = serialExecutor;
        this.scheduler = scheduledExecutorService;
        this.lifecycle = schedulerLifecycle;
        schedulerLifecycle.start();
    }
}
