/*
 * Adapts a Netty ByteBuf to ByteBufferWriter. Writes and release go straight to the buffer,
 * capacity is reported as its writable bytes, and size as its readable bytes.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.buffer.ByteBuf;

public final class ByteBufferOutput implements ByteBufferWriter {
    public final ByteBuf delegate;

    public ByteBufferOutput(ByteBuf byteBuf) {
        this.delegate = byteBuf;
    }

    @Override
    public final int getCapacity() {
        // Counts only the room up to the current capacity, and Netty's writeBytes may grow the
        // buffer past that.
        return this.delegate.writableBytes();
    }

    @Override
    public final int getSize() {
        return this.delegate.readableBytes();
    }

    @Override
    public final void release() {
        // Decrements the buffer's reference count, so don't touch the buffer after the count
        // reaches zero.
        this.delegate.release();
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        this.delegate.writeBytes(bArr, i, i2);
    }

    @Override
    public final void writeByte(byte b) {
        this.delegate.writeByte(b);
    }
}
