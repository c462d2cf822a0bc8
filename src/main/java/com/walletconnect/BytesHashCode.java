/*
 * Wraps a byte array as a hash value. It exposes the first four bytes as a little-endian int, the
 * length in bits, and byte-by-byte equality.
 */
package com.walletconnect;

import java.io.Serializable;
import com.google.common.base.Preconditions;

public final class BytesHashCode extends ByteString4 implements Serializable {
    public final byte[] bytes;


    public BytesHashCode(byte[] bArr) {
        // getClass makes a null array throw NullPointerException here. The array itself is stored,
        // not copied.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final byte[] toByteArray() {
        // Returns a copy, unlike getBytes, which hands out the stored array itself.
        return (byte[]) this.bytes.clone();
    }

    @Override
    public final int getSize() {
        byte[] bArr = this.bytes;
        Preconditions.checkArgument(bArr.length >= 4, "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", bArr.length);
        byte[] bArr2 = this.bytes;
        // Little-endian: the bytes 01 02 03 04 give 0x04030201. Fewer than 4 bytes fails the check
        // above with IllegalArgumentException.
        return (bArr2[0] & 255) | ((bArr2[1] & 255) << 8) | ((bArr2[2] & 255) << 16) | ((bArr2[3] & 255) << 24);
    }

    @Override
    public final int getBitLength() {
        return this.bytes.length * 8;
    }

    @Override
    public final boolean equalsBytes(ByteString4 other) {
        byte[] bArr = this.bytes;
        if (bArr.length != other.getBytes().length) {
            return false;
        }
        boolean z = true;
        // Every byte is compared, even after a mismatch, because &= keeps looping to the end.
        for (int i = 0; i < bArr.length; i++) {
            z &= bArr[i] == other.getBytes()[i];
        }
        return z;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
