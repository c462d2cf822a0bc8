/*
 * ASN.1 primitive holding raw bytes, built from bytes or from a hex string and shown as hex. It is
 * always encoded as a non-constructed primitive under a fixed tag.
 */
package com.walletconnect;

import java.util.Arrays;

public final class OctetStringValue2 extends Asn1Primitive implements Asn1Value {

    public static final AsnType TYPE = new AsnType(19, 15, OctetStringValue2.class);

    public final byte[] bytes;

    public OctetStringValue2(byte[] bytes) {
        // The array is stored as given, not copied, so later changes made by the caller show
        // through.
        this.bytes = bytes;
    }

    public OctetStringValue2(String value) {
        super();
        // Parses the string as hex; getString and toString turn the bytes back into hex.
        this.bytes = Hex.decode(value);
    }

    @Override
    public final String getString() {
        return Hex.encode(this.bytes);
    }

    @Override
    public final int hashCode() {
        return Equality.hash(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        boolean isEq = false;
        if(other instanceof OctetStringValue2) {
            // Equal only to another OctetStringValue2 with the same byte content, not the same
            // array instance.
            isEq = Arrays.equals(this.bytes, ((OctetStringValue2)other).bytes);
        }
        return isEq;
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) {
        out.writePrimitive(this.bytes, 19, withTag);
    }

    @Override
    public final boolean encodeConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.getLengthOfEncoding(this.bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return Hex.encode(this.bytes);
    }
}
