/*
 * Defines a binary-field elliptic curve with a field size of 409. It sets a coefficient a of 0, a
 * coefficient b of 1, a fixed order and a cofactor of 4, and reports itself as Koblitz. Points are
 * built as BinaryCurvePoint instances with the same flag value each time, and elements are
 * Sect409FieldElement. Only coordinate system 6 is accepted, which matches the one the constructor
 * sets.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class Sect409K1Curve extends BinaryFieldCurve {
    /**
     * A one-element array holding the field element built from BigIntegerConstants.ONE.
     */
    public static final FieldElement[] SAMPLE_ELEMENTS = {new Sect409FieldElement(BigIntegerConstants.ONE)};
    /**
     * One shared infinity point per curve, with null coordinates, returned by getInfinity.
     */
    public final CurvePoint infinity = new BinaryCurvePoint(this, null, null, 15);

    public Sect409K1Curve() {
        super(409, 87, 0, 0);

        this.coefficientA = new Sect409FieldElement(BigInteger.valueOf(0));
        this.coefficientB = new Sect409FieldElement(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexCodec.decode("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE5F83B2D4EA20400EC4557D5ED3E3E7CA5B4B5C83B8E01E5FCF"));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        // Returns a new curve with the same constants instead of sharing this one.
        return new Sect409K1Curve();
    }

    @Override
    public final TypeFactory createLookupTable(CurvePoint[] points, int count) {
        // Each point takes 14 longs: 7 for x followed by 7 for y.
        long[] table = new long[(count * 14)];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            // Each coordinate's words are copied into the flat table at the running offset.
            LongWords.fromBigInteger(((Sect409FieldElement) point.x).values, table, offset);
            LongWords.fromBigInteger(((Sect409FieldElement) point.y).values, table, offset + 7);
            offset += 14;
        }
        return new LongArrayLookupTable(this, count, table, 28);
    }

    @Override
    public final TypeFactory createDefaultMultiplier() {
        return new DefaultMultiplier(2);
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y) {
        return new BinaryCurvePoint(this, x, y, 15);
    }

    @Override
    public final CurvePoint createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new BinaryCurvePoint(this, x, y, zs, 15);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect409FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        // Any coordinate system other than 6 is reported as unsupported.
        return coordinateSystem == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }
}
