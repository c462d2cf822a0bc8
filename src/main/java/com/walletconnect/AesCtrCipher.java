/*
 * Encrypts or decrypts a byte range with AES through a Cipher obtained from the static cipherPool,
 * which every instance shares. The constructor checks FIPS compatibility, validates the key length
 * and bounds the IV size by the pooled cipher's block size. crypt then widens the caller's IV to
 * one block and runs a single doFinal over the range.
 */
package com.walletconnect;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher implements EmptyMarkerInterface2 {
    public static final TinkFipsUtil$AlgorithmFipsCompatibility FIPS_REQUIREMENT =
            TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;

    public final int ivSize;

    public final SecretKeySpec keySpec;

    public final int blockSize;

    public static final CipherThreadLocal cipherPool = new CipherThreadLocal(3);

    public AesCtrCipher(final byte[] key, final int ivSize) throws GeneralSecurityException {
        if (!FIPS_REQUIREMENT.isCompatible()) {
            throw new GeneralSecurityException(
                            "Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
        }
        KeySizeValidator.validateAesKeySize(key.length);
        keySpec = new SecretKeySpec(key, "AES");

        // The block size is read from the pooled cipher, not fixed, and it sets the upper IV bound
        // checked next.
        blockSize = ((Cipher) cipherPool.get()).getBlockSize();

        // Accepted IV sizes run from 12 bytes up to one block, so with a 16-byte block the sizes
        // 12 through 16 pass.
        if (ivSize < 12 || ivSize > blockSize) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.ivSize = ivSize;
    }

    public final void crypt(
            final byte[] input,
            int inputOffset,
            int inputLen,
            byte[] output,
            int outputOffset,
            byte[] ivBytes,
            boolean doEncrypt)
            throws GeneralSecurityException {
        // The cipher is initialised on every call, so a key or IV left on the pooled cipher by an
        // earlier call does not carry over.
        Cipher cipher = (Cipher) cipherPool.get();
        // Bytes past ivSize stay zero, so a 12-byte IV in a 16-byte block is followed by four zero
        // bytes. ivBytes needs at least ivSize bytes or arraycopy throws.
        byte[] iv = new byte[blockSize];
        System.arraycopy(ivBytes, 0, iv, 0, ivSize);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        if (doEncrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        }

        int written = cipher.doFinal(input, inputOffset, inputLen, output, outputOffset);
        // output must have inputLen bytes free from outputOffset, and any byte count other than
        // inputLen is reported as a failure.
        if (written != inputLen) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }
}
