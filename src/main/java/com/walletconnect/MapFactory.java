package com.walletconnect;

/** Written for the build: WeakHashMapFactory, ByteBufferArrayPool2 and NioSocketChannel name this type and nothing defines it. */
public abstract class MapFactory {
    public abstract Object create();
}
