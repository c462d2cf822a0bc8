/*
 * Pull-style byte input that fills an okio Buffer, with its own Timeout.
 */
package com.walletconnect;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
    public long read(Buffer bufferSink, long byteCount);

    Timeout timeout();
}
