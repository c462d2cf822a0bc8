/*
 * Immutable pair of int limits, low and high, with a shared default instance and a labelled string
 * form.
 */
package com.walletconnect;

public final class WriteBufferWaterMark {
    public final int low;
    public final int high;

    /**
     * Shared default of 32 * 1024 = 32768 low and 64 * 1024 = 65536 high.
     */
    public static final WriteBufferWaterMark DEFAULT = new WriteBufferWaterMark(32 * 1024, 64 * 1024);

    public WriteBufferWaterMark(int low, int high) {
        this.low = low;
        this.high = high;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(Strings.newBuilder(55, "WriteBufferWaterMark(low: ").append(low).append(", high: "), high, ")");
    }
}
