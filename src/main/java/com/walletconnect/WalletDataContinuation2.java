/*
 * Holds the suspended state of WalletRepository2.renameWallet. On resume it stores the result,
 * flags label and calls renameWallet again with null arguments and itself, so the real work stays
 * in renameWallet.
 */
package com.walletconnect;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletDataContinuation2 extends ContinuationImpl {

    public WalletRepository2 repository;

    public WalletDataEntity entity;
    public String key;

    public Object result;

    public int label;
    /**
     * owner is the repository whose renameWallet is re-entered; the separate repository field is
     * not set in this class.
     */
    public final WalletRepository2 owner;

    public WalletDataContinuation2(WalletRepository2 walletRepository, Continuation completion) {
        super(completion);
        this.owner = walletRepository;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.renameWallet(null, null, null, this);
    }
}
