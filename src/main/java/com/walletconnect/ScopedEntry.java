package com.walletconnect;

public final class ScopedEntry implements ContractMarker {
    public final int index;
    public final qo7 owner;
    public final Object value;

    public ScopedEntry(final qo7 owner, final Object value, final int index) {
        this.index = index;
        this.owner = owner;
        this.value = value;
    }
}
