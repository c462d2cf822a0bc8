/*
 * Mutable pair of longs, zero by default, optionally stored swapped.
 */
package com.walletconnect;

public final class LongPair {
    public long first;
    public long second;

    public LongPair() {
        this.first = 0L;
        this.second = 0L;
    }

    // An order of 1 stores the two values swapped
    public LongPair(long first, long second, int order) {
        // For example, (5, 9, 1) gives first 9 and second 5, while (5, 9, 0) keeps 5 and 9.
        if (order != 1) {
            this.first = first;
            this.second = second;
            return;
        }
        this.second = first;
        this.first = second;
    }
}
