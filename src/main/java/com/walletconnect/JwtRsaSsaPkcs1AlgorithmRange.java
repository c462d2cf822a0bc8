/*
 * A shared protobuf enum check: a number is in range exactly when
 * JwtRsaSsaPkcs1Algorithm.forNumber knows it, since that lookup returns null for unknown numbers.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.Internal.EnumVerifier;

import com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm;

public final class JwtRsaSsaPkcs1AlgorithmRange implements EnumVerifier {
    public static final JwtRsaSsaPkcs1AlgorithmRange INSTANCE = new JwtRsaSsaPkcs1AlgorithmRange();

    @Override
    public final boolean isInRange(int jwtRsassaPkcs1AlgorithmNumber) {
        return JwtRsaSsaPkcs1Algorithm.forNumber(jwtRsassaPkcs1AlgorithmNumber) != null;
    }
}
