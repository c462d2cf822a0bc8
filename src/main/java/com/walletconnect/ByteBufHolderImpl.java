/*
 * Wraps a ByteBuf in a reference-counted holder. The count lives in the base class, and content()
 * hands out the buffer only while that count is positive. deallocate releases the buffer, wiping
 * it first when releaseContent was set at construction. touch calls are passed on to the wrapped
 * buffer.
 */
package com.walletconnect;

public final class ByteBufHolderImpl extends AbstractReferenceCounted implements ByteBufHolder {
    public final ByteBuf content;
    public final boolean releaseContent;

    public ByteBufHolderImpl(ByteBuf byteBuf, boolean z) {
        if (byteBuf == null) {
            throw new NullPointerException("content");
        }
        this.content = byteBuf;
        this.releaseContent = z;
    }

    @Override
    public final void deallocate() {
        // Wiping comes before release, while the buffer can still be written.
        if (this.releaseContent) {
            BufferUtils.wipe(this.content);
        }
        this.content.release();
    }

    @Override
    public final ByteBufHolder retain() {
        AbstractReferenceCounted.updater.retain(this);
        return this;
    }

    @Override
    public final ByteBuf content() {
        int refCount = AbstractReferenceCounted.updater.refCnt(this);
        // A count of zero or below means the holder was already released, so the buffer is
        // withheld and the count is carried in the exception.
        if (refCount > 0) {
            return this.content;
        }
        throw new IllegalReferenceCountException(refCount);
    }

    @Override
    public final ReferenceCounted touch() {
        touch(null);
        return this;
    }

    @Override
    public final boolean isReleaseContent() {
        return this.releaseContent;
    }

    @Override
    public final ReferenceCounted touch(Object obj) {
        ByteBuf byteBuf = this.content;
        byteBuf.touch(obj);
        return this;
    }
}
