/*
 * Direct-memory backend for a pooled allocator. It allocates ByteBuffers with or without a cleaner
 * depending on PlatformMemory, wraps them as MemoryChunk, and frees them the matching way. The
 * memory counter is kept in step with allocations and frees. It also hands out recycled DirectBuf
 * or UnsafeDirectBuf views and copies bytes between chunks.
 */
package com.walletconnect;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public final class PooledDirectAllocator extends io.netty.buffer.b {
    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final MemoryChunk m(int i) {
        // When h is zero the chunk gets exactly i bytes; otherwise h extra bytes are allocated and
        // the chunk offset is h minus the buffer address masked by i, or plain h when y is false.
        int i2 = this.h;
        if (i2 == 0) {
            return new MemoryChunk(this, allocate(i), i, 0);
        }
        ByteBuffer allocate = allocate(i + i2);
        return new MemoryChunk(this, allocate, i, i2 - (io.netty.buffer.b.y ? (int) (UnsafeAccess.getLong(allocate, UnsafeAccess.addressFieldOffset) & this.i) : 0));
    }

    @Override
    public final MemoryChunk l(int i, int i2, int i3, int i4) {
        // Same sizing as m, applied to the i4-byte size with the other arguments passed to
        // MemoryChunk unchanged.
        int i5 = this.h;
        if (i5 == 0) {
            return new MemoryChunk(this, allocate(i4), i, i2, i3, i4, 0);
        }
        ByteBuffer allocate = allocate(i4 + i5);
        return new MemoryChunk(this, allocate, i, i2, i3, i4, i5 - (io.netty.buffer.b.y ? (int) (UnsafeAccess.getLong(allocate, UnsafeAccess.addressFieldOffset) & this.i) : 0));
    }

    @Override
    public final PooledBuffer k(int i) {
        // y selects between unsafe-access buffers and plain DirectBuf; either comes from its pool
        // and is reset to capacity i.
        if (io.netty.buffer.b.y) {
            UnsafeDirectBuf unsafeBuf = (UnsafeDirectBuf) UnsafeDirectBuf.pool.get();
            unsafeBuf.reuse(i);
            return unsafeBuf;
        }
        DirectBuf directBuf = (DirectBuf) DirectBuf.pool.get();
        directBuf.reuse(i);
        return directBuf;
    }

    @Override
    public final void d(MemoryChunk chunk) {
        // Memory allocated without a cleaner is freed by raw address and subtracted from the
        // counter; otherwise the platform cleaner frees it.
        if (PlatformMemory.useDirectBufferNoCleaner) {
            ByteBuffer byteBuffer = (ByteBuffer) chunk.memory;
            int capacity = byteBuffer.capacity();
            UnsafeAccess.freeMemory(UnsafeAccess.getLong(byteBuffer, UnsafeAccess.addressFieldOffset));
            AtomicLong atomicLong = PlatformMemory.directMemoryCounter;
            if (atomicLong != null) {
                atomicLong.addAndGet(-capacity);
                return;
            }
            return;
        }
        PlatformMemory.cleaner.freeDirectBuffer((ByteBuffer) chunk.memory);
    }

    @Override
    public final void j(Object obj, int i, PooledBuffer pooledBuffer, int i2) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // Copying zero bytes does nothing.
        if (i2 != 0) {
            if (!io.netty.buffer.b.y) {
                // Without unsafe access the copy goes through a duplicate of the source, so the
                // caller's buffer keeps its position and limit.
                ByteBuffer duplicate = byteBuffer.duplicate();
                ByteBuffer byteBuffer2 = pooledBuffer.tmpNioBuf;
                if (byteBuffer2 == null) {
                    byteBuffer2 = pooledBuffer.newInternalNioBuffer(pooledBuffer.memory);
                    pooledBuffer.tmpNioBuf = byteBuffer2;
                } else {
                    byteBuffer2.clear();
                }
                duplicate.position(i).limit(i + i2);
                byteBuffer2.position(pooledBuffer.offset);
                byteBuffer2.put(duplicate);
                return;
            }
            long j = UnsafeAccess.addressFieldOffset;
            // With unsafe access, copies i2 bytes straight from source address plus i to
            // destination address plus offset.
            UnsafeAccess.copyMemory(UnsafeAccess.getLong(byteBuffer, j) + i, UnsafeAccess.getLong((ByteBuffer) pooledBuffer.memory, j) + pooledBuffer.offset, i2);
        }
    }

    public static ByteBuffer allocate(int i) {
        ByteBuffer byteBuffer;
        if (PlatformMemory.useDirectBufferNoCleaner) {
            // The counter is raised before allocating and lowered again if allocation throws, so a
            // failure leaves the count unchanged.
            PlatformMemory.incrementMemoryCounter(i);
            try {
                byteBuffer = UnsafeAccess.allocateDirectNoCleaner(i);
            } catch (Throwable th) {
                AtomicLong atomicLong2 = PlatformMemory.directMemoryCounter;
                if (atomicLong2 != null) {
                    atomicLong2.addAndGet(-i);
                }
                PlatformMemory.throwException(th);
                byteBuffer = null;
            }
            return byteBuffer;
        }
        return ByteBuffer.allocateDirect(i);
    }

    public PooledDirectAllocator(PooledAllocator allocator, int i, int i2, int i3, int i4, int i5) {
        super(allocator, i, i2, i3, i4, i5);
    }
}
