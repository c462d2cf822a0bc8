/*
 * Base for buffers with a reference count, kept in the volatile field r and changed only through
 * the shared static RefCountUpdater. The static block resolves a field offset for direct access
 * when the platform supports it, and -1 otherwise. retain, release and refCnt all delegate to the
 * helper, and release calls the subclass's deallocate once the helper reports the final release.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class AbstractReferenceCountedBuffer extends BindingContext {
    public static final long REFCNT_OFFSET;

    public static final AtomicIntegerFieldUpdater<AbstractReferenceCountedBuffer> REF_CNT_UPDATER;
    public static final RefCountUpdater refCntHelper;

    static {
        // -1 means no direct offset, and isAccessible then reads through the field updater
        // instead.
        long offset;
        try {
            if (PlatformSupport.hasUnsafe()) {
                offset = UnsafeAccess.objectFieldOffset(AbstractReferenceCountedBuffer.class.getDeclaredField("refCnt"));
            } else {
                offset = -1L;
            }
        } catch (Throwable t) {
            offset = -1L;
        }
        REFCNT_OFFSET = offset;
        REF_CNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
                AbstractReferenceCountedBuffer.class, "r");
        refCntHelper = new RefCountUpdater(0);
    }

    // Reference count; looked up by name through REF_CNT_UPDATER.
    public volatile int r;

    public AbstractReferenceCountedBuffer(int maxCapacity) {
        super(maxCapacity);
        refCntHelper.getClass();
        // A new buffer starts at raw value 2. The count is kept in this raw form, so it is not the
        // logical count.
        r = 2;
    }

    @Override
    public ByteBuf retain() {
        refCntHelper.retain(this);
        return this;
    }

    @Override
    public int refCnt() {
        return refCntHelper.refCnt(this);
    }

    @Override
    public boolean isAccessible() {
        RefCountUpdater refCntHelper = AbstractReferenceCountedBuffer.refCntHelper;
        long offset = refCntHelper.unsafeOffset();
        int cnt;
        if (offset != -1L) {
            InternalLog logger = PlatformSupport.logger;
            cnt = UnsafeAccess.getInt(this, offset);
        } else {
            cnt = refCntHelper.updater().get(this);
        }
        // Any even raw value counts as accessible. For example, a raw value of 2 passes and a raw
        // value of 1 fails.
        return cnt == 2 || cnt == 4 || cnt == 6 || cnt == 8 || (cnt & 1) == 0;
    }

    public abstract void deallocate();

    @Override
    public boolean release() {
        boolean b = refCntHelper.release(this);
        // deallocate runs only when the helper reports that this release was the last one.
        if (b) {
            deallocate();
        }
        return b;
    }

    @Override
    public ByteBuf touch() {
        return this;
    }

    @Override
    public ByteBuf touch(Object hint) {
        return this;
    }
}
