/*
 * Wraps McEliece key parameters as a java.security PrivateKey whose encoding is a PKCS#8
 * PrivateKeyInfo, with equals and hashCode built from the same parameters.
 */
package com.walletconnect;

import java.io.IOException;
import java.security.PrivateKey;

public final class McElieceCCA2PrivateKey implements PrivateKey {
    public final McElieceKeyParameters params;

    public McElieceCCA2PrivateKey(McElieceKeyParameters params) {
        this.params = params;
    }

    @Override
    public String getAlgorithm() {
        return "McEliece-CCA2";
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Encodes n, k, field, Goppa polynomial, permutation and the digest mapped to an
            // algorithm identifier, all under the MCELIECE_CCA2 algorithm identifier.
            PrivateKeyInfo pki = new PrivateKeyInfo(
                    new AlgorithmIdentifier(Pqc.MCELIECE_CCA2),
                    new KeyBundleSequence(
                            params.n,
                            params.k,
                            params.field,
                            params.goppaPoly,
                            params.permutation,
                            McElieceUtils.digestAlgorithm(params.digest)),
                    null,
                    null);

            return pki.getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as a null result rather than as an exception.
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof McElieceCCA2PrivateKey)) {
            return false;
        }

        McElieceCCA2PrivateKey otherKey = (McElieceCCA2PrivateKey) other;
        // Two keys are equal when n and k match and the field, polynomial, permutation and matrix
        // objects are equal by their own equals.
        return params.n == otherKey.params.n
                && params.k == otherKey.params.k
                && params.field.equals(otherKey.params.field)
                && params.goppaPoly.equals(otherKey.params.goppaPoly)
                && params.permutation.equals(otherKey.params.permutation)
                && params.matrix.equals(otherKey.params.matrix);
    }

    @Override
    public int hashCode() {
        // Folds six values with multiplier 37 in int arithmetic, which may wrap; e.g. k=2 and n=3
        // give 2*37+3 = 77 before the field degree is added.
        int hash = params.k;
        hash = hash * 37 + params.n;
        hash = hash * 37 + params.field.degree;
        hash = hash * 37 + params.goppaPoly.hashCode();
        hash = hash * 37 + Utils.arrayHashCode(params.permutation.elements);
        hash = hash * 37 + params.matrix.hashCode();
        return hash;
    }
}
