/*
 * Wraps a BaseBuffer so that methods producing a changed or copied buffer return the wrapped
 * buffer's result inside a new ReadOnlyByteBuf, while duplicate, slice and retained-copy style
 * methods return this same object. release returns false and touches nothing. A change of byte
 * order returns a cached SwappedBuffer view over this wrapper.
 */
package com.walletconnect;

import java.nio.ByteOrder;

public final class ReadOnlyByteBuf extends WrappedBuffer {
    /**
     * Created on the first request for the opposite byte order and reused after that.
     */
    public SwappedBuffer swappedBuf;

    public ReadOnlyByteBuf(BaseBuffer buffer) {
        // An argument that is already a ReadOnlyByteBuf is passed through its clearBuffer result
        // instead of being wrapped as is.
        super(buffer instanceof ReadOnlyByteBuf ? buffer.clearBuffer() : buffer);
    }

    @Override
    public final BaseBuffer copy() {
        return new ReadOnlyByteBuf(this.buffer.copy());
    }

    @Override
    public final BaseBuffer discardReadBytes() {
        return new ReadOnlyByteBuf(this.buffer.discardReadBytes());
    }

    @Override
    public final BaseBuffer retainedDuplicate() {
        return this;
    }

    @Override
    public final BaseBuffer setMaxCapacity(int newCapacity) {
        return new ReadOnlyByteBuf(this.buffer.setMaxCapacity(newCapacity));
    }

    @Override
    public final BaseBuffer setUnsignedMedium(int index, int value) {
        return new ReadOnlyByteBuf(this.buffer.setUnsignedMedium(index, value));
    }

    @Override
    public final BaseBuffer withByteOrder(ByteOrder endianness) {
        if (endianness != null) {
            if (endianness == this.buffer.byteOrder()) {
                return this;
            }
            SwappedBuffer swappedBuffer = this.swappedBuf;
            if (swappedBuffer == null) {
                swappedBuffer = new SwappedBuffer(this);
                this.swappedBuf = swappedBuffer;
            }
            return swappedBuffer;
        }
        throw new NullPointerException("endianness");
    }

    @Override
    public final BaseBuffer retain() {
        // Returns this when the wrapped buffer is little-endian; otherwise retains the wrapped
        // buffer and wraps the result.
        return this.buffer.isLittleEndian() ? this : new ReadOnlyByteBuf(this.buffer.retain());
    }

    @Override
    public final ResourcePool withPayload(Object hint) {
        return this;
    }

    @Override
    public final ResourcePool retainedSlice() {
        return this;
    }

    @Override
    public final ResourcePool toOptional() {
        return this;
    }

    @Override
    public final boolean release() {
        return false;
    }

    @Override
    public final BaseBuffer copyRetained() {
        return this;
    }

    @Override
    public final BaseBuffer toWrappedBuffer(Object hint) {
        return this;
    }
}
