package com.walletconnect;

import java.io.IOException;

public final class ChannelCloseException extends IOException {
    public final boolean closed;
    public ChannelCloseException(int error) {
        // error is a negated errno, so -9 reads ERRORS[9]. A positive value gives a negative index
        // and throws.
        super("close(..) failed: " + io.grpc.netty.shaded.io.netty.channel.unix.Errors.ERRORS[-error]);
        closed = true;
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Also called from the Throwable constructor, before the flag is set.
        return closed ? super.fillInStackTrace() : this;
    }
}
