/*
 * A base class for channel event handlers. It passes caught exceptions on to the next handler,
 * does nothing when added or removed, and reports whether its concrete class is marked sharable.
 */
package com.walletconnect;

import java.util.WeakHashMap;

public abstract class ChannelHandlerBase implements ChannelEventHandler {
    public boolean added;

    @Override
    public void exceptionCaught(ChannelContext context, Throwable th) {
        // Forwarding keeps the exception moving through the pipeline instead of stopping at this
        // handler.
        context.fireExceptionCaught(th);
    }

    @Override
    public void handlerAdded(ChannelContext context) throws HandlerException, StreamProtocolException {
    }

    /**
     * Throws IllegalStateException, naming the concrete class, when isSharable is true.
     */
    public final void ensureNotShared() {
        if (isSharable()) {
            throw new IllegalStateException("ChannelHandler " + getClass().getName() + " is not allowed to be shared");
        }
    }

    // Whether this handler class carries the sharable annotation, cached per class in a thread-local map.
    public final boolean isSharable() {
        Class<?> type = getClass();
        ThreadLocalMapData mapData = ThreadLocalMaps.get();
        WeakHashMap<Class<?>, Boolean> cache = mapData.sharableCache;
        // The cache is per thread and is created lazily on first use, with room for 4 entries.
        if (cache == null) {
            cache = new WeakHashMap<>(4);
            mapData.sharableCache = cache;
        }
        // Keys are weak, so an entry can go once its class is no longer reachable. Each thread
        // looks up the annotation once per class.
        Boolean sharable = cache.get(type);
        if (sharable == null) {
            sharable = type.isAnnotationPresent(SharableHandler.class);
            cache.put(type, sharable);
        }
        return sharable;
    }

    @Override
    public void handlerRemoved(ChannelContext context) {
    }
}
