/*
 * Holds a Diffie-Hellman public value y together with its group parameters. The constructor checks
 * y before the key exists, so an invalid value never becomes a key. When the parameters are null,
 * no check runs at all.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.DHKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;

public final class DhPublicKey extends DHKeyParameters {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public final BigInteger y;

    public DhPublicKey(BigInteger bigInteger, DHParameters dhParameters) {
        super(false, dhParameters);
        // y must lie in [2, p - 2] and, when q is given, belong to the subgroup of order q
        if (dhParameters != null && (TWO.compareTo(bigInteger) > 0 || dhParameters.getP().subtract(TWO).compareTo(bigInteger) < 0 || (dhParameters.getQ() != null && !ONE.equals(bigInteger.modPow(dhParameters.getQ(), dhParameters.getP()))))) {
            // Example: with p = 23, y = 1 fails the lower bound and y = 22 exceeds p - 2 = 21.
            throw new IllegalArgumentException("y value does not appear to be in correct group");
        }
        this.y = bigInteger;
    }
}
