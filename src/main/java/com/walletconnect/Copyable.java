/*
 * Declares objects that can copy themselves and attach another Copyable.
 */
package com.walletconnect;

public interface Copyable {
    Copyable copy();

    void attach(Copyable other);
}
