/*
 * Bouncy Castle public key parameter that holds exactly 32 bytes copied from a buffer.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class Fixed32ByteArray extends AsymmetricKeyParameter {
    public final byte[] bytes = new byte[32];

    public Fixed32ByteArray(byte[] buf) {
        // The one-argument form requires the whole buffer to be 32 bytes long.
        this(checkLength(buf), 0);
    }

    public Fixed32ByteArray(byte[] buf, int offset) {
        // The false flag marks this key parameter as public, not private.
        super(false);
        // The offset form does not check length; arraycopy throws if fewer than 32 bytes follow
        // the offset.
        System.arraycopy(buf, offset, this.bytes, 0, 32);
    }

    private static byte[] checkLength(byte[] buf) {
        if (buf.length != 32) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        return buf;
    }
}
