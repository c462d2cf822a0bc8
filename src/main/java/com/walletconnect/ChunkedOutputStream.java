/*
 * OutputStream that stores written bytes across a list of buffer chunks from the allocator, so no
 * single array has to hold everything. Bulk writes fill the current chunk and append a larger one
 * whenever it is full. Single-byte writes use the current chunk directly when it has room.
 */
package com.walletconnect;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {
    public final BufferSource allocator;
    public final ArrayList chunks = new ArrayList();
    public ByteBufferWriter currentChunk;

    public ChunkedOutputStream(BufferSource allocator) {
        this.allocator = allocator;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        if (this.currentChunk == null) {
            // The first chunk is sized to the length of the first write.
            ByteBufferWriter chunk = this.allocator.bufferAllocator.allocate(length);
            this.currentChunk = chunk;
            this.chunks.add(chunk);
        }
        while (length > 0) {
            int min = Math.min(length, this.currentChunk.getCapacity());
            if (min == 0) {
                // current chunk is full: grow by at least double its size
                int max = Math.max(length, this.currentChunk.getSize() * 2);
                // E.g. if getSize() returns 64 and 10 bytes remain, the next chunk asks for
                // max(10, 128) = 128.
                ByteBufferWriter nextChunk = this.allocator.bufferAllocator.allocate(max);
                this.currentChunk = nextChunk;
                this.chunks.add(nextChunk);
            } else {
                this.currentChunk.write(bytes, offset, min);
                offset += min;
                length -= min;
            }
        }
    }

    @Override
    public final void write(int b) {
        ByteBufferWriter byteBufferWriter = this.currentChunk;
        // With no chunk or no room, the byte falls back to the bulk path, which is where chunks
        // are created.
        if (byteBufferWriter == null || byteBufferWriter.getCapacity() <= 0) {
            write(new byte[]{(byte) b}, 0, 1);
        } else {
            this.currentChunk.writeByte((byte) b);
        }
    }
}
