/*
 * Single-use hasher built on a JDK MessageDigest. update feeds bytes into the digest, and hash
 * completes it once, marks the hasher done and wraps the result in a ByteArrayHashValue sized to
 * outputLength. After hash, both update and hash fail checkState with the re-use message.
 */
package com.walletconnect;

import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends ByteHasherBase {
    public final MessageDigest digest;
    public final int outputLength;
    public boolean done;

    public MessageDigestHasher(final MessageDigest digest, final int outputLength) {
        this.digest = (MessageDigest) digest;
        this.outputLength = outputLength;
    }

    // the digest is updated from the given offset
    @Override
    public final void update(final byte[] array, final int offset, final int length) {
        BindingUtils.checkState("Cannot re-use a Hasher after calling hash() on it", !this.done);
        this.digest.update(array, offset, length);
    }

    @Override
    public final HashValue hash() {
        BindingUtils.checkState("Cannot re-use a Hasher after calling hash() on it", !this.done);
        this.done = true;
        final MessageDigest digest = this.digest;
        final int digestLength = digest.getDigestLength();
        final int outputLength = this.outputLength;
        // When the lengths are equal, the digest's own array is kept without copying.
        if (outputLength == digestLength) {
            final byte[] bytes = digest.digest();
            final char[] hexDigits = HashValue.HEX_DIGITS;
            return new ByteArrayHashValue(bytes);
        } else {
            // Arrays.copyOf cuts or zero-pads, so a 32-byte digest with outputLength 20 keeps its
            // first 20 bytes.
            final byte[] copy = Arrays.copyOf(digest.digest(), outputLength);
            final char[] hexDigits = HashValue.HEX_DIGITS;
            return new ByteArrayHashValue(copy);
        }
    }
}
