/*
 * Singleton that reads a boolean flag and hands it back boxed as an Object.
 */
package com.walletconnect;

public final class BooleanFlagProvider implements CacheSizeSource {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override
    public Object isEnabled() {
        // The supplier is called but its result is discarded.
        FlagSource.holder.supplier.get();
        // Unboxing fails with an exception if the flag value is not a Boolean or is null.
        return ((Boolean) FlagValues.flag.getValue()).booleanValue();
    }
}
