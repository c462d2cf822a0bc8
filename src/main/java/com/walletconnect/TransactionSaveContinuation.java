/*
 * Saved state for the suspending TransactionHistoryHolder.generateHistoryItems. The L$ fields keep
 * locals across a suspension, label records where to resume, and result holds the value delivered
 * on resume.
 */
package com.walletconnect;

import com.veltero.app.room.entities.TransactionDaoEntity;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionSaveContinuation extends ContinuationImpl {
    public TransactionHistoryHolder L$0;
    public TransactionDaoEntity L$1;
    public ArrayList L$2;

    public int label;
    public Object result;
    public final TransactionHistoryHolder repository;


    public TransactionSaveContinuation(TransactionHistoryHolder repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit follows the Kotlin convention that marks the call as a resume.
        // generateHistoryItems is re-entered with this continuation and null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.generateHistoryItems(null, this);
    }
}
