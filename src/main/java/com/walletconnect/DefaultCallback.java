/*
 * A Callback without state, with one shared INSTANCE that callers use instead of new objects.
 */
package com.walletconnect;

public final class DefaultCallback implements Callback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
