/*
 * Coroutine continuation for WebTransactionConfirmViewModel.createTransactionItem. It keeps the
 * view model, plus the transaction data, address, chain name and value saved across a suspension.
 * On resume it calls createTransactionItem again with itself and nulls for the two middle
 * arguments.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel;

import java.math.BigInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebTransactionConfirmContinuation extends ContinuationImpl {
    public WebTransactionConfirmData transactionData;
    public String address;
    public String chainName;
    public BigInteger value;
    public Object result;
    public int label;
    public final WebTransactionConfirmViewModel viewModel;

    public WebTransactionConfirmContinuation(WebTransactionConfirmViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells createTransactionItem it is being resumed with this
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return WebTransactionConfirmViewModel.createTransactionItem(this.viewModel, null, null, this);
    }
}
