/*
 * Interface with one isEnabled query and a shared DEFAULT taken from Defaults.INSTANCE.
 */
package com.walletconnect;

public interface ItemChecker {
    public static final Value DEFAULT = Defaults.INSTANCE;

    boolean isEnabled();
}
