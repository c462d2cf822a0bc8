/*
 * Contract for reading, resetting and reacting to a view's int-array state.
 */
package com.walletconnect;

public interface StatefulView {
    int[] getState();

    void resetState();

    boolean onStateChange(int[] state);
}
