/*
 * Singleton supplier whose get() returns the value from a FirstConfigImpl wrapped through
 * BigDecimalUtils.memoize, cast to FirstConfig.
 */
package com.walletconnect;

public final class FirstConfigSupplier implements ValueSupplier {
    public static final FirstConfigSupplier INSTANCE = new FirstConfigSupplier();
    public final ValueSupplier supplier = BigDecimalUtils.memoize(new ValueSupplierWrapper(new FirstConfigImpl()));

    @Override
    public final Object get() {
        return (FirstConfig) this.supplier.get();
    }
}
