/*
 * Continuation for a GuardedJobRunner suspend call, with fields for a mutex, a job and a runner
 * kept between suspensions. On resume invokeSuspend saves the result in label, sets the highest
 * bit of stateBits and re-enters owner.execute with this continuation, passing 0 and null.
 */
package com.walletconnect;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public final GuardedJobRunner owner;
    public Mutex parentJob;
    public Job job;
    public GuardedJobRunner savedRunner;
    public Object label;
    public int stateBits;
    public int type;

    public SuspendStateMachine(GuardedJobRunner runner, Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(0, null, this);
    }
}
