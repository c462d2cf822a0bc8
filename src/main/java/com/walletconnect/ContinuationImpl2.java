/*
 * Suspension state for PayrollDetailsCollector.emit: on resume it stores the result and calls emit
 * again, passing itself as the continuation.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public Object result;

    public final PayrollDetailsCollector this$0;
    public int label;

    public ContinuationImpl2(PayrollDetailsCollector payrollDetailsCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = payrollDetailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
