/*
 * Declares a callback with no arguments and no result, run on demand.
 */
package com.walletconnect;

public interface Callback2 {
    void run();
}
