package com.walletconnect;

/**
 * Wraps one fixed string, and toString returns exactly that string.
 */
public abstract class NamedValue extends BaseValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
