/*
 * Contract for computing signature numbers from a key and message, and for encoding them to bytes.
 */
package com.walletconnect;

import java.math.BigInteger;

public interface EcSigner {
    BigInteger[] computeSignature(BigInteger privateKey, byte[] message);

    byte[] encodeSignature(BigInteger r, BigInteger s, BigInteger y);
}
