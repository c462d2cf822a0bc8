/*
 * Holds one zero constant and touches its class loader when initialized.
 */
package com.walletconnect;

public abstract class Constants2 {
    public static final int NONE = 0;

    static {
        Constants2.class.getClassLoader();
    }
}
