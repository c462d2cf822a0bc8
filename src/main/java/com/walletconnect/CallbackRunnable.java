/*
 * Runnable that delivers one stored value to a callback target when run. If the target has a
 * listener, the value goes to that listener, and any throwable it raises is handed back to the
 * target. Otherwise the target processes the value itself.
 */
package com.walletconnect;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CallbackTarget target;
    public final Object value;

    /**
     * The arguments come as target, then value, then kind, while the fields are declared kind
     * first; kind 0 selects primary delivery.
     */
    public CallbackRunnable(CallbackTarget callbackTarget, Object obj, int i) {
        this.kind = i;
        this.target = callbackTarget;
        this.value = obj;
    }

    @Override
    public final void run() {
        // kind 0 goes through the primary callbacks, every other kind through the secondary ones
        switch (this.kind) {
            case 0:
                CallbackTarget callbackTarget = this.target;
                if (callbackTarget.hasListener()) {
                    try {
                        ((DownstreamListener) callbackTarget.getListener()).onPrimary(callbackTarget, this.value);
                        return;
                    } catch (Throwable th) {
                        callbackTarget.handleListenerError(th);
                        return;
                    }
                }
                // With no listener the target handles the value directly, and the listener
                // callbacks are skipped.
                callbackTarget.processPrimary(this.value);
                return;
            default:
                CallbackTarget callbackTarget2 = this.target;
                if (callbackTarget2.hasListener()) {
                    try {
                        ((DownstreamListener) callbackTarget2.getListener()).onSecondary(callbackTarget2, this.value);
                        return;
                    } catch (Throwable th2) {
                        callbackTarget2.handleListenerError(th2);
                        return;
                    }
                }
                callbackTarget2.processSecondary(this.value);
                return;
        }
    }
}
