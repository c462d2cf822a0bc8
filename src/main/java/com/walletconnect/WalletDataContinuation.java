/*
 * Continuation frame for MainActivityViewModel.syncWalletUserIds: its fields hold the wallet
 * iterator, current wallet entity, view model and step while the call is suspended.
 */
package com.walletconnect;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.activity.main.MainActivityViewModel;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletDataContinuation extends ContinuationImpl {
    public Iterator walletIterator;
    public final MainActivityViewModel model;
    public WalletDataEntity walletData;
    public Object result;
    public MainActivityViewModel viewModel;
    public int state;

    public WalletDataContinuation(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        super(continuation);
        this.model = mainActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resume before re-entering syncWalletUserIds with
        // this frame and the stored result.
        this.state |= Integer.MIN_VALUE;
        return MainActivityViewModel.syncWalletUserIds(this.model, this);
    }
}
