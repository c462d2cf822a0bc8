/*
 * Adds the resolver to the parent bootstrap's text form, and the remote address as well when one
 * is set.
 */
package com.walletconnect;

import java.net.SocketAddress;

public final class ResolvingChannelContext extends ChannelBootstrap2 {
    public ResolvingChannelContext(BaseBootstrap bootstrap) {
        super(bootstrap);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder(super.toString());
        // The last character of the parent text is removed and a ')' is appended at the end, so
        // the new fields land inside the closing parenthesis. For example, "X(a)" becomes "X(a,
        // resolver: r)".
        b.setLength(b.length() - 1);
        b.append(", resolver: ");
        b.append(((ClientBootstrap) this.config).resolver);
        SocketAddress socketAddress = ((ClientBootstrap) this.config).remoteAddress;
        if (socketAddress != null) {
            b.append(", remoteAddress: ");
            b.append(socketAddress);
        }
        return b.append(')').toString();
    }
}
