/*
 * Field element of a 256-bit prime field, stored as eight 32-bit int limbs in x. Each arithmetic
 * method writes its result into a fresh eight-int array and wraps it in a new element. The work is
 * done by Dispatchers2 for addition, multiplication, squaring and reduction against
 * Dispatchers2.prime, by FieldMath for comparisons and conversions, and by BindingUtils.modInverse
 * for inversion. ORDER is used only for the reported field size and for the hash.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class EcFieldElement256 extends FieldElement {
    public static final BigInteger ORDER = Curve256.q;
    /**
     * The array passed to the constructor is stored as is, without a copy, so the caller must not
     * change it after wrapping.
     */
    public int[] x;

    public EcFieldElement256(int[] x) {
        super(1);
        this.x = x;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        int[] result = new int[8];
        // The cast means that adding an element of another FieldElement type throws
        // ClassCastException.
        Dispatchers2.add(this.x, ((EcFieldElement256) other).x, result);
        return new EcFieldElement256(result);
    }

    @Override
    public final FieldElement addOne() {
        int[] result = new int[8];
        // Reduce when the increment carries out or reaches the prime.
        if (CoroutineUtils.increment(8, this.x, result) != 0 || (result[7] >>> 1 >= Integer.MAX_VALUE && FieldMath.greaterOrEqual(result, Dispatchers2.prime))) {
            Dispatchers2.reduce(result);
        }
        return new EcFieldElement256(result);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        int[] result = new int[8];
        // Computes this * other⁻¹: other is inverted into result, then multiplied by this, with
        // result serving as both input and output of the multiply.
        BindingUtils.modInverse(Dispatchers2.prime, ((EcFieldElement256) other).x, result);
        Dispatchers2.multiply(result, this.x, result);
        return new EcFieldElement256(result);
    }

    @Override
    public final int getFieldSize() {
        // Reports the bit length of ORDER, not that of the stored limbs.
        return ORDER.bitLength();
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        int[] result = new int[8];
        Dispatchers2.multiply(this.x, ((EcFieldElement256) other).x, result);
        return new EcFieldElement256(result);
    }

    @Override
    public final FieldElement invert() {
        int[] result = new int[8];
        BindingUtils.modInverse(Dispatchers2.prime, this.x, result);
        return new EcFieldElement256(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcFieldElement256)) {
            return false;
        }
        EcFieldElement256 ecFieldElement256 = (EcFieldElement256) obj;
        return FieldMath.equal(this.x, ecFieldElement256.x);
    }

    @Override
    public final BigInteger toBigInteger() {
        return FieldMath.toBigInteger(this.x);
    }

    @Override
    public final int hashCode() {
        // Equal elements have equal limbs, so XOR-ing a hash of the eight limbs with ORDER's hash
        // keeps hashCode consistent with equals.
        return ORDER.hashCode() ^ ArrayIterators.hash(8, this.x);
    }

    @Override
    public final FieldElement sqrt() {
        int[] input = this.x;
        // Zero and one are their own square roots, so this is returned itself rather than a new
        // element.
        if (FieldMath.isZero(input) || FieldMath.isOne(input)) {
            return this;
        }
        // Fixed square-and-multiply chain; the result is checked by squaring it back.
        int[] t1 = new int[8];
        Dispatchers2.square(input, t1);
        Dispatchers2.multiply(t1, input, t1);
        int[] t2 = new int[8];
        Dispatchers2.squareTimes(2, t1, t2);
        Dispatchers2.multiply(t2, t1, t2);
        int[] t3 = new int[8];
        Dispatchers2.squareTimes(2, t2, t3);
        Dispatchers2.multiply(t3, t1, t3);
        Dispatchers2.squareTimes(6, t3, t1);
        Dispatchers2.multiply(t1, t3, t1);
        int[] t4 = new int[8];
        Dispatchers2.squareTimes(12, t1, t4);
        Dispatchers2.multiply(t4, t1, t4);
        Dispatchers2.squareTimes(6, t4, t1);
        Dispatchers2.multiply(t1, t3, t1);
        Dispatchers2.square(t1, t3);
        Dispatchers2.multiply(t3, input, t3);
        Dispatchers2.squareTimes(31, t3, t4);
        Dispatchers2.multiply(t4, t3, t1);
        Dispatchers2.squareTimes(32, t4, t4);
        Dispatchers2.multiply(t4, t1, t4);
        Dispatchers2.squareTimes(62, t4, t4);
        Dispatchers2.multiply(t4, t1, t4);
        Dispatchers2.squareTimes(4, t4, t4);
        Dispatchers2.multiply(t4, t2, t4);
        Dispatchers2.squareTimes(32, t4, t4);
        Dispatchers2.multiply(t4, input, t4);
        Dispatchers2.squareTimes(62, t4, t4);
        Dispatchers2.square(t4, t2);
        // Squaring the candidate back and comparing it with the input separates squares from
        // non-squares. A non-square input returns null, so callers must check for null.
        if (FieldMath.equal(input, t2)) {
            return new EcFieldElement256(t4);
        }
        return null;
    }

    @Override
    public final FieldElement square() {
        int[] result = new int[8];
        Dispatchers2.square(this.x, result);
        return new EcFieldElement256(result);
    }

    @Override
    public final FieldElement negate() {
        int[] result = new int[8];
        int[] value = this.x;
        // Zero is special-cased because prime − 0 would give the prime itself, which lies outside
        // the reduced range. Any other value v becomes prime − v; for example, negating 5 gives
        // prime − 5.
        if (FieldMath.isZero(value)) {
            FieldMath.setZero(result);
        } else {
            FieldMath.subtract(Dispatchers2.prime, value, result);
        }
        return new EcFieldElement256(result);
    }

    @Override
    public final boolean testBitZero() {
        return FieldMath.lowestBit(this.x) == 1;
    }

    @Override
    public final boolean isZero() {
        return FieldMath.isZero(this.x);
    }

    @Override
    public final boolean isOne() {
        return FieldMath.isOne(this.x);
    }

    /**
     * This constructor leaves x null, so any arithmetic call on such an instance fails until x is
     * assigned.
     */
    public EcFieldElement256(int i) {
        super(i);
    }
}
