/*
 * Holds one HeldValue in a final field set at construction.
 */
package com.walletconnect;

public final class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue heldValue) {
        value = heldValue;
    }
}
