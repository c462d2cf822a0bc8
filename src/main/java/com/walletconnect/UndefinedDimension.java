/*
 * Singleton marker for an undefined dimension, whose toString returns a fixed label.
 */
package com.walletconnect;

public final class UndefinedDimension extends ScanHelper {
    public static final UndefinedDimension INSTANCE;

    static {
        INSTANCE = new UndefinedDimension();
    }

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
