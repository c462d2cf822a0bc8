/*
 * Holds a byte array as an ASN.1 primitive value. Its text form is the hex string of the bytes,
 * and its equality and hash follow the array contents. Encoding writes the raw bytes with the
 * number 27, the same value typeInfo carries, and is never constructed.
 */
package com.walletconnect;

import java.util.Arrays;

public final class ByteArrayValue2 extends Asn1Primitive implements Asn1Value {
    public static final AsnType typeInfo = new AsnType(27, 5, ByteArrayValue2.class);
    public final byte[] bytes;

    public ByteArrayValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String getString() {
        return Hex.toHexString(this.bytes);
    }

    @Override
    public final int hashCode() {
        return Equality.arrayHashCode(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive asn1Primitive) {
        if (!(asn1Primitive instanceof ByteArrayValue2)) {
            return false;
        } else {
            byte[] other = ((ByteArrayValue2) asn1Primitive).bytes;
            // Arrays.equals compares element by element, so two instances holding distinct arrays
            // with equal bytes are equal, which matches the content-based hashCode.
            return Arrays.equals(this.bytes, other);
        }
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) {
        asn1OutputStream.writeEncoding(this.bytes, 27, z);
    }

    @Override
    public final boolean encodeConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        // The length comes from the byte count and the same flag z that encode passes on, so the
        // two must stay in step.
        return Asn1OutputStream.getLengthOfEncoding(this.bytes.length, z);
    }

    @Override
    public final String toString() {
        return Hex.toHexString(this.bytes);
    }
}
