/*
 * A singleton protobuf enum verifier. It accepts a wire number only when
 * JwtHmacAlgorithm.forNumber maps it to a constant, and returns false for unknown numbers.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.Internal.EnumVerifier;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;

public final class JwtHmacAlgorithmVerifier implements EnumVerifier {
    public static final JwtHmacAlgorithmVerifier INSTANCE = new JwtHmacAlgorithmVerifier();

    @Override
    public final boolean isInRange(int i) {
        return JwtHmacAlgorithm.forNumber(i) != null;
    }
}
