/*
 * A base channel handler that passes exceptions on to the next handler, does nothing when added or
 * removed, and lets a subclass reject sharing when its class carries the Shareable annotation.
 */
package com.walletconnect;

import java.util.WeakHashMap;

public abstract class ChannelHandlerAdapter2 implements ChannelHandler {
    public boolean added;

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        ctx.fireExceptionCaught(cause);
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws StreamException, ProtocolException {
    }

    /**
     * Throws IllegalStateException exactly when isSharable returns true.
     */
    public final void ensureNotShared() {
        if (isSharable()) {
            throw new IllegalStateException("ChannelHandler " + getClass().getName() + " is not allowed to be shared");
        }
    }

    /**
     * The annotation lookup is cached per thread in a WeakHashMap created on first use. Reflection
     * therefore runs once per class per thread, needs no locking, and the weak keys don't keep
     * classes loaded.
     */
    public final boolean isSharable() {
        Class<?> clazz;
        boolean event;
        clazz = getClass();
        ThreadLocalStorage threadLocals = ThreadLocals.get();
        WeakHashMap cache = threadLocals.classCache;
        if (cache == null) {
            cache = new WeakHashMap<>(4);
            threadLocals.classCache = cache;
        }

        Boolean sharable = (Boolean) cache.get(clazz);
        if (sharable == null) {
            event = clazz.isAnnotationPresent(Shareable.class);
            cache.put(clazz, event);
        } else {
            event = sharable.booleanValue();
        }
        return event;
    }
}
