/*
 * Wraps a copy of a byte array, comparing and hashing by content and printing as Bytes(hex).
 */
package com.walletconnect;

import com.google.crypto.tink.subtle.Hex;
import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    public Bytes(byte[] bArr, int i) {
        // Copies only the first i bytes; arraycopy throws if i exceeds the source length, and a
        // negative i fails at the array allocation.
        byte[] bArr2 = new byte[i];
        this.data = bArr2;
        System.arraycopy(bArr, 0, bArr2, 0, i);
    }

    public static Bytes fromBytes(byte[] bArr) {
        if (bArr != null) {
            return new Bytes(bArr, bArr.length);
        }
        throw new NullPointerException("data must be non-null");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Bytes) && Arrays.equals(((Bytes) obj).data, this.data);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    public final String toString() {
        return "Bytes(" + Hex.encode(this.data) + ")";
    }
}
