/*
 * Immutable pair of a scope and an int index, fixed at construction.
 */
package com.walletconnect;

public final class IndexedRef {

    public final MutableCoroutineScope value;

    public final int index;

    public IndexedRef(MutableCoroutineScope value, int index) {
        this.value = value;
        this.index = index;
    }
}
