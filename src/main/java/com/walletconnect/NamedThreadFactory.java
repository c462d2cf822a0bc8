/*
 * Creates threads named prefix-N, taking N from the AtomicLong this class extends, so names stay
 * unique even when threads are created concurrently. Every thread is a daemon and gets the
 * configured priority.
 */
package com.walletconnect;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;

    public final int priority;

    public final boolean useCustomThread;

    public NamedThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean useCustomThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.useCustomThread = useCustomThread;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts numbering at 1, so a prefix of io gives io-1, then io-2.
        String name = prefix + '-' + incrementAndGet();
        Thread t;

        // When set, creates a NonBlockingThread instead of a plain Thread. The one-argument
        // constructor uses normal priority and plain threads.
        if (useCustomThread) {
            t = new NonBlockingThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        t.setDaemon(true);

        return t;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("RxThreadFactory["), prefix, "]");
    }
}
