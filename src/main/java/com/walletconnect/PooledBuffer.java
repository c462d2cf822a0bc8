package com.walletconnect;

public final class PooledBuffer extends BaseBuffer {
    public static final ViewConfig DEFAULT_POOL = ViewConfig.create(new ParserFactory(1));
    public final BufferPool pool;

    public PooledBuffer(BasicBufferPool pool) {
        super(BufferMemory.DEFAULT, 256, Integer.MAX_VALUE);
        this.pool = pool;
    }

    @Override // com.walletconnect.BaseBuffer
    public final void release() {
        // Above the limit the buffer is released normally; otherwise it is reset and handed back to the pool.
        if (this.capacity > BufferSettings.POOL_LIMIT) {
            super.release();
            return;
        }
        // Reset runs before recycle so a buffer taken back out of the pool never keeps the
        // previous user's state. A capacity equal to the limit is still pooled.
        reset();
        this.pool.recycle(this);
    }
}
