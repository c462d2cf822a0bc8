/*
 * Shared ValueSupplier whose get delegates to a supplier built once in the constructor: an
 * InstanceSupplier over a new DefaultFlagsHolder, passed through BigDecimalUtils.memoize.
 */
package com.walletconnect;

public final class SupplierSingleton implements ValueSupplier {
    public static final SupplierSingleton INSTANCE = new SupplierSingleton();
    public final ValueSupplier supplier;

    public SupplierSingleton() {
        DefaultFlagsHolder flagsHolder = new DefaultFlagsHolder();
        InstanceSupplier instanceSupplier = new InstanceSupplier(flagsHolder);
        supplier = BigDecimalUtils.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the wrapped supplier yields anything other than a
        // FlagsHolder.
        return (FlagsHolder) this.supplier.get();
    }
}
