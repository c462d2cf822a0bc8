/*
 * Gives each caller a fresh 1024-slot ByteBuffer array, with every slot null, as its initial
 * value.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public final class ByteBufferArrayPool extends TypeAdapterBase2 {
    @Override
    public final Object initialValue() {
        return new ByteBuffer[1024];
    }
}
