/*
 * Counter base storing its count in a volatile long that getCounter reads and the shared field
 * updater can change atomically.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class LongCounter extends CounterBase {
    /**
     * Renaming d or dropping volatile makes newUpdater throw at class load.
     */
    public static final AtomicLongFieldUpdater COUNTER_UPDATER = AtomicLongFieldUpdater.newUpdater(LongCounter.class, "d");
    // Looked up by name through COUNTER_UPDATER.
    public volatile long d;

    @Override
    public final long getCounter() {
        return this.d;
    }

    public LongCounter(int i, int i2) {
        super(i, i2);
    }
}
