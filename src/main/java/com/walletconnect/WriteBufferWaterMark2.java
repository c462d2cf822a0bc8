/*
 * Immutable low and high thresholds; DEFAULT uses 32768 and 65536 and prints as
 * WriteBufferWaterMark(low: 32768, high: 65536).
 */
package com.walletconnect;

public final class WriteBufferWaterMark2 {
    public static final WriteBufferWaterMark2 DEFAULT = new WriteBufferWaterMark2(32768, 65536);
    public final int low;
    public final int high;

    public WriteBufferWaterMark2(int low, int high) {
        this.low = low;
        this.high = high;
    }

    @Override
    public final String toString() {
        // 55 is only an initial capacity, and longer output still grows the builder.
        StringBuilder sb = new StringBuilder(55);
        sb.append("WriteBufferWaterMark(low: ");
        sb.append(this.low);
        sb.append(", high: ");
        sb.append(this.high);
        sb.append(")");
        return sb.toString();
    }
}
