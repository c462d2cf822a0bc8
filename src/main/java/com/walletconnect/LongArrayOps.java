/*
 * Two void operations that encode and decode an array of longs.
 */
package com.walletconnect;

public interface LongArrayOps {
    void decode(long[] jArr);

    void encode(long[] jArr);
}
