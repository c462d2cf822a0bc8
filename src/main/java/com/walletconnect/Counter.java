/*
 * Holds one mutable int, starting at zero, that callers read and change directly.
 */
package com.walletconnect;

public final class Counter {
    public int count;
}
