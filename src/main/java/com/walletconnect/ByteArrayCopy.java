/*
 * Holds its own copy of a byte array or of a slice of one; an out-of-range offset or length makes
 * arraycopy throw.
 */
package com.walletconnect;

public class ByteArrayCopy implements ByteContent {
    public final byte[] bytes;

    public ByteArrayCopy(final byte[] array) {
        this(array, 0, array.length);
    }

    public ByteArrayCopy(final byte[] array, final int offset, final int length) {
        bytes = new byte[length];
        System.arraycopy(array, offset, bytes, 0, length);
    }
}
