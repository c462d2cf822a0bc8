/*
 * Lets the shaded protobuf runtime in Tink check whether an integer is a known EcPointFormat enum
 * number.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.Internal.EnumVerifier;

import com.google.crypto.tink.proto.EcPointFormat;

public final class EcPointFormatRange implements EnumVerifier {
    public static final EcPointFormatRange INSTANCE = new EcPointFormatRange();

    @Override
    public final boolean isInRange(int i) {
        // forNumber returns null for numbers with no matching constant, so those numbers are
        // reported as out of range.
        return EcPointFormat.forNumber(i) != null;
    }
}
