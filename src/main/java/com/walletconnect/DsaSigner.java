/*
 * Contract for a DSA-style signer: initialize with Bouncy Castle parameters, expose the group
 * order, split encoded bytes into big-integer components, verify.
 */
package com.walletconnect;

import org.bouncycastle.crypto.CipherParameters;

import java.math.BigInteger;

public interface DsaSigner {
    BigInteger getOrder();
    void init(boolean z, CipherParameters cipherParameters);

    BigInteger[] decodeComponents(byte[] bArr);
    boolean verifySignature(BigInteger bigInteger, BigInteger bigInteger2, byte[] bArr);
}
