/*
 * Coroutine continuation that keeps the suspended locals of MutexGuard.withLock, including the
 * Mutex in use, and re-enters withLock when resumed.
 */
package com.walletconnect;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl {
    public Object L$0;
    public Mutex mutex;
    public final MutexGuard owner;
    public Object result;
    public int labelState;

    public MutexLockContinuation(MutexGuard mutexGuard, Continuation continuation) {
        super(continuation);
        this.owner = mutexGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so withLock continues from its saved label instead of
        // starting over and locking again.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.withLock(this);
    }
}
