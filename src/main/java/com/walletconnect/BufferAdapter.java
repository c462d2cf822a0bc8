/*
 * Wraps one of two releasable buffer types behind the byte-reader interface, with the constructor
 * used deciding which type is held. Each operation switches on kind, casts the stored buffer to
 * that type and forwards the call. The adapter owns its buffer and releases it on close. A slice
 * comes back as a new adapter holding a retained slice, which must be closed on its own.
 */
package com.walletconnect;

public final class BufferAdapter extends BaseByteReader {
    public final Comparable buffer;
    public boolean closed;
    /**
     * Set to 0 for a ReleasableBuffer and 1 for an OtherReleasableBuffer. Every method treats any
     * value other than 0 as the OtherReleasableBuffer case.
     */
    public final int kind;

    public BufferAdapter(ReleasableBuffer buffer) {
        this.kind = 0;
        Checks.checkNotNull(buffer, "buffer");
        this.buffer = buffer;
    }

    public BufferAdapter(OtherReleasableBuffer buffer) {
        this.kind = 1;
        Checks.checkNotNull(buffer, "buffer");
        this.buffer = buffer;
    }

    @Override
    public final ByteReader slice(int i) {
        switch (this.kind) {
            case 0:
                ReleasableBuffer slice = ((ReleasableBuffer) this.buffer).readRetainedSlice(i);
                return new BufferAdapter(slice);
            default:
                return new BufferAdapter(((OtherReleasableBuffer) this.buffer).readRetainedSlice(i));
        }
    }

    @Override
    public final void readBytes(int i, byte[] bytes, int i2) {
        switch (this.kind) {
            case 0:
                ((ReleasableBuffer) this.buffer).readBytes(i, bytes, i2);
                return;
            default:
                ((OtherReleasableBuffer) this.buffer).readBytes(i, bytes, i2);
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ReleasableBuffer) this.buffer).readableBytes();
            default:
                return ((OtherReleasableBuffer) this.buffer).readableBytes();
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // The closed flag makes close idempotent: a second call skips release, so each
                // adapter releases its buffer at most once.
                if (!this.closed) {
                    this.closed = true;
                    ((ReleasableBuffer) this.buffer).release();
                }
                return;
            default:
                if (!this.closed) {
                    this.closed = true;
                    ((OtherReleasableBuffer) this.buffer).release();
                }
                return;
        }
    }

    @Override
    public final int readUnsignedByte() {
        switch (this.kind) {
            case 0:
                return ((ReleasableBuffer) this.buffer).readUnsignedByte();
            default:
                return ((OtherReleasableBuffer) this.buffer).readUnsignedByte();
        }
    }
}
