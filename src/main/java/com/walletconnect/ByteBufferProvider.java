/*
 * Abstraction through which callers get a ByteBuffer without knowing its source.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public interface ByteBufferProvider {
    ByteBuffer getBuffer();
}
