package com.walletconnect;

import java.util.Objects;

/** Static equality helpers that the library fragments call by this name. */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
