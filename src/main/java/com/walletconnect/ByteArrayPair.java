/*
 * Carries two byte arrays together, stored as given and not copied.
 */
package com.walletconnect;

public final class ByteArrayPair implements BytesHolder {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
