/*
 * Generates a key pair from the configured domain parameters (p, q, g and a SecureRandom). A
 * private value is drawn between 1 and q−1 with a minimum NAF weight, the public value is g raised
 * to it mod p, and both go into a ClientTransport together with their domain.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class DhKeyPairGenerator implements AsymmetricKeyPairGenerator {
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public KeyGenerationParams params;

    @Override
    public final ClientTransport generateKeyPair() {
        DomainParameters domain = this.params.parameters;
        BigInteger q = domain.q;
        SecureRandom random = this.params.random;

        // The unsigned shift equals division by four because bitLength is never negative, so a
        // 256-bit q gives a minimum weight of 64.
        int minWeight = q.bitLength() >>> 2;
        BigInteger privateValue;
        // Draw again until the NAF weight reaches a quarter of the bit length
        do {
            BigInteger x = ONE;
            privateValue = BigIntegerUtils.randomInRange(x, q.subtract(x), random);
        } while (NafUtils.nafWeight(privateValue) < minWeight);
        BigInteger publicValue = domain.g.modPow(privateValue, domain.p);
        return new ClientTransport(22,
                new DhPublicKey(publicValue, domain),
                new DsaPrivateKeyParams(privateValue, domain));
    }
}
