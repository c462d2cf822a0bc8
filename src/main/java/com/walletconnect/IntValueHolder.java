/*
 * An immutable wrapper that gives a single int the ValueHolderBase type.
 */
package com.walletconnect;

public final class IntValueHolder implements ValueHolderBase {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
