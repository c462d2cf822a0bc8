/*
 * Turns a random UUID into a 22-character Base64 id.
 */
package com.walletconnect;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String randomShortId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] shortUuidBytes = bb.array();
        // Byte 0 is saved to the spare 17th byte before its high nibble is overwritten, e.g. 0xA5
        // stays at index 16 while index 0 becomes 0x75; 22 characters cover 132 bits, which is
        // enough to keep that saved high nibble.
        shortUuidBytes[16] = shortUuidBytes[0];
        shortUuidBytes[0] = (byte) ((shortUuidBytes[0] & VERSION_MASK) | VERSION_FLAG);
        return new String(Base64.encode(shortUuidBytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
