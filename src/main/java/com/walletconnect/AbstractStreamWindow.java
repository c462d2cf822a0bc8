/*
 * Decides whether a stream may send more data, from the connection's state, an optional
 * flow-control check and send/ack counters. The constructor copies the flow-control flag from its
 * config and wraps this object in a holder tagged 25.
 */
package com.walletconnect;

public abstract class AbstractStreamWindow {
    /**
     * Returns true only if the connection is active, the flow-control check (when enabled) passes,
     * and some sent data is still unacked while the window is positive.
     */
    public final boolean isReadyToSend() {
        TaggedHolder updater = this.updater;
        if (((ActiveConnection) this.connection).isActive()) {
            if (this.flowControlled) {
                AbstractStreamWindow owner = (AbstractStreamWindow) updater.value;
                // With flow control on, any mismatch between the holder's pending and credits
                // blocks sending, whatever the counters say.
                if (owner.pending != owner.credits) {
                    return false;
                }
            }
            // For example, sent 5, acked 3 and window 1 gives true; acked 5 or window 0 gives
            // false.
            if (this.acked < this.sent && this.window > 0) {
                return true;
            }
        }
        return false;
    }

    public final StreamConfig config;
    public ConnectionHandle connection;
    public final TaggedHolder updater;
    public final boolean flowControlled;

    public int sent;

    public int acked;

    public int window;

    public int pending;
    public int credits;

    public AbstractStreamWindow(StreamConfig multiOptions) {
        this.config = multiOptions;
        this.flowControlled = multiOptions.flowControlled;
        this.updater = new TaggedHolder(this, 25);
    }
}
