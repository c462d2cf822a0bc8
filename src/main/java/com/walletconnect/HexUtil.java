/*
 * Decodes a hex string to bytes with one shared decoder, collecting output in a fresh stream per
 * call.
 */
package com.walletconnect;

import java.io.ByteArrayOutputStream;

public abstract class HexUtil {

    public static final HexDecoder DECODER = new HexDecoder(1);

    public static byte[] decodeHex(String encodedString) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
            DECODER.decode(bOut, encodedString);
        } catch (Exception e) {
            // Any decoder failure becomes an OidFormatException carrying the original exception as
            // its cause.
            throw new OidFormatException(4, Messages.appendThrowable(e, new StringBuilder("exception decoding Hex string: ")), e);
        }

        return bOut.toByteArray();
    }
}
