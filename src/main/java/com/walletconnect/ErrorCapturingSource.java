/*
 * Wraps a byte source and forwards every read to it, recording a failure before rethrowing it
 * unchanged. In mode 0, from the one-argument constructor, the exception is kept in holder itself.
 * In mode 1 an IOException is written into the exception field of the given ResponseHolder.
 */
package com.walletconnect;
import okio.Buffer;

import java.io.IOException;

public final class ErrorCapturingSource extends ForwardingSource {
    public Object holder;
    public final int mode;

    public ErrorCapturingSource(ByteSource bufferedSource) {
        super(bufferedSource);
        this.mode = 0;
    }

    public ErrorCapturingSource(ResponseHolder responseHolder, ByteSource bufferedSource) {
        super(bufferedSource);
        this.mode = 1;
        this.holder = responseHolder;
    }

    @Override
    public final long read(Buffer bufferSink, long j) {
        switch (mode) {
            case 0:
                try {
                    return super.read(bufferSink, j);
                } catch (Exception e) {
                    // In mode 0 holder starts null and is overwritten by each failing read, so it
                    // keeps only the latest failure, and any Exception is caught, not only
                    // IOException.
                    holder = e;
                    throw sneakyThrow(e);
                }
            default:
                try {
                    // lets the IOException catch compile when the super call declares no checked exceptions
                    if (false) {
                        throw (IOException) null;
                    }
                    return super.read(bufferSink, j);
                } catch (IOException e2) {
                    ((ResponseHolder) holder).exception = e2;
                    throw sneakyThrow(e2);
                }
        }
    }

    // Rethrows the given exception without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
