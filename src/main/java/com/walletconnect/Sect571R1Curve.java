package com.walletconnect;

import java.math.BigInteger;

/**
 * Elliptic curve over a binary field of size 571, with a = 1, fixed b, order and cofactor 2,
 * supporting only coordinate system 6. It builds its own points and field elements, the shared
 * point at infinity and flat lookup tables of affine point coordinates.
 */
public final class Sect571R1Curve extends BinaryFieldCurve {
    public final Sect571R1Point infinity;
    /**
     * Single z value of one, for points built with explicit z coordinates.
     */
    public static final FieldElement[] AFFINE_ZS = {new Sect571FieldElement(BigIntegerConstants.ONE)};
    public static final Sect571FieldElement COEFFICIENT_B = new Sect571FieldElement(new BigInteger(1, HexUtils.decode("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A")));
    /**
     * Square root of b, computed once when the class loads.
     */
    public static final Sect571FieldElement COEFFICIENT_B_SQRT = (Sect571FieldElement) Sect571R1Curve.COEFFICIENT_B.sqrt();

    @Override
    public final EllipticCurve cloneCurve() {
        return new Sect571R1Curve();
    }

    @Override
    public final TypeFactory createCacheSafeLookupTable(CurvePoint[] points, int i) {
        // Each point takes 18 longs: 9 for x, then 9 for y. With 3 points the array holds 54
        // longs, and the second point's x starts at 18 and its y at 27.
        long[] jArr = new long[i * 18];
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            CurvePoint point = points[i3];
            LongArrayOps.copyInto(((Sect571FieldElement) point.x).value, jArr, i2);
            LongArrayOps.copyInto(((Sect571FieldElement) point.y).value, jArr, i2 + 9);
            i2 += 18;
        }
        return new Sect571LookupTable(this, i, jArr, 1);
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y) {
        return new Sect571R1Point(this, x, y, 18);
    }

    @Override
    public final CurvePoint createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new Sect571R1Point(this, x, y, zs, 18);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect571FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }

    public Sect571R1Curve() {
        super(571, 2, 5, 10);
        // Both coordinates are null at infinity.
        this.infinity = new Sect571R1Point(this, null, null, 18);
        BigInteger bigInteger = BigInteger.valueOf(1L);
        this.curveA = new Sect571FieldElement(bigInteger);
        this.curveB = COEFFICIENT_B;
        this.order = new BigInteger(1, HexUtils.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE661CE18FF55987308059B186823851EC7DD9CA1161DE93D5174D66E8382E9BB2FE84E47"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }
}
