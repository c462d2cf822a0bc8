/*
 * Orders Timestamped objects by ascending timestamp; INSTANCE is the shared comparator.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.Comparator;

public final class TimestampComparator implements Comparator, Serializable {
    public static final TimestampComparator INSTANCE;

    static {
        INSTANCE = new TimestampComparator();
    }

    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        long firstTimestamp = ((Timestamped) first).timestamp;
        long secondTimestamp = ((Timestamped) second).timestamp;
        // Explicit comparisons avoid the overflow that subtracting two longs and casting to int
        // could cause.
        if (firstTimestamp < secondTimestamp) {
            return -1;
        }

        if (firstTimestamp > secondTimestamp) {
            return 1;
        }

        return 0;
    }
}
