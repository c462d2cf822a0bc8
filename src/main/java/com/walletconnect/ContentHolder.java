package com.walletconnect;

/**
 * Exposes the buffer held by this resource through content().
 */
public interface ContentHolder extends ResourcePool {
    ByteBufBase content();
}
