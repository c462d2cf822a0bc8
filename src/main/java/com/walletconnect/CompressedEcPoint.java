/*
 * Passes a DatabaseUtils delegate to the ChannelBootstrap2 base and reports isActive as the
 * compressed flag given at construction.
 */
package com.walletconnect;

public final class CompressedEcPoint extends ChannelBootstrap2 {
    public final boolean compressed;

    public CompressedEcPoint(DatabaseUtils delegate, boolean compressed) {
        super(delegate, 0);
        this.compressed = compressed;
    }

    @Override
    public final boolean isActive() {
        return compressed;
    }
}
