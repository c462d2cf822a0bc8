/*
 * Supplies a boolean feature flag: get loads the holder's supplier value, failing on null or a
 * wrong type, then returns the static flag's value boxed as Boolean.
 */
package com.walletconnect;

import java.util.List;

public final class FeatureFlagProvider implements BooleanSupplier {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        ((FeatureFlagsImpl) (FeatureFlags) FeatureFlagsHolder.INSTANCE.supplier.get()).getClass();
        return ((Boolean) FeatureFlagsImpl.flag.getValue()).booleanValue();
    }
}
