/*
 * Lets the protobuf runtime test whether an int is a known HashType number: forNumber returns null
 * for unknown values, which gives false.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.Internal.EnumVerifier;

import com.google.crypto.tink.proto.HashType;

public final class HashTypeRangeChecker implements EnumVerifier {
    public static final HashTypeRangeChecker INSTANCE = new HashTypeRangeChecker();

    @Override
    public final boolean isInRange(int number) {
        return HashType.forNumber(number) != null;
    }
}
