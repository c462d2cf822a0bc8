/*
 * Wraps a BigInteger as a Bouncy Castle finite field of dimension 1 whose characteristic is the
 * wrapped value. Equality and hash code both delegate to that value, so instances holding equal
 * values match as map keys.
 */
package com.walletconnect;

import org.bouncycastle.math.field.FiniteField;

import java.math.BigInteger;

public final class IntegerValue implements FiniteField {
    public final BigInteger value;

    public IntegerValue(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    @Override // com.walletconnect.IntegerLike
    public final int getDimension() {
        return 1;
    }

    @Override // com.walletconnect.IntegerLike
    public final BigInteger getCharacteristic() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof IntegerValue)) {
            return false;
        }
        return this.value.equals(((IntegerValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
