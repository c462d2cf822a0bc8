/*
 * Holds one IconListener in a final field set at construction.
 */
package com.walletconnect;

public final class ValueHolder3 {
    public final IconListener value;

    public ValueHolder3(IconListener iconListener) {
        this.value = iconListener;
    }
}
