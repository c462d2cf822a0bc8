/*
 * Reads the LOG_RETENTION_DAYS setting as a Long and returns it narrowed to an int, after fetching
 * the cache settings from their supplier; values past the int range wrap.
 */
package com.walletconnect;

import java.util.List;

public final class LogRetentionDaysSupplier implements FlagSupplier {
    public static final LogRetentionDaysSupplier INSTANCE = new LogRetentionDaysSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        ((CacheSettings) CacheRegistry.SUPPLIER.get()).getClass();
        return (int) ((Long) CacheSettings.LOG_RETENTION_DAYS.value()).longValue();
    }
}
