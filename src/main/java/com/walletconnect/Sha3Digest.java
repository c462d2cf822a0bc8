/*
 * SHA-3 hashing on top of the Keccak sponge: construction accepts only output sizes of 224, 256,
 * 384 or 512 bits, and finishing appends the SHA-3 domain bits before the Keccak padding.
 */
package com.walletconnect;

import org.bouncycastle.crypto.digests.KeccakDigest;

public final class Sha3Digest extends KeccakDigest {
    public Sha3Digest(int bitLength) {
        super(checkBitLength(bitLength));
    }

    public Sha3Digest(KeccakDigest source) {
        super(source);
    }

    private static int checkBitLength(int bitLength) {
        if (bitLength != 224 && bitLength != 256 && bitLength != 384 && bitLength != 512)
        {
            throw new IllegalArgumentException("'bitLength' " + bitLength + " not supported for SHA-3");
        }

        return bitLength;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // Must come before super.doFinal, which pads and squeezes; skipping it would yield plain
        // Keccak output.
        absorbBits(0x02, 2);
        return super.doFinal(out, outOff);
    }

    @Override
    public final String getAlgorithmName() {
        // fixedOutputLength is the output size in bits, so a 256-bit digest reports SHA3-256.
        return "SHA3-" + fixedOutputLength;
    }
}
