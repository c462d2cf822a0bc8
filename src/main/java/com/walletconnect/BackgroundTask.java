/*
 * Wraps a Runnable in one of two modes chosen by the constructor. The one-argument form catches
 * any Exception from the task and logs it. The two-argument form first resets the thread to
 * default priority and lets exceptions propagate.
 */
package com.walletconnect;

import android.os.Process;

final public class BackgroundTask implements Runnable {
    public final int mode;
    public final Runnable task;

    public BackgroundTask(Runnable task) {
        this.mode = 0;
        this.task = task;
    }

    /**
     * The int argument is never read; calling this overload is what selects mode 1.
     */
    public BackgroundTask(Runnable task,int notBackground) {
        this.mode = 1;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    LogHelper.error("Executor", "Background execution failure.", e);
                }
                return;
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                task.run();
        }
    }
}
