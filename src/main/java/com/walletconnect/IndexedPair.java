/*
 * Pair that also carries an int index; its constructor takes second before first.
 */
package com.walletconnect;

public final class IndexedPair extends PairBase {
    public final int index;

    public IndexedPair(PairElement second, PairElement first, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
