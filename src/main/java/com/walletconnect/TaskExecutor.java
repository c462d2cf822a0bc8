/*
 * Pairs the given executor service with a new task queue, both fixed once the object is
 * constructed.
 */
package com.walletconnect;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor {

    public final Executor executor;

    public final TaskQueue taskState = new TaskQueue();

    public TaskExecutor(final ExecutorService executor) {
        this.executor = executor;
    }
}
