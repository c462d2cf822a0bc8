/*
 * Pairs a byte array with an int tag. Two instances are equal when the tags match and the arrays
 * hold the same bytes by Arrays.equals. The hash XORs Equality.hashOf of the bytes with the tag.
 */
package com.walletconnect;

import java.util.Arrays;

public final class ByteArrayWithTag {

    public final byte[] bytes;
    public final int tag;

    public ByteArrayWithTag(byte[] bytes, int tag) {
        this.bytes = Equality.copyOf(bytes);
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWithTag)) {
            return false;
        }
        ByteArrayWithTag byteArrayWithTag = (ByteArrayWithTag) obj;
        if (byteArrayWithTag.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.bytes, byteArrayWithTag.bytes);
    }

    public final int hashCode() {
        return Equality.hashOf(this.bytes) ^ this.tag;
    }
}
