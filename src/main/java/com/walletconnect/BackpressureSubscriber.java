/*
 * Forwards each non-null item downstream unless cancelled, reports a null item as an error
 * instead, and then takes one unit off the inherited request counter.
 */
package com.walletconnect;

public final class BackpressureSubscriber extends CountingEmitter {

    public BackpressureSubscriber(ItemSubscriber child) {
        super(child);
    }

    @Override
    public final void onNext(Object t) {
        if (cancellation.isDisposed()) {
            return;
        }

        if (t == null) {
            signalError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        downstream.onNext(t);
        // consume one outstanding request without going below zero
        for (;;) {
            long r = get();
            // The loop retries only when another thread changed the counter in between. A counter
            // already at zero is left as is, so it never goes negative.
            if (r == 0L || compareAndSet(r, r - 1)) {
                break;
            }
        }
    }
}
