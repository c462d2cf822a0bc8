/*
 * A Runnable that applies a stored long amount to a stored target, choosing the action by kind.
 * Kind 0 advances a delayed runner. Kind 1 records the amount through a screen tracker's service
 * and then clears the tracker's pending field. Any other kind requests that amount from a demand
 * subscription.
 */
package com.walletconnect;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long amount;

    public DeferredTask(int i, long j, Object obj) {
        this.kind = i;
        this.target = obj;
        this.amount = j;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.amount;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DelayedRunner) obj).advance(j);
                return;
            case 1:
                ScreenTracker screenTracker = (ScreenTracker) obj;
                ((MeasurementService) screenTracker.service).getRecorder().record(j);
                screenTracker.pending = null;
                return;
            default:
                ((DemandSubscription) obj).request(j);
                return;
        }
    }
}
