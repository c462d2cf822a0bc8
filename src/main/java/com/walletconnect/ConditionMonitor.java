package com.walletconnect;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock-based monitor whose guards each carry their own condition. A guard appears in waiters only
 * while at least one thread waits on it.
 */
public final class ConditionMonitor {

    /**
     * Non-fair lock, so waiting threads get no ordering guarantee.
     */
    public final ReentrantLock lock = new ReentrantLock(false);

    /**
     * Head of the linked list of guards that have waiting threads.
     * Null when no guards are waiting. Only accessed while holding the lock.
     */
    public WaiterNode waiters = null;

    // --- Helper methods ---

    /**
     * Waits on the guard's condition while holding the lock.
     *
     * @throws InterruptedException if interrupted while waiting
     */
    public final boolean awaitGuard(
            final ServiceStatePredicate guard, long timeoutNanos, final boolean signalBeforeWaiting)
            throws InterruptedException {
        // The caller must hold the lock. Once the guard is registered, every exit path calls
        // removeWaiter so that waiterCount stays balanced.
        boolean firstTime = true;
        boolean guard_satisfied;

        do {
            // A timeout of zero or less returns false before registering or waiting.
            if (timeoutNanos <= 0L) {
                if (!firstTime) {
                    removeWaiter(guard);
                }
                return false;
            }

            try {
                if (firstTime) {
                    // A reentrant caller still holds the lock, so leave() never ran its signal.
                    // This passes the signal on before awaiting releases every hold.
                    if (signalBeforeWaiting) {
                        signalNextWaiter();
                    }
                    // waiterCount counts the threads on this guard, so the guard is linked into
                    // the list only once.
                    if (guard.waiterCount++ == 0) {
                        // First thread to wait on this guard; add it to the linked list of waiters.
                        guard.next = waiters;
                        waiters = guard;
                    }
                    firstTime = false;
                }
                // The guard is re-checked after each wake-up, because wake-ups can be spurious or
                // the state can change again before this thread reacquires the lock.
                timeoutNanos = guard.condition.awaitNanos(timeoutNanos);
                guard_satisfied = guard.matches();
            } catch (Throwable t) {
                if (!firstTime) {
                    removeWaiter(guard);
                }
                throw t;
            }
        } while (!guard_satisfied);
        if (!firstTime) {
            removeWaiter(guard);
        }
        return true;
    }

    /**
     * Removes a guard from the linked list of waiters.
     *
     * @param guard the guard to remove
     */
    public final void removeWaiter(final ServiceStatePredicate guard) {
        // The guard is unlinked only when its last waiter leaves. The search assumes the guard is
        // in the list.
        if (--guard.waiterCount == 0) {
            WaiterNode tmp = waiters;
            WaiterNode pred = null;
            while (tmp != guard) {
                pred = tmp;
                tmp = tmp.next;
            }
            if (pred == null) {
                waiters = tmp.next;
            } else {
                pred.next = tmp.next;
            }
            tmp.next = null;
        }
    }

    // --- Enter operations ---

    /**
     * Enters this monitor if the guard is satisfied; otherwise releases the lock and returns false.
     *
     * @param guard the ServiceStatePredicate identifying the condition to check
     */
    public final boolean enterIf(final ServiceStatePredicate guard) {
        // A guard from another monitor would wait on a condition that belongs to a different lock.
        if (guard.monitor != this) {
            throw new IllegalMonitorStateException();
        }
        lock.lock();
        boolean satisfied = false;
        try {
            satisfied = guard.matches();
        } finally {
            // The lock stays held on return only when the result is true.
            if (!satisfied) {
                lock.unlock();
            }
        }
        return satisfied;
    }

    /**
     * Enters this monitor when the guard is satisfied.
     *
     * @param guard the ServiceStatePredicate identifying the condition for which the thread is waiting
     */
    public final void enterWhenUninterruptibly(final ServiceStatePredicate guard) {
        if (guard.monitor != this) {
            throw new IllegalMonitorStateException();
        }
        ReentrantLock lock = this.lock;
        // This must be read before lock(), since afterwards it is always true.
        boolean signalBeforeWaiting = lock.isHeldByCurrentThread();
        lock.lock();

        boolean satisfied = false;
        try {
            if (!guard.matches()) {
                if (signalBeforeWaiting) {
                    signalNextWaiter();
                }
                if (guard.waiterCount++ == 0) {
                    guard.next = this.waiters;
                    this.waiters = guard;
                }
                try {
                    do {
                        guard.condition.awaitUninterruptibly();
                    } while (!guard.matches());
                } finally {
                    removeWaiter(guard);
                }
            }
            satisfied = true;
        } finally {
            if (!satisfied) {
                // On a throw, leave() releases the lock and signals any satisfied waiter.
                leave();
            }
        }
    }

