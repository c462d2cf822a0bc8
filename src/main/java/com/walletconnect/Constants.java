/*
 * Holds two shared static instances: one StateHolder and one Counter built with 1.
 */
package com.walletconnect;

public abstract class Constants {
    public static final StateHolder STATE_HOLDER = new StateHolder();
    public static final Counter COUNTER = new Counter(1);
}
