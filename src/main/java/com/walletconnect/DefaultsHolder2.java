/*
 * Holds one shared DefaultsRegistry, created once at class initialization.
 */
package com.walletconnect;

public abstract class DefaultsHolder2 {

    public static final DefaultsRegistry defaults = new DefaultsRegistry();

}
