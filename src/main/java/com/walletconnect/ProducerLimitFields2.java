/*
 * Queue base adding a volatile producerLimit field with a cheaper ordered setter through Unsafe.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.shaded.org.jctools.util.UnsafeAccess;

public abstract class ProducerLimitFields2 extends PaddedQueueBase {
    /**
     * The field offset is looked up once per class load; renaming the field would break this
     * lookup.
     */
    public static final long producerLimitOffset = UnsafeAccess.fieldOffset(ProducerLimitFields2.class, "producerLimit");
    public volatile long producerLimit;

    public final void setProducerLimit(long limit) {
        // An ordered store does not wait for other threads to see the new value, unlike a plain
        // volatile write.
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerLimitOffset, limit);
    }

    public ProducerLimitFields2(int capacity) {
        super(capacity);
    }
}
