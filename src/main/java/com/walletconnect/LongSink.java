package com.walletconnect;

/** Written for the build: NoOpLongSink names this type and nothing defines it. */
public abstract class LongSink {
    public final KeyExtractor keyExtractor;

    public LongSink(KeyExtractor keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    public abstract void start(long size);

    public abstract void advance(long value);
}
