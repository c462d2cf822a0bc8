/*
 * Holds buffers, a payload, a frame, a position, an index and a flag for a single use, then hands
 * itself back to its pool.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public final class PooledBufferHolder {
    public final RecycleHandle pool;
    public PooledBufferHolder next;
    public ByteBuffer[] buffers;
    public ByteBuffer buffer;
    public Object payload;
    public ao0 frame;
    public int position;
    public boolean flag;
    /**
     * Starts at -1, and recycle restores -1, so a reused holder begins in the same state as a new
     * one.
     */
    public int index = -1;
    public static final ViewConfig POOL = ViewConfig.newPool(new CleanerFactory(10));

    public PooledBufferHolder(DefaultRecycleHandle handle) {
        this.pool = handle;
    }

    /**
     * Resets every field to its initial value before returning to the pool, so the next user finds
     * no references from a previous use.
     */
    public final void recycle() {
        this.next = null;
        this.buffers = null;
        this.buffer = null;
        this.payload = null;
        this.frame = null;
        this.position = 0;
        this.index = -1;
        this.flag = false;
        this.pool.recycle(this);
    }
}
