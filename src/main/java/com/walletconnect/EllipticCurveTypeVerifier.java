/*
 * Protobuf enum verifier for EllipticCurveType: isInRange accepts a wire number only when
 * forNumber maps it to a known constant, otherwise false.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.Internal.EnumVerifier;

import com.google.crypto.tink.proto.EllipticCurveType;

public final class EllipticCurveTypeVerifier implements EnumVerifier {

    public static final EllipticCurveTypeVerifier INSTANCE = new EllipticCurveTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        if (EllipticCurveType.forNumber(i) != null) {
            return true;
        }
        return false;
    }
}
