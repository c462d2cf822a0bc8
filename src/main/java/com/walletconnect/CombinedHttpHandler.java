/*
 * Builds a duplex handler from two halves, an inbound handler and a ClientEncoder, each
 * constructed with this instance, which carries a closed flag and a queue of pending writes. The
 * constructor installs both halves itself, after checking that none is set yet and that neither
 * one also implements the opposite direction.
 */
package com.walletconnect;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public final class CombinedHttpHandler extends CombinedDuplexHandler implements UpgradeSourceCodec {
    public boolean closed;
    public final ArrayDeque pendingWrites;

    public CombinedHttpHandler() {
        ensureNotSharable();
        this.pendingWrites = new ArrayDeque();
        new AtomicLong();
        io.netty.handler.codec.http.a inboundHandler = new io.netty.handler.codec.http.a(this);
        ClientEncoder outboundHandler = new ClientEncoder(this);
        if (this.inboundHandler != null) {
            throw new IllegalStateException(
                    "init() can not be invoked if " + CombinedDuplexHandler.class.getSimpleName() + " was constructed with non-default constructor.");
        }
        // A half that also implements the other direction is rejected before either field is
        // assigned, so a failed check leaves both unset.
        if ((Object) inboundHandler instanceof SocketOutboundHandler) {
            throw new IllegalArgumentException("inboundHandler must not implement " + SocketOutboundHandler.class.getSimpleName() + " to get combined.");
        } else if ((Object) outboundHandler instanceof DownstreamListener) {
            throw new IllegalArgumentException("outboundHandler must not implement " + DownstreamListener.class.getSimpleName() + " to get combined.");
        } else {
            this.inboundHandler = inboundHandler;
            this.outboundHandler = outboundHandler;
        }
    }
}
