/*
 * Multicasts values to a copy-on-write array of subscribers and keeps the most recent notification
 * in latest, so each new subscriber first gets the current value. A write lock pairs each update
 * of latest with a sequence bump, and subscribers read both under the read lock to get a
 * consistent snapshot. The first onError or onComplete wins: it swaps in the TERMINATED array and
 * hands the terminal notification to the previous subscribers. Later subscribers receive the
 * stored terminal event straight away.
 */
package com.walletconnect;

import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends FlowableBase {
    public static final Object[] EMPTY = null;
    /**
     * EMPTY_SUBSCRIBERS and TERMINATED are both empty and are told apart by identity; only
     * TERMINATED marks a finished subject.
     */
    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];

    public final AtomicReference latest;

    public final AtomicReference subscribers;

    public final Lock readLock;

    public final Lock writeLock;

    public final AtomicReference terminalEvent;

    public long sequence;

    public PublishSubject() {
        this.latest = new AtomicReference();
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.terminalEvent = new AtomicReference();
    }

    @Override
    public final void onSubscribe(UpstreamSubscription s) {
        // After termination the upstream is cancelled; otherwise demand is unbounded
        // (Long.MAX_VALUE).
        if (terminalEvent.get() != null) {
            s.cancel();
            return;
        }

        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        // Values that arrive after a terminal event are silently dropped.
        if (terminalEvent.get() != null) {
            return;
        }

        Object o = NotificationLite.next(value);
        Lock lock = writeLock;
        lock.lock();
        sequence++;
        latest.lazySet(o);
        lock.unlock();

        SubjectSubscription[] subs = (SubjectSubscription[]) subscribers.get();
        for (SubjectSubscription as : subs) {
            as.emitNext(o, sequence);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (t == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        // Only the first terminal event is stored; a later error goes to the undeliverable
        // handler, while a later onComplete just returns.
        if (!terminalEvent.compareAndSet(null, t)) {
            ArrayIterators.reportUndeliverable(t);
            return;
        }

        Object o = NotificationLite.error(t);
        for (SubjectSubscription as : terminate(o)) {
            as.emitNext(o, sequence);
        }
    }

    @Override
    public final void onComplete() {
        if (!terminalEvent.compareAndSet(null, ErrorMarkers.TERMINATED)) {
            return;
        }

        Object o = NotificationLite.complete();
        for (SubjectSubscription as : terminate(o)) {
            as.emitNext(o, sequence);
        }
    }

    /**
     * getAndSet hands the live array to exactly one caller. A second call sees TERMINATED and
     * returns that empty array, so no subscriber gets a terminal notification twice. The terminal
     * value also replaces latest under the write lock.
     */
    SubjectSubscription[] terminate(Object terminalValue) {

        SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
        if (a != TERMINATED) {
            a = (SubjectSubscription[]) subscribers.getAndSet(TERMINATED);
            if (a != TERMINATED) {
                Lock lock = writeLock;
                lock.lock();
                sequence++;
                latest.lazySet(terminalValue);
                lock.unlock();
            }
        }
        return a;
    }

    @Override
    public final void subscribeActual(StreamSubscriber s) {

        SubjectSubscription pas = new SubjectSubscription(s, this);
        // onSubscribe runs before add, so the subscriber can cancel at once; the checks that
        // follow catch that case and undo the add.
        s.onSubscribe(pas);
        if (add(pas)) {

            if (pas.cancelled) {
                remove(pas);
                return;
            }
            if (pas.cancelled) {
                return;
            }
            Object o;
            // Under the subscription's lock, the first snapshot is taken at most once; if next is
            // already set, nothing more happens here. index records the sequence number the
            // snapshot belongs to.
            synchronized (pas) {
                if (pas.cancelled) {
                    return;
                }
                if (pas.next) {
                    return;
                }
                PublishSubject state = pas.state;
                Lock lock = state.readLock;
                lock.lock();
                pas.index = state.sequence;
                o = state.latest.get();
                lock.unlock();
                // emitting is set only when there is a value to hand over; the loop below clears
                // it once it finds no queue left.
                pas.emitting = o != null;
                pas.next = true;
            }
            // Deliver the current value, then drain whatever was queued while it was being emitted.
            if (o != null && !pas.test(o)) {
                while (!pas.cancelled) {
                    PendingQueue queue;
                    synchronized (pas) {
                        queue = pas.queue;
                        if (queue == null) {
                            pas.emitting = false;
                            return;
                        }
                        pas.queue = null;
                    }
                    queue.forEachWhile(pas);
                }
            }

        } else {
            // add fails only after termination, so terminalEvent is set; the TERMINATED marker
            // means completion, and anything else is the stored error.
            Throwable ex = (Throwable) terminalEvent.get();
            if (ex == ErrorMarkers.TERMINATED) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    /**
     * Copy-on-write append, retried until the CAS succeeds; for example, [a, b] becomes a new
     * array [a, b, c]. Returns false once the subject has terminated.
     */
    boolean add(SubjectSubscription ps) {
        for (; ; ) {

            SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();

            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;

            SubjectSubscription[] b = new SubjectSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Removes the first identical entry by copying the rest around it; for example, dropping b
     * from [a, b, c] copies a, then c. An unknown entry or an empty array, including TERMINATED,
     * leaves the array as it is, and removing the last entry reuses EMPTY_SUBSCRIBERS.
     */
    public final void remove(SubjectSubscription ps) {
        for (; ; ) {
            SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SubjectSubscription[] b;

            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new SubjectSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
