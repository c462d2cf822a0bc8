/*
 * Coroutine state object for EmployerCompanyViewModel.updateCompany. It stores the result, the
 * label, and the locals that must survive a suspension. When the coroutine resumes, invokeSuspend
 * passes itself back into updateCompany with a null argument.
 */
package com.walletconnect;

import com.veltero.app.managers.EmployerCompanyViewModel;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceNetworkContinuation extends ContinuationImpl {
    public Object result;
    public Object sender;
    public final EmployerCompanyViewModel viewModel;
    public BalanceNetworkEntity network;
    public int label;

    public BalanceNetworkContinuation(EmployerCompanyViewModel employerCompanyViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = employerCompanyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets updateCompany tell a resume with this object apart
        // from a fresh call, so it can pick up at the stored step.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateCompany(null, this);
    }
}
