package com.walletconnect;

import java.io.Closeable;

/**
 * A closeable byte source that reads into a BufferSink and exposes a Timeout.
 */
public interface ByteSource extends Closeable {
    public long read(BufferSink bufferSink, long byteCount);

    Timeout timeout();
}
