/*
 * Operator that adds a timeout to the inherited source, using the stored duration, unit and
 * scheduler at each subscription.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator extends AbstractOperator {
    
    public final Scheduler scheduler;
    
    public final long timeout;
    
    public final TimeUnit unit;
    
    public TimeoutOperator(final TimeoutOwner owner, final long timeout, final TimeUnit unit, final Scheduler scheduler) {
        super(owner);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    
    @Override
    public final void subscribeActual(final Observer2 observer2) {
        // Each subscriber gets its own worker and a serialized downstream wrapper.
        this.source.subscribe(new TimeoutSubscriber(new SerializedSubscriber(observer2), this.timeout, this.unit, this.scheduler.createWorker()));
    }
}
