/*
 * XMSS^MT public key that compares and hashes by its algorithm identifier and the byte form of its
 * key parameters. It encodes itself as an X.509 SubjectPublicKeyInfo. Both fields must be set
 * before equals, hashCode or getEncoded is called, since each of them dereferences both.
 */
package com.walletconnect;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssmtPublicKey implements PublicKey {
    public transient ASN1ObjectIdentifier type;

    public transient XMSSMTPublicKeyParameters keyData;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XmssmtPublicKey)) {
            return false;
        }
        XmssmtPublicKey that = (XmssmtPublicKey) other;
        // Keys are equal when their identifiers match and their serialized parameters match byte
        // for byte. Two distinct parameter objects with the same bytes therefore compare equal.
        return this.type.equals(that.type) && Arrays.equals(this.keyData.toByteArray(), that.keyData.toByteArray());
    }

    @Override
    public final int hashCode() {
        // Uses the same parts as equals, the identifier string and the parameter bytes, so equal
        // keys get equal hash codes.
        return this.type.getId().hashCode() + org.bouncycastle.util.Arrays.hashCode(this.keyData.toByteArray()) * 37;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        byte[] result = null;
        try {
            result = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyData).getEncoded();
        } catch (IOException e) {
            // ignore
        }
        return result;
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }
}
