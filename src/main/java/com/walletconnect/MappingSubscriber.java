/*
 * Stream stage that maps each upstream item through mapper and passes the result on, treating a
 * null result as an error. It serves both push delivery through onNext and fused delivery, where
 * downstream drains the queue through poll.
 */
package com.walletconnect;

public final class MappingSubscriber extends BasicFuseableConsumer {
    public final MapperFunction mapper;

    public MappingSubscriber(Subscriber subscriber, MapperFunction mapperFunction) {
        super(subscriber);
        this.mapper = mapperFunction;
    }

    @Override
    public final void onNext(Object t) {
        // Items arriving after termination are dropped.
        if (this.done) {
            return;
        }
        int i = this.sourceMode;
        Subscriber subscriber = this.downstream;
        // In fused mode the downstream pulls mapped values through poll()
        if (i != 0) {
            subscriber.onNext(null);
            return;
        }
        Object mapped;
        try {
            mapped = this.mapper.apply(t);
            FragmentNavigator.requireNonNull(mapped, "The mapper function returned a null value.");
        } catch (Throwable th) {
            // Mapper exceptions and null results end the stream through fail and are not
            // delivered.
            fail(th);
            return;
        }
        subscriber.onNext(mapped);
    }

    @Override
    public final Object poll() {
        Object value = this.queue.poll();
        if (value != null) {
            // Here a mapper exception propagates to the caller of poll.
            value = this.mapper.apply(value);
            FragmentNavigator.requireNonNull(value, "The mapper function returned a null value.");
        }
        return value;
    }
}
