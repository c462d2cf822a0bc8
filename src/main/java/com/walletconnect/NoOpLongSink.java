/*
 * A LongSink that passes its key extractor to the base class and ignores the values given to start
 * and advance.
 */
package com.walletconnect;

public final class NoOpLongSink extends LongSink {
    public NoOpLongSink(KeyExtractor keyExtractor) { super(keyExtractor); }

    @Override
    public final void start(long unused) {}

    @Override
    public final void advance(long unused) {}
}
