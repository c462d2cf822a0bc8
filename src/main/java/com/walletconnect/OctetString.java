/*
 * Wraps a byte array as an ASN.1 primitive value with tag 28 (0x1C). It reports its encoded
 * length, writes itself to an Asn1OutputStream, and renders a "#"-prefixed hex dump as its string
 * form. Equality and hashing use the byte contents.
 */
package com.walletconnect;

import java.util.Arrays;

public final class OctetString extends Asn1Primitive implements Asn1Value {
    public static final char[] HEX_DIGITS;
    public static final AsnType ENCODING_TYPE;
    /**
     * Stored as the caller passed it, so later changes to that array show up in this value.
     */
    public final byte[] bytes;

    public OctetString(byte[] v) {
        this.bytes = v;
    }

    @Override
    public int encodedLength(boolean override) {
        return Asn1OutputStream.getLengthOfEncoding(this.bytes.length, override);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    // Hex of the encoding: tag 0x1C, then the length, then the contents
    @Override
    public String encodedForm() {
        int last;
        byte[] data = this.bytes;
        int length = data.length;
        // Only sizes the buffer at two hex characters per byte, plus three for the "#1C" prefix.
        int capacity = Asn1OutputStream.lengthFieldSize(length) + length;
        StringBuffer buf = new StringBuffer(capacity * 2 + 3);
        buf.append("#1C");
        // For example, length 300 (0x12C) fills lengthBytes[4]=0x2C and lengthBytes[3]=0x01. It
        // then sets lengthBytes[2]=0x80|2 and emits "82012C". Length 5 takes the else branch and
        // emits "05".
        if(length >= 0x80) {
            // long form: 0x80 | byte count, then the length bytes
            byte[] lengthBytes = new byte[5];
            int remaining = length;
            int pos = 5;
            while(true) {
                last = pos - 1;
                lengthBytes[last] = ((byte)remaining);
                remaining >>>= 8;
                if(remaining == 0) {
                    break;
                }
                pos = last;
            }

            int index = last - 1;
            lengthBytes[index] = ((byte)(0x80 | 5 - last));
            OctetString.appendHexByte(buf, lengthBytes[index]);
            for(index = index + 1; index < 5; ++index) {
                OctetString.appendHexByte(buf, lengthBytes[index]);
            }
        }
        else {
            OctetString.appendHexByte(buf, length);
        }

        for(int i = 0; i < length; ++i) {
            OctetString.appendHexByte(buf, data[i]);
        }

        return buf.toString();
    }

    public static void appendHexByte(StringBuffer buf, int v) {
        // Masking both nibbles with 15 keeps negative byte values, such as 0x82 read as -126,
        // inside the 16-entry table.
        int high = v >>> 4 & 15;
        char[] digits = OctetString.HEX_DIGITS;
        buf.append(digits[high]);
        buf.append(digits[v & 15]);
    }

    @Override
    public int hashCode() {
        return ByteArrays.hashCode(this.bytes);
    }

    @Override
    public boolean equalsContent(Asn1Primitive other) {
        // Content equality applies only to another OctetString with an identical array.
        return other instanceof OctetString && Arrays.equals(this.bytes, ((OctetString)other).bytes);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean canonical) {
        // Uses the same tag, 28, that encodedForm prints as 1C.
        out.writePrimitive(this.bytes, 28, canonical);
    }

    @Override
    public String toString() {
        return this.encodedForm();
    }

    static {
        ENCODING_TYPE = new AsnType(28, 22, OctetString.class);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }
}
