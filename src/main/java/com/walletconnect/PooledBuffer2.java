/*
 * Poolable entry holding a buffer, a buffer array, a tag, a callback and size and index counters,
 * chained to other entries through next. Every entry shares one static ByteBufferAllocator pool.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public final class PooledBuffer2 {
    public static final ByteBufferAllocator POOL;
    public final AllocatorConfig owner;
    public PooledBuffer2 next;
    public ByteBuffer[] buffers;
    public ByteBuffer buffer;
    public Object tag;
    public TaskCallback state;
    public int size;
    public int index;
    public boolean inUse;

    static {
        POOL = ByteBufferAllocator.create(new CleanerFactory(10));
    }

    public PooledBuffer2(final PluginMarker owner) {
        // -1 marks an unassigned index; recycle restores this same value.
        this.index = -1;
        this.owner = owner;
    }

    // Clears all state and hands this entry back to its owner.
    public final void recycle() {
        this.next = null;
        this.buffers = null;
        this.buffer = null;
        this.tag = null;
        this.state = null;
        this.size = 0;
        this.index = -1;
        this.inUse = false;
        // Release comes after every reset, so the owner never gets back an entry with stale
        // fields.
        this.owner.release(this);
    }
}
