/*
 * Immutable triple of owner, value and index implementing ContractMarker; all fields are final and
 * set once in the constructor.
 */
package com.walletconnect;

public final class ScopedEntry implements ContractMarker {
    public final int index;
    public final ScopedEntryOwner owner;
    public final Object value;

    public ScopedEntry(final ScopedEntryOwner owner, final Object value, final int index) {
        this.index = index;
        this.owner = owner;
        this.value = value;
    }
}
