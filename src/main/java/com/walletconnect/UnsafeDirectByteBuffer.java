/*
 * Direct byte buffer that reads and writes through a raw native address instead of the ByteBuffer
 * API. memoryAddress is the underlying buffer's native address plus baseOffset, recomputed
 * whenever the buffer is initialized or reinitialized. Each accessor adds its index to that
 * address and hands the work to DirectMemoryAccess or UnsafeMemory. Because storage is off-heap,
 * no backing array is exposed. The address is only meaningful after initFromBuffer or
 * reinitFromBuffer has run.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public final class UnsafeDirectByteBuffer extends AbstractMemoryBuffer {
    /**
     * Absolute address of index 0, read by every get and set method. It is only set by the two
     * init methods.
     */
    public long memoryAddress;
    public static final ByteBufferAllocator DEFAULT_CLEANER = ByteBufferAllocator.of(new CleanerFactory(7));

    public UnsafeDirectByteBuffer(AllocatorConfig allocatorConfig) {
        super(allocatorConfig);
    }

    @Override
    public void initFromBuffer(ByteBufHolder bbHolder, ByteBuffer buffer, long arrayOffset, int initialCapacity, int maxCapacity, int offset, io.grpc.netty.shaded.io.netty.buffer.e ref) {
        // The base init runs first so that memory and baseOffset hold their new values before the
        // address is derived from them.
        initBuffer(bbHolder, buffer, arrayOffset, initialCapacity, maxCapacity, offset, ref);
        PlatformState state = UnsafeAccessHolder.STATE;
        // Reads the ByteBuffer's internal address field through Unsafe and adds baseOffset; for
        // example, a native base of 0x1000 with baseOffset 64 gives 0x1040.
        memoryAddress = UnsafeMemory.getLongField((ByteBuffer) memory, UnsafeMemory.BUFFER_ADDRESS_OFFSET) + baseOffset;
    }

    @Override
    public void reinitFromBuffer(ByteBufHolder bbHolder, int i) {
        // The address is recomputed after the superclass reinit because memory or baseOffset may
        // have changed, and accessors would otherwise use the old region.
        super.reinitFromBuffer(bbHolder, i);
        PlatformState state = UnsafeAccessHolder.STATE;
        memoryAddress = UnsafeMemory.getLongField((ByteBuffer) memory, UnsafeMemory.BUFFER_ADDRESS_OFFSET) + baseOffset;
    }

    @Override
    public boolean hasMemoryAddress() {
        return true;
    }

    @Override
    public boolean hasArray() {
        return false;
    }

    @Override
    public boolean isDirect() {
        return true;
    }

    @Override
    public byte[] array() {
        // Off-heap storage has no backing byte array, so callers must check hasArray before
        // calling array or arrayOffset.
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public int arrayOffset() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public long getMemoryAddress() {
        // The address is returned only after the buffer passes ensureAccessible.
        ensureAccessible();
        return memoryAddress;
    }

    @Override
    public ByteBuffer duplicateBuffer(Object obj) {
        return ((ByteBuffer) obj).duplicate();
    }

    @Override
    public ByteBufBase copyTo(int offset, int size, int length, ByteBufBase dst) {
        DirectMemoryAccess.copyTo(this, memoryAddress + offset, offset, dst, size, length);
        return this;
    }

    @Override
    public void setByte(int index, int value) {
        // A single byte is written directly with Unsafe. Multi-byte writes below go through
        // DirectMemoryAccess instead.
        long address = memoryAddress + index;
        boolean unaligned = DirectMemoryAccess.UNALIGNED;
        PlatformState state = UnsafeAccessHolder.STATE;
        UnsafeMemory.putByte(address, (byte) value);
    }

    @Override
    public void setInt(int index, int value) {
        DirectMemoryAccess.setInt(value, memoryAddress + index);
    }

    @Override
    public void setIntLE(int index, int value) {
        DirectMemoryAccess.setIntLE(value, memoryAddress + index);
    }

    @Override
    public void setShort(int index, int value) {
        DirectMemoryAccess.setShort(value, memoryAddress + index);
    }

    @Override
    public void setShortLE(int index, int value) {
        DirectMemoryAccess.setShortLE(value, memoryAddress + index);
    }

    @Override
    public void setLong(int index, long value) {
        DirectMemoryAccess.setLong(memoryAddress + index, value);
    }

    @Override
    public ByteBufBase setZero(int length) {
        // Bounds are checked from index 0, so this fills the first length bytes regardless of the
        // reader or writer index. A zero length skips the native call.
        checkBounds(0, length);
        long address = memoryAddress;
        boolean unaligned = DirectMemoryAccess.UNALIGNED;
        if (length != 0) {
            PlatformState state = UnsafeAccessHolder.STATE;
            UnsafeMemory.setMemory(address, length);
        }
        return this;
    }

    @Override
    public ByteBufBase setBytes(int index, int srcIndex, byte[] src, int length) {
        DirectMemoryAccess.setBytes(this, memoryAddress + index, index, src, srcIndex, length);
        return this;
    }

    @Override
    public ByteBufBase copyToSlice(int index, int srcIndex, int length, ByteBufBase dst) {
        DirectMemoryAccess.copyToSlice(this, memoryAddress + index, index, dst, srcIndex, length);
        return this;
    }

    @Override
    public ByteBufBase setBytesInto(ByteBuffer buffer, int offset) {
        DirectMemoryAccess.setBytesInto(this, memoryAddress + offset, offset, buffer);
        return this;
    }

    @Override
    public byte getByte(int index) {
        long address = memoryAddress + index;
        boolean unaligned = DirectMemoryAccess.UNALIGNED;
        PlatformState state = UnsafeAccessHolder.STATE;
        return UnsafeMemory.getByte(address);
    }

    @Override
    public int getInt(int index) {
        return DirectMemoryAccess.getInt(memoryAddress + index);
    }

    @Override
    public int getIntLE(int index) {
        return DirectMemoryAccess.getIntLE(memoryAddress + index);
    }

    @Override
    public short getShort(int index) {
        return DirectMemoryAccess.getShort(memoryAddress + index);
    }

    @Override
    public short getShortLE(int index) {
        return DirectMemoryAccess.getShortLE(memoryAddress + index);
    }

    @Override
    public int getMedium(int index) {
        return DirectMemoryAccess.getMedium(memoryAddress + index);
    }

    @Override
    public long getLong(int index) {
        return DirectMemoryAccess.getLong(memoryAddress + index);
    }

    @Override
    public ByteBufBase getBytes(int index, int dstIndex, byte[] dst, int length) {
        long address = memoryAddress + index;
        boolean unaligned = DirectMemoryAccess.UNALIGNED;
        // Bounds are checked before any copy, and a zero length skips the native copy.
        checkBounds(index, length);
        if (length != 0) {
            // A null source object makes the source an absolute address. The destination offset is
            // the array's base offset plus dstIndex, so dstIndex 4 lands four bytes past element
            // 0.
            UnsafeMemory.copyMemory(null, address, dst, UnsafeAccessHolder.ARRAY_BASE_OFFSET + dstIndex, length);
        }
        return this;
    }

    @Override
    public ByteBufBase getBytesInto(ByteBuffer buffer, int offset) {
        DirectMemoryAccess.getBytesInto(this, memoryAddress + offset, offset, buffer);
        return this;
    }

    @Override
    public void setMedium(int index, int value) {
        DirectMemoryAccess.setMedium(value, memoryAddress + index);
    }

    @Override
    public ByteBufBase fillMaxCapacity() {
        // Reserves room for 255 more bytes, fills them starting at writerIndex, then advances
        // writerIndex by 255; for example, writerIndex 10 becomes 265.
        ensureCapacity(255);
        int index = this.writerIndex;
        long address = memoryAddress + index;
        boolean unaligned = DirectMemoryAccess.UNALIGNED;
        PlatformState state = UnsafeAccessHolder.STATE;
        UnsafeMemory.setMemory(address, 255);
        this.writerIndex = index + 255;
        return this;
    }

    @Override
    public WrappedBuffer newWrappedBuffer() {
        PlatformState state = UnsafeAccessHolder.STATE;
        // Where the platform allows unaligned access, the unaligned-capable wrapper is used;
        // otherwise the general WrappedBuffer is returned.
        if (UnsafeMemory.UNALIGNED) {
            return new UnalignedWrappedBuffer(this, 0);
        }
        return new WrappedBuffer(this);
    }
}
