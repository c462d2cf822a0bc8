/*
 * Handles the completion of an asynchronous channel close, and the mode chooses what happens. In
 * mode 0 a failure is passed to the owning ChannelOwner through onFailure. In any other mode a
 * failure is only logged at FINE level. A successful completion does nothing in either mode.
 */
package com.walletconnect;

import java.util.logging.Level;

public final class ChannelCloseListener implements SignalArray {
    public final int mode;
    public final ChannelOwner owner;

    public ChannelCloseListener(ChannelOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void handleCompletion(AsyncResult result) {
        switch (mode) {
            case 0:
                if (!result.isSuccess()) {
                    Throwable cause = result.cause();
                    owner.onFailure(cause);
                }
                return;
            default:
                if (!result.isSuccess()) {
                    ChannelOwner.logger.log(Level.FINE, "Failed closing channel", result.cause());
                }
                return;
        }
    }

    @Override
    public final void onComplete(CallbackFuture future) {
        switch (mode) {
            case 0:
                // Both branches cast the future to AsyncResult, so any future that does not
                // implement it throws ClassCastException.
                handleCompletion((AsyncResult) future);
                return;
            default:
                handleCompletion((AsyncResult) future);
                return;
        }
    }
}
