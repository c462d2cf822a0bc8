/*
 * Generates a Diffie-Hellman key pair from the configured group parameters and random source. The
 * public and private keys are wrapped together in a ClientTransport.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class KeyPairGenerator2 implements AsymmetricKeyPairGenerator {
    /**
     * Must be non-null before generateKeyPair runs, since its parameters and random source are
     * read directly.
     */
    public DhKeyGenParameters keyParams;

    @Override
    public final ClientTransport generateKeyPair() {
        BigInteger lowerBound = DhKeyGenerator.LOWER_BOUND;
        DhKeyGenParameters genParams = this.keyParams;
        DhParameters dhParameters = genParams.parameters;
        BigInteger privateValue = DhKeyGenerator.generatePrivateValue(genParams.random, dhParameters);
        // public value is g^x mod p
        return new ClientTransport(22, new DhPublicKey(dhParameters.generator.modPow(privateValue, dhParameters.prime), dhParameters), new DhPrivateKey(privateValue, dhParameters));
    }
}
