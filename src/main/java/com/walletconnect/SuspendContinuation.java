/*
 * Resumption state for the suspending createTransactionItem of TransactionItemBuilder: six saved
 * slots, the last result and a label.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object result;
    public int label;
    public final TransactionItemBuilder builder;

    public SuspendContinuation(TransactionItemBuilder transactionItemBuilder, Continuation completion) {
        super(completion);
        this.builder = transactionItemBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption while the lower bits keep the suspension
        // point, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.builder.createTransactionItem(null, null, null, null, this);
    }
}
