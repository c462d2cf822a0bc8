/*
 * Immutable float point with component-wise equality, a matching hash and a distance computed by
 * ZXing's MathUtils.
 */
package com.walletconnect;

import com.google.zxing.common.detector.MathUtils;

public class Point2D {
    public final float x;
    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(Point2D first, Point2D second) {
        return MathUtils.distance(first.x, first.y, second.x, second.y);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a Point2D, including null, is unequal; otherwise both coordinates
        // must match under float ==.
        boolean equal = !(other instanceof Point2D) || this.x != ((Point2D)other).x || this.y != ((Point2D)other).y ? false : true;
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the bit patterns as 31 times the bits of x plus the bits of y.
        return Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 0x1F;
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
