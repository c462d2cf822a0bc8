/*
 * Delivers one stored value to a Reactive Streams subscriber. The value is either pushed on the
 * first valid request or pulled once through the fused queue interface. The AtomicInteger state is
 * 0 before the value is taken, 1 once it has been delivered, polled or cleared, and 2 after
 * cancel.
 */
package com.walletconnect;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueSubscription;
import org.reactivestreams.Subscriber;

public final class ScalarSubscription extends AtomicInteger implements QueueSubscription {
    public final Subscriber subscriber;
    public final Object value;

    public ScalarSubscription(Object obj, Subscriber subscriber) {
        this.subscriber = subscriber;
        this.value = obj;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        // Any nonzero state means the value is gone or cancelled, so the queue reports empty.
        if (get() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() != 0) {
            return null;
        }
        // Marking the state as taken before returning makes a second poll return null.
        lazySet(1);
        return this.value;
    }

    @Override
    public final void request(long j) {
        // compareAndSet from 0 lets only the first valid request deliver. Later requests, and
        // requests made after poll, clear or cancel, do nothing.
        if (SubscriptionHelper.validate(j) && compareAndSet(0, 1)) {
            Subscriber subscriber = this.subscriber;
            subscriber.onNext(this.value);
            // onNext may call cancel. Completion is skipped if the state became 2 during that
            // call.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final int requestFusion(int i) {
        // Only the SYNC bit (1) of the requested mode is granted, so a request for ASYNC alone
        // yields 0.
        return i & 1;
    }
}
