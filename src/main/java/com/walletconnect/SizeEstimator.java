package com.walletconnect;
import io.grpc.netty.shaded.io.netty.buffer.ByteBuf;
import io.grpc.netty.shaded.io.netty.buffer.ByteBufHolder;

public final class SizeEstimator implements SizeHandle, KeyExtractor {

    public int size;

    /**
     * size is returned for anything that is neither a ByteBuf nor a ByteBufHolder, including null.
     */
    public SizeEstimator(final int size) {
        this.size = size;
    }

    public SizeEstimator() {
        this(8);
    }

    // Any mode other than 1 is stored as 0.
    public SizeEstimator(final int mode, final int ignored) {
        this(mode != 1 ? 0 : 1);
    }

    // Infer size-based estimation for ByteBuf and derivatives
    @Override
    public int extractKey(Object anObject) {

        // byte buf
        if (anObject instanceof ByteBuf) {
            // Counts readable bytes only, not the buffer capacity.
            return ((ByteBuf) anObject).readableBytes();
        }

        // byte buf holder
        if (anObject instanceof ByteBufHolder) {
            return ((ByteBufHolder) anObject).content().readableBytes();
        }

        // Fall back to default
        return this.size;
    }
}
