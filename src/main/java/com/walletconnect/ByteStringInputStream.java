/*
 * Reads a RopeByteString one chunk at a time, as a standard InputStream with mark and reset. The
 * absolute position is always consumed plus currentPos. advanceChunk swaps in the next chunk once
 * the current one is used up. readInto either copies bytes or skips them, and read, skip and reset
 * all go through it. reset replays the source from the start up to the saved mark.
 */
package com.walletconnect;

import java.io.InputStream;

public final class ByteStringInputStream extends InputStream {
    public final RopeByteString source;
    /**
     * Holds the absolute offset saved by mark. It is 0 until mark is called, so a reset with no
     * earlier mark rewinds to the start.
     */
    public int markPosition;
    public ChunkIterator chunkIterator;
    public ByteChunk currentChunk;
    /**
     * currentSize is the length of the current chunk and currentPos is the offset within it.
     * consumed sums the sizes of the chunks already passed.
     */
    public int currentSize;
    public int currentPos;
    public int consumed;

    public ByteStringInputStream(RopeByteString ropeByteString) {
        this.source = ropeByteString;
        ChunkIterator chunkIterator = new ChunkIterator(ropeByteString, 0);
        this.chunkIterator = chunkIterator;
        ByteChunk byteChunkB = chunkIterator.nextChunk();
        this.currentChunk = byteChunkB;
        this.currentSize = byteChunkB.size();
        this.currentPos = 0;
        this.consumed = 0;
    }


    @Override
    public final boolean markSupported() {
        return true;
    }



    @Override
    public final void mark(int i) {
        // The read-limit argument is ignored, so the mark stays valid however far the stream
        // moves.
        this.markPosition = this.consumed + this.currentPos;
    }


    @Override
    public final int read() {
        // Calling advanceChunk first swaps out a used-up chunk before indexing. A null chunk means
        // the end was reached.
        advanceChunk();
        ByteChunk byteChunk = this.currentChunk;
        // Masking with 255 maps the signed byte into 0..255, so a byte of -1 returns 255 and is
        // not confused with end of stream.
        return byteChunk == null ? -1 : byteChunk.byteAt(this.currentPos++) & 255;
    }


    @Override
    public final int read(byte[] bArr, int i, int i2) {
        // Calling getClass throws NullPointerException on a null array before the bounds check
        // runs.
        bArr.getClass();
        // Comparing against length minus offset keeps i + i2 from overflowing. For example, length
        // 10, offset 8 and count 3 fails because 3 > 2.
        if (i < 0 || i2 < 0 || i2 > bArr.length - i) {
            throw new IndexOutOfBoundsException();
        }
        int iReadInto = readInto(bArr, i, i2);
        // When no bytes move for a request with i2 above 0, the end was reached and the result is -1.
        if (iReadInto == 0 && i2 > 0) {
            return -1;
        }
        return iReadInto;
    }


    @Override
    public final synchronized void reset() {
        // Rewinds by rebuilding the iterator at offset 0, then skips markPosition bytes by calling
        // readInto with a null target.
        ChunkIterator chunkIterator = new ChunkIterator(this.source, 0);
        this.chunkIterator = chunkIterator;
        ByteChunk byteChunkB = chunkIterator.nextChunk();
        this.currentChunk = byteChunkB;
        this.currentSize = byteChunkB.size();
        this.currentPos = 0;
        this.consumed = 0;
        readInto(null, 0, this.markPosition);
    }


    @Override
    public final long skip(long j) {
        if (j < 0) {
            throw new IndexOutOfBoundsException();
        }
        // The count is clamped because readInto takes an int, so one call skips at most
        // Integer.MAX_VALUE bytes.
        if (j > 2147483647L) {
            j = 2147483647L;
        }
        return readInto(null, 0, (int) j);
    }


    @Override
    public final int available() {
        // Returns the total length minus the absolute position. For example, total 100, consumed
        // 64 and currentPos 10 give 26.
        return (this.source.totalLength - (this.consumed + this.currentPos));
    }

    /**
     * Acts only when the current chunk is fully read. It folds the chunk's size into consumed and
     * loads the next chunk, or sets currentChunk to null at the end. Once the chunk is null it
     * stays null.
     */
    public final void advanceChunk() {
        if (this.currentChunk != null) {
            int i = this.currentPos;
            int i2 = this.currentSize;
            if (i == i2) {
                this.consumed += i2;
                this.currentPos = 0;
                if (!this.chunkIterator.hasNext()) {
                    this.currentChunk = null;
                    this.currentSize = 0;
                    return;
                }
                ByteChunk byteChunkB = this.chunkIterator.nextChunk();
                this.currentChunk = byteChunkB;
                this.currentSize = byteChunkB.size();
            }
        }
    }

    /**
     * Moves up to i2 bytes forward, copying into bArr from offset i, or just skipping when bArr is
     * null. It returns the count moved, which is below i2 only at the end. For example, with
     * chunks of 4 and 6 bytes and i2 = 7, it takes 4 and then 3 and returns 7.
     */
    public final int readInto(byte[] bArr, int i, int i2) {
        int i3 = i2;
        while (i3 > 0) {
            advanceChunk();
            if (this.currentChunk == null) {
                break;
            }
            int iMin = Math.min(this.currentSize - this.currentPos, i3);
            if (bArr != null) {
                this.currentChunk.copyTo(bArr, this.currentPos, i, iMin);
                i += iMin;
            }
            this.currentPos += iMin;
            i3 -= iMin;
        }
        return i2 - i3;
    }
}
