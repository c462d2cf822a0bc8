/*
 * Keeps the consumer position of a fixed-size indexed buffer in a long field that is read and
 * written through Unsafe at an offset found once. The producer index is pinned to zero here.
 */
package com.walletconnect;

public abstract class ConsumerIndexedBuffer extends IndexedBase {
    /**
     * Offset of the consumerIndex field, looked up once at class load and shared by the getter and
     * the setter.
     */
    public static final long CONSUMER_INDEX_OFFSET = UnsafeHolder.fieldOffset(ConsumerIndexedBuffer.class, "consumerIndex");

    public final long getConsumerIndex() {
        return UnsafeHolder.unsafe.getLong(this, CONSUMER_INDEX_OFFSET);
    }

    @Override
    public final long getProducerIndex() {
        return 0;
    }

    public final void setConsumerIndex(long j) {
        // putOrderedLong is an ordered, lazy store. Earlier writes cannot move after it, but other
        // threads may see the new value later than they would see a volatile write.
        UnsafeHolder.unsafe.putOrderedLong(this, CONSUMER_INDEX_OFFSET, j);
    }

    public ConsumerIndexedBuffer(int bufferSize) {
        super(bufferSize);
    }
}
