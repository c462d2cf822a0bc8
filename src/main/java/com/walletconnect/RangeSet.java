/*
 * Keyed record holding an index array and two Point2D values made from start and end, each paired
 * with the same extent as a float; equality and hash code use only the key, so records with equal
 * keys match.
 */
package com.walletconnect;

public final class RangeSet {
    public final int[] indices;
    public final int key;
    public final Point2D[] ranges;

    public RangeSet(int key, int start, int end, int extent, int[] indices) {
        this.key = key;
        this.indices = indices;
        this.ranges = new Point2D[]{new Point2D(start, (float) extent), new Point2D(end, (float) extent)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeSet) {
            return this.key == ((RangeSet) obj).key;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
