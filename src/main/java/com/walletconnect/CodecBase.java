package com.walletconnect;

/** Written for the build: AbstractIntegerCodecBase names this type and nothing defines it. */
public abstract class CodecBase {
    public final int sizeEstimator;

    public CodecBase(int sizeEstimator) {
        this.sizeEstimator = sizeEstimator;
    }

    /** The queue index that a subclass reads (ProducerIndexedBuffer gives its producer index). */
    public abstract long currentIndex();
}
