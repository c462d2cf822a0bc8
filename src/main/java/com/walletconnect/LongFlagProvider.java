/*
 * get loads CacheSettings from CacheRegistry and fails on null, then returns the static long flag
 * narrowed to an Integer; for example, 4294967297L becomes 1.
 */
package com.walletconnect;

import java.util.List;

public final class LongFlagProvider implements BooleanSupplier {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();
    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        CacheSettings settings = (CacheSettings) CacheRegistry.INSTANCE.get();
        settings.getClass();
        return Integer.valueOf((int) ((Long) CacheSettings.longFlag.getValue()).longValue());
    }
}
