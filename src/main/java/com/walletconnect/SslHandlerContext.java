/*
 * Ties a promise to an SSL handler and takes its executor from the handler's s field.
 */
package com.walletconnect;

public final class SslHandlerContext extends BasePromise {
    public final io.netty.handler.ssl.e handler;

    public SslHandlerContext(io.netty.handler.ssl.e handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void checkThread() {
        // Thread checks are skipped while s is null.
        if (handler.s == null) {
            return;
        }
        super.checkThread();
    }

    @Override
    public final ThreadOwnable executor() {
        if (handler.s == null) {
            // Unlike checkThread, asking for the executor with s unset throws.
            throw new IllegalStateException();
        }

        return handler.s.I();
    }
}
