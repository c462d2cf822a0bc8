package com.walletconnect;

public final class NamedString {

    public final String value;

    @Override
    public final String toString() {
        // Returns the wrapped string unchanged, including null.
        return value;
    }

    public NamedString(String string) {
        this.value = string;
    }
}
