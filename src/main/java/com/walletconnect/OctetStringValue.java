/*
 * Wraps a byte array as an ASN.1 primitive, written by writePrimitive with tag number 26 and
 * compared by content. toString and toHexString both return the hex form of the bytes. hashCode
 * hashes the same bytes, so equal contents give equal hashes.
 */
package com.walletconnect;

import java.util.Arrays;

public final class OctetStringValue extends Asn1Primitive implements Asn1Value {

    public static final AsnType TYPE = new AsnType(26, 24, OctetStringValue.class);
    /**
     * The array is stored as given, with no copy, so later changes by the caller show through.
     */
    public final byte[] value;

    public OctetStringValue(byte[] value) {
        this.value = value;
    }

    @Override
    public void asn1Encode(Asn1OutputStream asn1OutputStream, boolean includeTag) {
        asn1OutputStream.writePrimitive(this.value, 26, includeTag);
    }

    @Override
    public int asn1EncodedLength(boolean z) {
        return Asn1OutputStream.encodedLength(this.value.length, z);
    }

    @Override
    public String toString() {
        return Hex.fromBytes(this.value);
    }

    @Override
    public String toHexString() {
        return Hex.fromBytes(this.value);
    }

    @Override
    public boolean asn1Equals(Asn1Primitive asn1Primitive) {
        boolean z = false;
        // A primitive of any other type gives false, even when its bytes match.
        if (asn1Primitive instanceof OctetStringValue) {
            byte[] bArr2 = ((OctetStringValue) asn1Primitive).value;
            z = Arrays.equals(this.value, bArr2);
        }
        return z;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        return Equality.hashBytes(this.value);
    }
}
