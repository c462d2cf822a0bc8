/*
 * Singleton CacheSizeSource whose get returns FlagValue.instance's boolean. It first reads the
 * registry source, which fails with NullPointerException if that source is null.
 */
package com.walletconnect;

final public class FeatureFlagSupplier2 implements CacheSizeSource {
    public static final FeatureFlagSupplier2 INSTANCE = new FeatureFlagSupplier2();


    @Override
    public final Object get() {
        ((FlagValue) FlagRegistry.holder.source.get()).getClass();
        return ((Boolean) FlagValue.instance.value()).booleanValue();
    }
}
