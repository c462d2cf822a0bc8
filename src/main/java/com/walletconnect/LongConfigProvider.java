/*
 * Supplies the long flag from CacheSettings, boxed as an Object; if CacheRegistry.settings holds
 * null, the getClass call fails first with NullPointerException.
 */
package com.walletconnect;

public final class LongConfigProvider implements BooleanSupplier {
    public static final LongConfigProvider INSTANCE = new LongConfigProvider();

    @Override
    public final Object get() {
        ((CacheSettings) CacheRegistry.settings.get()).getClass();
        return ((Long) CacheSettings.longFlag.value()).longValue();
    }
}
