/*
 * Implements reference counting and buffer queries by forwarding them to delegate(), so the
 * wrapper shares the wrapped buffer's lifetime. The final interface methods all route through the
 * overridable retainSelf, releaseSelf, capacityValue, retainSelfNoArg and retainSelfWith, letting
 * a subclass change each behavior in one place. Retain and touch return this wrapper, not the
 * delegate, so chained calls stay on the wrapper.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public abstract class ForwardingByteBuf extends BindingContext {

    public ForwardingByteBuf(int capacity) {
        super(capacity);
    }

    public boolean releaseSelf() {
        return delegate().release();
    }

    /**
     * Despite its name this returns the delegate's reference count; refCount depends on it.
     */
    public int capacityValue() {
        return delegate().refCount();
    }

    public DataBuffer retainSelf() {
        delegate().retainBuffer();
        return this;
    }

    /**
     * Both touch() and touchBuffer() land here.
     */
    public DataBuffer retainSelfNoArg() {
        delegate().touchBuffer();
        return this;
    }

    public DataBuffer retainSelfWith(Object hint) {
        delegate().touchBuffer(hint);
        return this;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return delegate().nioBuffer(index, length);
    }

    @Override
    public boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public final RefCounted retain() {
        return retainSelf();
    }

    @Override
    public final DataBuffer retainBuffer() {
        return retainSelf();
    }

    @Override
    public final RefCounted touch(Object hint) {
        return retainSelfWith(hint);
    }

    @Override
    public final RefCounted touch() {
        return retainSelfNoArg();
    }

    @Override
    public final int refCount() {
        return capacityValue();
    }

    @Override
    public final boolean isAccessible() {
        return delegate().isAccessible();
    }

    @Override
    public final boolean release() {
        return releaseSelf();
    }

    @Override
    public final boolean isShared() {
        return delegate().isShared();
    }

    @Override
    public final DataBuffer touchBuffer() {
        return retainSelfNoArg();
    }

    @Override
    public final DataBuffer touchBuffer(Object hint) {
        return retainSelfWith(hint);
    }
}
