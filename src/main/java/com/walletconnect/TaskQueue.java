/*
 * Holds a deque of tasks together with a context and a capacity; failAll passes one cause to each
 * queued task's fail and leaves the tasks in the deque.
 */
package com.walletconnect;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque<BaseTask> tasks;
    public final QueueContext context;
    public final int capacity;

    public TaskQueue(QueueContext context, int capacity) {
        this.tasks = new ArrayDeque<>(2);
        this.context = context;
        this.capacity = capacity;
    }

    public final void failAll(Throwable cause) {
        for (BaseTask task : tasks) {
            task.fail(cause);
        }
    }
}
