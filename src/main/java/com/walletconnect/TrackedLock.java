/*
 * A non-fair ReentrantLock that reports to a LockTracker around each acquire and release. Each
 * acquire form first calls beforeAcquire with the tracker and this lock. It then calls
 * stateChanged in a finally block, whether acquiring succeeded, timed out, was interrupted or
 * threw. unlock likewise reports after releasing, even when the release throws.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class TrackedLock extends ReentrantLock implements Tag2 {
    public final LockTracker tracker;
    /**
     * Stored for the tracker's use; nothing in this class reads it.
     */
    public final DependencyNode lockOrder;

    public TrackedLock(LockTracker tracker, DependencyNode lockOrder) {
        super(false);
        this.tracker = tracker;
        this.lockOrder = lockOrder;
    }

    @Override
    public final void lock() {
        LockTracker.beforeAcquire(tracker, this);
        try {
            super.lock();
        } finally {
            LockTracker.stateChanged(this);
        }
    }

    @Override
    public final void lockInterruptibly() throws InterruptedException {
        LockTracker.beforeAcquire(tracker, this);
        try {
            super.lockInterruptibly();
        } finally {
            LockTracker.stateChanged(this);
        }
    }

    @Override
    public final boolean tryLock() {
        LockTracker.beforeAcquire(tracker, this);
        try {
            return super.tryLock();
        } finally {
            LockTracker.stateChanged(this);
        }
    }

    @Override
    public final boolean tryLock(long timeout, TimeUnit unit)
            throws InterruptedException {
        LockTracker.beforeAcquire(tracker, this);
        try {
            return super.tryLock(timeout, unit);
        } finally {
            LockTracker.stateChanged(this);
        }
    }

    @Override
    public final void unlock() {
        try {
            super.unlock();
        } finally {
            LockTracker.stateChanged(this);
        }
    }
}
