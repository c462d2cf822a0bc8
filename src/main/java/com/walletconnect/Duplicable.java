/*
 * Declares a copy operation that yields another Duplicable, on top of two base interfaces.
 */
package com.walletconnect;

public interface Duplicable extends DuplicableBase , DuplicableMarker {
    Duplicable copy();
}
