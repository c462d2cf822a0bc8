/*
 * Pairs a key and an IV byte array, stored without copying.
 */
package com.walletconnect;

public final class KeyIvPair {
    public final byte[] keyBytes;
    public final byte[] ivBytes;

    public KeyIvPair(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
