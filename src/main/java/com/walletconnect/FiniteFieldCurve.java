/*
 * Elliptic curve over a prime field built from a given characteristic. decompressPoint rebuilds y
 * from x and a parity bit using the curve coefficients. isValidFieldElement bounds raw values to
 * the field. createRandomPoint draws field elements by rejection sampling. The field is chosen
 * once in the constructor, and the other methods read it through this.field.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class FiniteFieldCurve extends EcCurve {

    public FiniteFieldCurve(BigInteger characteristic) {
        super(createField(characteristic));
    }

    /**
     * Rejects zero, negatives and 1, whose bit length is 1. Values with bit length 2, which are 2
     * and 3, reuse the shared GF_2 and GF_3 objects; every larger characteristic gets a new
     * PrimeField.
     */
    private static PrimeField createField(BigInteger bigInteger) {
        PrimeField gf2 = FiniteFields.GF_2;
        int bitLength = bigInteger.bitLength();
        if (bigInteger.signum() <= 0 || bitLength < 2) {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        }
        if (bitLength < 3) {
            int intValue = bigInteger.intValue();
            if (intValue == 2) {
                return FiniteFields.GF_2;
            }
            if (intValue == 3) {
                return FiniteFields.GF_3;
            }
        }
        return new PrimeField(bigInteger);
    }

    @Override
    public final EcPoint decompressPoint(int yTilde, BigInteger x) {
        FieldElement xElement = fromBigInteger(x);
        // Evaluates x³ + a·x + b as ((x² + a)·x) + b and takes its square root; a null root means
        // no point on the curve has this x.
        FieldElement yElement = xElement.square().add(this.coefficientA).multiply(xElement).add(this.coefficientB).sqrt();
        if (yElement != null) {
            boolean lowBitSet = yElement.testBitZero();
            boolean wantLowBit = true;
            if (yTilde != 1) {
                wantLowBit = false;
            }
            // yTilde 1 asks for a root with bit zero set; if the root's low bit does not match the
            // request, the other root, its negation, is used. For example, yTilde 0 with an odd
            // root returns the negated root.
            return createPoint(xElement, lowBitSet == wantLowBit ? yElement : yElement.negate());
        }
        throw new IllegalArgumentException("Invalid point compression");
    }

    @Override
    public final boolean isValidFieldElement(BigInteger x) {
        // Valid values lie in [0, p) for characteristic p; null and negatives are rejected.
        return x != null && x.signum() >= 0 && x.compareTo(this.field.getCharacteristic()) < 0;
    }

    @Override
    public FieldElement createRandomPoint(SecureRandom random) {
        BigInteger characteristic = this.field.getCharacteristic();
        BigInteger first;
        do {
            first = RandomBigIntegers.create(characteristic.bitLength(), random);
        } while (first.signum() <= 0 || first.compareTo(characteristic) >= 0);
        FieldElement firstElement = fromBigInteger(first);
        BigInteger second;
        do {
            second = RandomBigIntegers.create(characteristic.bitLength(), random);
        } while (second.signum() <= 0 || second.compareTo(characteristic) >= 0);
        return firstElement.multiply(fromBigInteger(second));
    }
}
