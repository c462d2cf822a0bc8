/*
 * Recyclable view onto another buffer. reuse() attaches it to a backing buffer and a retained
 * parent, and the capacity, order, allocator and memory queries delegate to that backing buffer.
 * deallocate() returns the object to its recycler and releases the parent.
 */
package com.walletconnect;

import java.nio.ByteOrder;

public abstract class WrappedByteBuf extends RefCountedByteBuf {
    public ListStorage buffer;
    public final AllocatorConfig recycler;
    public AbstractByteBuf retainedBuffer;

    public WrappedByteBuf(PooledRecyclerHandle recycler) {
        super(0);
        this.recycler = recycler;
    }

    public final void reuse(ListStorage internal, AbstractByteBuf retainedBuf, int readerIndex, int writerIndex, int maxCapacity) {
        // The parent is retained before anything else so that, if a later step throws, the catch
        // can release it and leave its reference count as it was.
        retainedBuf.retain();
        this.retainedBuffer = retainedBuf;
        this.buffer = internal;
        try {
            this.maxCapacity = maxCapacity;
            this.readerIndex = readerIndex;
            this.writerIndex = writerIndex;
            // Sets this object's own reference count directly through the field updater rather
            // than through retain or release.
            RefCountedByteBuf.refCountUpdater.fieldUpdater().set(this, 2);
        } catch (Throwable e) {
            this.buffer = null;
            this.retainedBuffer = null;
            retainedBuf.release();
            throw e;
        }
    }

    @Override
    public final int capacity() {
        return buffer.capacity();
    }

    @Override
    public final ByteOrder getOrder() {
        return buffer.getOrder();
    }

    @Override
    public final AbstractByteBuf slice() {
        int readerIndex = this.readerIndex;
        // Covers only the readable bytes; for example, readerIndex 3 and writerIndex 10 give
        // sliceAt(3, 7).
        return sliceAt(readerIndex, writerIndex - readerIndex);
    }


    @Override
    public final ZeroChecker alloc() {
        return buffer.alloc();
    }


    @Override
    public final boolean isDirect() {
        return buffer.isDirect();
    }


    @Override
    public final byte[] array() {
        return buffer.array();
    }


    @Override
    public final boolean isReadOnly() {
        return buffer.isReadOnly();
    }

    @Override
    public final boolean hasMemoryAddress() {
        return buffer.hasMemoryAddress();
    }

    @Override
    public final boolean isContiguous() {
        return buffer.isContiguous();
    }

    @Override
    public AbstractByteBuf sliceAt(int index, int length) {
        ensureAccessible();
        // Fails if this buffer is no longer accessible; the sub-list is given the same backing
        // buffer and this object as its parent.
        return new PooledSubList(this, buffer, index, length);
    }

    @Override
    public final boolean isWritable() {
        return buffer.isWritable();
    }

    @Override
    public final AbstractByteBuf unwrap() {
        return buffer;
    }

    @Override
    public final void deallocate() {
        // The parent is read before recycling, because a later reuse of this object overwrites
        // retainedBuffer; it is released afterwards.
        ResourcePool buf = retainedBuffer;
        recycler.recycle(this);
        buf.release();
    }
}
