/*
 * An abstract byte string where equality needs the same bit length and then equal bytes;
 * subclasses supply the bytes and the byte comparison.
 */
package com.walletconnect;

public abstract class ByteString4 {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(final Object other) {
        boolean equals = false;
        if (other instanceof ByteString4) {
            final ByteString4 otherString = (ByteString4) other;
            if (getBitLength() == otherString.getBitLength()) {
                if (equalsBytes(otherString)) {
                    equals = true;
                }
            }
        }
        return equals;
    }

    public abstract boolean equalsBytes(final ByteString4 other);

    /**
     * Under 32 bits the bytes are packed little-endian into the hash, so {0x01, 0x02} gives
     * 0x0201, or 513. At 32 bits or more the hash is simply getSize().
     */
    @Override
    public final int hashCode() {
        if (getBitLength() >= 32) {
            return getSize();
        } else {
            final byte[] bytes = getBytes();
            int firstWord = bytes[0] & 0xff;
            for (int i = 1; i < bytes.length; ++i) {
                firstWord |= ((bytes[i] & 0xff) << (8 * i));
            }
            return firstWord;
        }
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first. Masking both nibbles keeps
     * negative bytes right, so -91 prints as a5.
     */
    @Override
    public final String toString() {
        final byte[] bytes = getBytes();
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0xf]).append(HEX_DIGITS[bytes[i] & 0xf]);
        }
        return sb.toString();
    }

    public abstract int getBitLength();

    public abstract int getSize();

    public abstract byte[] toByteArray();
}
