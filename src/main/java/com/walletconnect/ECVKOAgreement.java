/*
 * Derives a shared secret from the stored private key and a peer public key: the secret scalar is
 * scaled by cofactor and ukm, the validated peer point is multiplied by it, and both coordinates
 * of the result are byte-reversed and hashed. ukm and parameters must be set before
 * calculateAgreement, and the digest object is reused across calls.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class ECVKOAgreement {
    public final HashDigest digest;

    public BigInteger ukm;
    public CurvePrivateKey parameters;

    public ECVKOAgreement(HashDigest digest) {
        this.digest = digest;
    }

    public final byte[] calculateAgreement(KeyParams publicKey) {
        CurvePublicKey pub = (CurvePublicKey) publicKey;
        CurveDomain params = parameters.domain;

        if (! params.equals(pub.domain)) {
            throw new IllegalStateException("ECVKO public key has wrong domain parameters");
        }

        // Multiplying in the cofactor clears any small-subgroup part of the peer point, and
        // reducing mod the order keeps d in [0, n).
        BigInteger d = params.cofactor.multiply(ukm).multiply(parameters.secret).mod(params.order);
        CurvePoint P = CompoundButtonBindingAdapter.validatePoint(params.curve, pub.point);

        if (P.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDHC");
        }

        CurvePoint Q = P.multiply(d).normalize();

        if (Q.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECVKO");
        }

        Q.checkNormalized();
        BigInteger agreementX = Q.x.toBigInteger();
        BigInteger agreementY = Q.getY().toBigInteger();

        // toByteArray can add a sign byte, so a 256-bit x gives 32 or 33 bytes and stays at 32;
        // only longer x values switch to 64-byte coordinates.
        int coordinateLength = agreementX.toByteArray().length > 33 ? 64 : 32;
        byte[] twoCoordinates = new byte[coordinateLength << 1];
        byte[] coordinate1 = BigIntegerUtil.toFixedLength(coordinateLength, agreementX);
        byte[] coordinate2 = BigIntegerUtil.toFixedLength(coordinateLength, agreementY);
        // both coordinates are written in reversed byte order
        for (int i = 0; i != coordinateLength; i++) {
            twoCoordinates[i] = coordinate1[coordinateLength - i - 1];
        }
        for (int i = 0; i != coordinateLength; i++) {
            twoCoordinates[coordinateLength + i] = coordinate2[coordinateLength - i - 1];
        }

        HashDigest dig = digest;
        dig.update(twoCoordinates, 0, twoCoordinates.length);
        byte[] digestBuf = new byte[dig.getDigestSize()];
        dig.doFinal(digestBuf, 0);

        return digestBuf;
    }
}
