package com.walletconnect;

public final class SecondConfigSupplier implements ValueSupplier {
    public static final SecondConfigSupplier INSTANCE = new SecondConfigSupplier();
    /**
     * Every get goes through this one supplier, built when the instance is created.
     */
    public final ValueSupplier supplier = BigDecimalUtils.memoize(new ValueSupplierWrapper(new SecondConfigImpl()));

    @Override
    public final Object get() {
        // The cast makes a result that is not a SecondConfig fail here.
        return (SecondConfig) this.supplier.get();
    }
}
