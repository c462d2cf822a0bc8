/*
 * A pool whose new instances come from BufferAllocator.allocate, called with 1024.
 */
package com.walletconnect;

public final class BufferPoolFactory extends InstancePool {

    @Override
    public final Object createInstance() {
        return BufferAllocator.allocate(1024);
    }
}
