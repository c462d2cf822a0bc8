/*
 * Holds one int constant, NONE, set to zero in a static initializer.
 */
package com.walletconnect;

public abstract class Constants3 {
    public static final int NONE;

    static {
        NONE = 0;
        new ThreadLocal<>();
    }
}
