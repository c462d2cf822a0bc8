package com.walletconnect;

/** The bounded queue base that the queue field holders extend: it keeps the capacity it was made with. */
public abstract class PaddedQueueBase {
    public final int capacity;

    public PaddedQueueBase(int capacity) {
        this.capacity = capacity;
    }

    /** The producer's index in the queue (ConsumerIndexedBuffer gives its own). */
    public abstract long getProducerIndex();
}
