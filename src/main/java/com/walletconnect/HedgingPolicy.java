/*
 * Immutable value with three fields: a maximum attempt count, a hedging delay in nanoseconds and a
 * set of non-fatal status codes. equals, hashCode and toString all use the same three fields, so
 * two equal policies hash alike and can serve as map keys.
 */
package com.walletconnect;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class HedgingPolicy {
    /**
     * Shared default: one attempt, zero delay and no non-fatal codes.
     */
    public static final HedgingPolicy DEFAULT = new HedgingPolicy(1, 0L, Collections.emptySet());
    public final long hedgingDelayNanos;
    public final int maxAttempts;
    public final ImmutableSet nonFatalStatusCodes;

    public HedgingPolicy(int i, long j, Set set) {
        this.maxAttempts = i;
        this.hedgingDelayNanos = j;
        // Guava's copyOf snapshots the set, so later changes to the caller's set don't reach this
        // policy. A null set or a null element throws NullPointerException.
        this.nonFatalStatusCodes = ImmutableSet.copyOf(set);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HedgingPolicy.class != obj.getClass()) {
            return false;
        }
        HedgingPolicy hedgingPolicy = (HedgingPolicy) obj;
        if (this.maxAttempts != hedgingPolicy.maxAttempts || this.hedgingDelayNanos != hedgingPolicy.hedgingDelayNanos || !Equality.equal(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, boxing the primitives into an Object
        // array.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    @Override
    public final String toString() {
        ToStringBuilder helper = DurationUtils.toStringHelper(this);
        helper.addInt(this.maxAttempts, "maxAttempts");
        helper.addLong(this.hedgingDelayNanos, "hedgingDelayNanos");
        helper.addObject(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }
}
