/*
 * Runs a worker loop that takes tasks from a TaskScheduler until awaitNextTask returns null. Each
 * task is taken while holding the scheduler's lock, but runTask is called outside it. When FINE
 * logging is enabled, each run is timed with System.nanoTime and logged as finished or failed. If
 * runTask throws, this runnable is resubmitted to the scheduler's executor before the exception
 * leaves run, so the work continues on another thread.
 */
package com.walletconnect

import java.util.logging.Level

class TaskRunnable2(val scheduler: TaskScheduler) : Runnable {
    override fun run() {
        var task: ScheduledTask
        while (true) {
            synchronized(scheduler) {
                task = scheduler.awaitNextTask() ?: return
            }
            val queue = task.queue!!
            val stopWatch: Long
            val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
            if (loggable) {
                stopWatch = System.nanoTime()
                ByteArrayUtil.log(task, queue, "starting")
            } else stopWatch = -1L

            var completedNormally = false
            try {
                try {
                    scheduler.runTask(task)
                    completedNormally = true
                } finally {
                    // A failed task hands this runnable back to the executor before the error propagates.
                    if (!completedNormally) scheduler.backend.executor.execute(this)
                }
            } finally {
                if (loggable) {
                    val elapsed = System.nanoTime()
                    val duration = elapsed - stopWatch
                    if (completedNormally) {
                        ByteArrayUtil.log(task, queue, "finished run in ${ByteArrayUtil.formatDuration(duration)}")
                    } else {
                        ByteArrayUtil.log(task, queue, "failed a run in ${ByteArrayUtil.formatDuration(duration)}")
                    }
                }
            }
        }
    }
}
