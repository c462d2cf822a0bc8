/*
 * A curve base whose constructor checks the field characteristic and whose point decompression
 * solves y² = x³ + a·x + b for y. Decompression then keeps the root whose low bit matches the
 * requested y bit.
 */
package com.walletconnect;

import java.math.BigInteger;

public abstract class BinaryFieldCurve extends EllipticCurve {
    public BinaryFieldCurve(BigInteger characteristic) {
        super(kindOf(characteristic));
    }

    // Characteristics 2 and 3 reuse the shared field instances.
    private static IntegerValue kindOf(BigInteger characteristic) {
        IntegerValue two = PrimeFields.TWO;
        int bitLength = characteristic.bitLength();
        if (characteristic.signum() <= 0 || bitLength < 2) {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        }
        if (bitLength < 3) {
            int value = characteristic.intValue();
            if (value == 2) {
                return PrimeFields.TWO;
            }
            if (value == 3) {
                return PrimeFields.THREE;
            }
        }
        return new IntegerValue(characteristic);
    }

    @Override
    public final CurvePoint decompressPoint(int yBit, BigInteger X) {
        FieldElement x = fromBigInteger(X);
        // (x² + a)·x + b equals x³ + a·x + b; sqrt yields null when that value has no root.
        FieldElement candidate = x.square().add(coefficientA).multiply(x).add(coefficientB).sqrt();
        if (candidate == null) {
            throw new IllegalArgumentException("Invalid point compression");
        }
        // For example, yBit 1 with an even root swaps to the negated root.
        if (candidate.testBitZero() != (yBit == 1)) {
            candidate = candidate.negate();
        }
        return createRawPoint(x, candidate, true);
    }
}
