/*
 * Runs the parent key-pair generation, rebuilds the public key with its point normalized and the
 * same domain, and returns it with the unchanged private key in a new ClientTransport built with
 * 22.
 */
package com.walletconnect;

public final class AccountPairFactory extends KeyPairGeneratorBase {

    @Override
    public final ClientTransport generateKeyPair() {
        ClientTransport transport = super.generateKeyPair();

        PublicKeyParams key = (PublicKeyParams) transport.first;
        PrivateKeyParams key2 = (PrivateKeyParams) transport.second;
        // Rebuild the public key with its point normalized.
        PublicKeyParams pair = new PublicKeyParams(key.point.normalize(), key.domain);
        return new ClientTransport(22, pair, key2);
    }
}
