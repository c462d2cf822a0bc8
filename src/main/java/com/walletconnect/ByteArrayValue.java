/*
 * ASN.1 primitive holding a raw byte array under the number 20, used both in its AsnType and when
 * writing. Equality, hashing, length and encoding all work on the bytes, and both getString and
 * toString turn the bytes into text through StringDecoder.
 */
package com.walletconnect;

import java.util.Arrays;

public final class ByteArrayValue extends Asn1Primitive implements Asn1Value {
    public static final AsnType TYPE = new AsnType(20, 19, ByteArrayValue.class);
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String getString() {
        return StringDecoder.decode(this.bytes);
    }

    @Override
    public final int hashCode() {
        return Equality.hashOf(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        // Arrays.equals compares contents, so two instances holding different arrays with the same
        // bytes are equal.
        return Arrays.equals(this.bytes, ((ByteArrayValue) other).bytes);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) {
        out.writePrimitive(this.bytes, 20, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.lengthOf(this.bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(this.bytes);
    }
}
