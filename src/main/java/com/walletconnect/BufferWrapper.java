/*
 * Adapts a shared reference-counted object to the ByteBuf-style API. The calls remaining, release,
 * acquire, clear and write go straight to the wrapped object's refCnt, release, retain and touch
 * methods. Slicing, viewing and copying calls create new objects that share that same wrapped
 * object.
 */
package com.walletconnect;

public final class BufferWrapper extends BindingBase {
    public final ReferenceCounted buffer;

    public BufferWrapper(ReferenceCounted referenceCounted, BindingContext bindingContext) {
        super(bindingContext);
        this.buffer = referenceCounted;
    }

    @Override
    public final int remaining() {
        return this.buffer.refCnt();
    }

    @Override
    public final boolean release() {
        return this.buffer.release();
    }

    @Override
    public final ByteBuf sliceRange(int i, int i2) {
        BindingContext bindingContext = (BindingContext) this.wrapped;
        ViewConfig viewConfig = ViewFactory.CONFIG;
        // Bounds are checked before the view is created, so a bad range fails here and no view
        // exists.
        ViewChecks.checkSliceBounds(bindingContext, i, i2);
        return ViewFactory.newInstance(bindingContext, this, i, i2);
    }

    @Override
    public final ByteBuf viewFromStart() {
        return BufferFactory.newInstance((BindingContext) this.wrapped, this, this.readerIndex, this.writerIndex);
    }

    @Override
    public final ByteBuf sliceRemaining() {
        // Passes the reader index and the readable byte count: with reader index 4 and 10 readable
        // bytes, this calls sliceRange(4, 10).
        return sliceRange(this.readerIndex, readableBytes());
    }

    @Override
    public final ByteBuf copy() {
        // Checks access first. The new wrapper shares the same buffer and takes this wrapper as
        // its context.
        ensureAccessible();
        return new BufferWrapper(this.buffer, this);
    }

    @Override
    public final ByteBuf acquire() {
        // Retains the shared buffer and returns this same wrapper, so each acquire needs a
        // matching release.
        this.buffer.retain();
        return this;
    }

    @Override
    public final ByteBuf subBuffer(int i, int i2) {
        checkIndex(i, i2);
        return new RangeBuffer(this.buffer, (BindingContext) this.wrapped, i, i2);
    }

    @Override
    public final ByteBuf clear() {
        this.buffer.touch();
        return this;
    }

    @Override
    public final ByteBuf write(Object obj) {
        this.buffer.touch(obj);
        return this;
    }
}
