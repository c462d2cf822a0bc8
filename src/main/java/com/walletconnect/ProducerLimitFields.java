/*
 * Adds a producerLimit field to the array queue base, with an ordered store done through Unsafe at
 * the field's precomputed offset.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.shaded.org.jctools.util.UnsafeAccess;

public abstract class ProducerLimitFields extends ArrayQueueBase {
    /**
     * The string must match the field name exactly, or the offset lookup fails when the class
     * loads.
     */
    public static final long producerLimitOffset = UnsafeAccess.fieldOffset(ProducerLimitFields.class, "producerLimit");
    public volatile long producerLimit;

    public final void setProducerLimitOrdered(long limit) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerLimitOffset, limit);
    }

    public ProducerLimitFields(int capacity) {
        super(capacity);
    }
}
