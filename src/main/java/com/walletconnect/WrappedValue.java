/*
 * Immutable holder for a single Timestamped value set at construction.
 */
package com.walletconnect;

public final class WrappedValue {
    public final Timestamped wrapped;

    public WrappedValue(Timestamped timestamped) {
        this.wrapped = timestamped;
    }
}
