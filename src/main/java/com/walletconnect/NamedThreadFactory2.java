/*
 * Creates each NamedThread from the current namePrefix and priority fields, which may be changed
 * between calls.
 */
package com.walletconnect;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public int priority;
    public String namePrefix;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new NamedThread(runnable, this.namePrefix, this.priority);
    }
}
