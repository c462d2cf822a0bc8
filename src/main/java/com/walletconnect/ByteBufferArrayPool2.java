/*
 * Each create call returns a new, empty array with 1024 ByteBuffer slots.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public final class ByteBufferArrayPool2 extends MapFactory {
    @Override
    public final Object create() {
        return new ByteBuffer[1024];
    }
}
