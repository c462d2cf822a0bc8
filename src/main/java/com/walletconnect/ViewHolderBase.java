/*
 * Abstract base that passes its two int arguments straight to LongCounter.
 */
package com.walletconnect;

public abstract class ViewHolderBase extends LongCounter {
    public ViewHolderBase(int i, int j) {
        super(i, j);
    }
}