    /**
     * Enters this monitor when the guard is satisfied, or returns false if the specified timeout
     * elapses first. Interrupts are deferred and restored before returning.
     *
     * @param guard the ServiceStatePredicate identifying the condition for which the thread is waiting
     */
    public final boolean enterWhen(
            final ServiceStatePredicate guard, final long time, final TimeUnit unit) {
        // Clamp to a non-negative bound that leaves room for nanoTime arithmetic without overflow.
        long timeoutNanos = Math.min(Math.max(unit.toNanos(time), 0L), 6917529027641081853L);
        if (guard.monitor != this) {
            throw new IllegalMonitorStateException();
        }
        final ReentrantLock lock = this.lock;
        boolean signalBeforeWaiting = lock.isHeldByCurrentThread();
        boolean satisfied = false;

        // A pending interrupt is cleared so the timed waits do not fail at once; it is restored in
        // the outer finally.
        boolean interruptIgnored = Thread.interrupted();
        try {
            // Phase 1: Acquire the lock.
            long lockEndNanos = 0L;
            if (!lock.tryLock()) {
                long remainingTime = timeoutNanos;
                if (timeoutNanos > 0L) {
                    lockEndNanos = System.nanoTime();
                    // 0 marks "timer not started", so a real nanoTime of 0 is shifted to 1.
                    if (lockEndNanos == 0L) lockEndNanos = 1L;
                }
                while (true) {
                    try {
                        if (!lock.tryLock(remainingTime, TimeUnit.NANOSECONDS)) {
                            return false;
                        }
                        break;
                    } catch (InterruptedException ignored) {
                        interruptIgnored = true;
                    }
                    remainingTime = timeoutNanos <= 0L ? 0L : timeoutNanos - (System.nanoTime() - lockEndNanos);
                }
            }

            // Phase 2: Wait for guard satisfaction.
            try {
                while (true) {
                    try {
                        if (!guard.matches()) {
                            long remainingTime = timeoutNanos;
                            // If the lock was taken at once, the timeout clock starts only now.
                            if (lockEndNanos == 0L) {
                                remainingTime = timeoutNanos;
                                if (timeoutNanos > 0L) {
                                    lockEndNanos = System.nanoTime();
                                    if (lockEndNanos == 0L) lockEndNanos = 1L;
                                }
                            } else {
                                remainingTime =
                                        timeoutNanos <= 0L ? 0L : timeoutNanos - (System.nanoTime() - lockEndNanos);
                            }
                            if (!awaitGuard(guard, remainingTime, signalBeforeWaiting)) {
                                return false;
                            }
                        }
                        satisfied = true;
                        return true;
                    } catch (InterruptedException ie) {
                        interruptIgnored = true;
                        // A retry after an interrupt does not signal another waiter a second time.
                        signalBeforeWaiting = false;
                    }
                }
            } finally {
                if (!satisfied) {
                    lock.unlock();
                }
            }
        } finally {
            if (interruptIgnored) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // --- Leave operation ---

    /**
     * Leaves this monitor, signalling a waiter whose guard is satisfied when the lock is about to be fully released.
     */
    public final void leave() {
        ReentrantLock lock = this.lock;
        // Only signal when this is the outermost hold of the lock.
        try {
            // A hold count of 1 means this unlock fully releases the lock, the only point where a
            // waiter can run.
            if (lock.getHoldCount() == 1) {
                signalNextWaiter();
            }
        } finally {
            lock.unlock();
        }
    }

    public final void signalNextWaiter() {
        // Guards are prepended, so the newest registered guard is checked first, and only one
        // satisfied waiter is woken.
        for (WaiterNode currentWaiter = waiters;
                currentWaiter != null;
                currentWaiter = currentWaiter.next) {
            boolean satisfied;
            try {
                satisfied = currentWaiter.matches();
            } catch (Throwable t) {
                // Wake all waiters and rethrow
                for (WaiterNode waiter = waiters;
                        waiter != null;
                        waiter = waiter.next) {
                    // Every waiter is woken so that none stays asleep after a guard check failed;
                    // the exception is then rethrown.
                    waiter.condition.signalAll();
                }
                throw t;
            }
            if (satisfied) {
                currentWaiter.condition.signal();
                return;
            }
        }
    }
}
