/*
 * Completion listener whose behavior is picked by an integer kind given at construction. When an
 * operation finishes, onComplete casts the result to a Promise and hands it to dispatch, which
 * switches on kind. Kind 0 settles a pending ping, kind 1 cancels a task, kind 2 reports failures
 * to the pipeline, and any other kind handles a failed TLS control-frame write.
 */
package com.walletconnect;

import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

import io.grpc.netty.shaded.io.netty.handler.ssl.SslHandler;

public final class ChannelCallback implements CompletionListener {
    /**
     * Selects the branch in dispatch; owner and target are cast to types that depend on it.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public ChannelCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public final void dispatch(Promise promise) {
        switch (this.kind) {
            case 0: {
                ClientTransportHandler client = (ClientTransportHandler) owner;
                PendingPing callback = (PendingPing) target;
                if (promise.isSuccess()) {
                    // Success only dereferences pingStats, throwing NullPointerException if it is
                    // null.
                    client.pingStats.getClass();
                } else {
                    Throwable cause = promise.cause();
                    // A closed channel reports the transport's shutdown cause instead, or a
                    // FAILURE status wrapped as an exception when none is recorded.
                    if (cause instanceof ClosedChannelException) {
                        Throwable shutdownCause = client.lifecycle.shutdownCause();
                        if (shutdownCause == null) {
                            CallStatus status = CallStatus.FAILURE.withDescription("Ping failed but for unknown reason.").withCause(promise.cause());
                            shutdownCause = new CallStatusException(status);
                        }
                        callback.fail(shutdownCause);
                    } else {
                        callback.fail(cause);
                    }
                    // Cleared only if it is still this ping, so a newer pending ping is kept.
                    if (client.pendingPing == callback) {
                        client.pendingPing = null;
                    }
                }
                return;
            }
            case 1:
                ((TaskCallback) target).cancel();
                return;
            case 2: {
                if (!promise.isSuccess()) {
                    ((ChannelHandlerContext) target).fireExceptionCaught(promise.cause());
                    return;
                }
                return;
            }
            default: {
                Throwable cause2 = promise.cause();
                if (cause2 != null) {
                    SslHandler sslHandler = (SslHandler) owner;
                    ChannelHandlerContext ctx2 = (ChannelHandlerContext) target;
                    InternalLogger logger = SslHandler.v2;
                    sslHandler.getClass();
                    try {
                        SSLException exception2 = new SSLException("failure when writing TLS control frames", cause2);
                        sslHandler.H(ctx2, exception2);
                        // The completion event fires only when tryFailure succeeds here, so it is
                        // sent at most once.
                        if (sslHandler.y1.tryFailure(exception2)) {
                            ctx2.fireUserEventTriggered(new SslCompletionEvent(0, exception2));
                        }
                        return;
                    } finally {
                        // Runs even if the steps above throw, so the channel is always closed
                        // after a failed control-frame write.
                        ctx2.close();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onComplete(AsyncResult2 future) {
        Promise promise = (Promise) future;
        switch (this.kind) {
            case 0:
                dispatch(promise);
                return;
            case 1:
                dispatch(promise);
                return;
            case 2:
                dispatch(promise);
                return;
            default:
                dispatch(promise);
                return;
        }
    }
}
