/*
 * Keeps a volatile long count that currentCount reads and that callers update atomically through
 * the shared field updater.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class AbstractCounter extends CounterBase {

    /**
     * The updater binds to the field by name at class load and fails there if c is renamed or
     * loses volatile.
     */
    public static final AtomicLongFieldUpdater<AbstractCounter> COUNTER_UPDATER =
            AtomicLongFieldUpdater.newUpdater(AbstractCounter.class, "c");

    public long lastSeen;
    public AtomicReferenceArray slots;

    // looked up by name through COUNTER_UPDATER
    public volatile long c;

    @Override
    public final long currentCount() {
        return c;
    }

}
