/*
 * Describes a reference-counted holder that exposes its payload as a Netty ByteBuf.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.buffer.ByteBuf;
import io.grpc.netty.shaded.io.netty.util.ReferenceCounted;

public interface ContentHolder extends ReferenceCounted {
    ByteBuf content();
}
