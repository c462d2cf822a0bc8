package com.walletconnect;

/** Written for the build: PluginMarker, ByteArrayBuffer, PooledBuffer2, UnsafeDirectByteBuffer and WrappedByteBuf name this type and nothing defines it. */
public interface AllocatorConfig {
}
