/*
 * Long counter built on `LongAdder` that serves as both a count metric and a value metric; `kind`
 * records which role each instance plays.
 */
package com.walletconnect;

import java.util.concurrent.atomic.LongAdder;

public final class ShardedCounter extends LongAdder implements CountMetric, ValueMetric {
    public final int kind;

    @Override
    public final long value() {
        // Both kinds return the adder's current sum, so `kind` does not change the result.
        switch (this.kind) {
            case 0:
                return longValue();
            default:
                return longValue();
        }
    }

    public ShardedCounter(int flags) {
        this.kind = flags;
    }
}
