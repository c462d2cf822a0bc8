package com.walletconnect;

import android.os.Process;

/** Written for the build: NamedThreadFactory2 names this type and nothing defines it. */
public final class NamedThread extends Thread {
    public final int priority;

    public NamedThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
