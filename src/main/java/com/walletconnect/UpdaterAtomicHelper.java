/*
 * Performs atomic field operations for a future's state through five field updaters:
 * compare-and-set on a FutureNode's listeners, value and waiters, and lazy writes of a
 * FutureWaiter's thread and next links. The constructor takes the updaters in the order thread,
 * next, waiters, listeners, value, so callers must pass them in that order.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends ArrayIterators {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterAtomicHelper(
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2,
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3,
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4,
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5
    ) {
        threadUpdater = atomicReferenceFieldUpdater;
        nextUpdater = atomicReferenceFieldUpdater2;
        waitersUpdater = atomicReferenceFieldUpdater3;
        listenersUpdater = atomicReferenceFieldUpdater4;
        valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(FutureNode future, CallbackNode callbackNode, CallbackNode callbackNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries only while the field still holds the expected callbackNode, so a failed attempt
        // that left the field unchanged is tried again. It returns false once the field holds a
        // different value. casValue and casWaiters use the same loop.
        do {
            atomicReferenceFieldUpdater = listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, callbackNode, callbackNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == callbackNode);

        return false;
    }

    @Override
    public final boolean casValue(FutureNode future, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == obj);

        return false;
    }

    @Override
    public final boolean casWaiters(FutureNode future, FutureWaiter futureWaiter, FutureWaiter futureWaiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, futureWaiter, futureWaiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == futureWaiter);

        return false;
    }

    @Override
    public final void putNext(FutureWaiter futureWaiter, FutureWaiter futureWaiter2) {
        // lazySet writes the link without a full fence: the write is not reordered with earlier
        // writes, but other threads may see it later than with a volatile write.
        nextUpdater.lazySet(futureWaiter, futureWaiter2);
    }

    @Override
    public final void putThread(FutureWaiter futureWaiter, Thread thread) {
        threadUpdater.lazySet(futureWaiter, thread);
    }
}
