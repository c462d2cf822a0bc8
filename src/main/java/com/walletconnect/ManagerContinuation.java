/*
 * A suspension frame for EmployerCompanyViewModel.selectCompany. savedName and savedManager keep
 * values across the suspension. When a result arrives, invokeSuspend re-enters selectCompany with
 * null and this frame.
 */
package com.walletconnect;

import com.veltero.app.managers.EmployerCompanyViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {
    public String savedName;
    public EmployerCompanyViewModel savedManager;
    public Object result;
    public int label;
    public final EmployerCompanyViewModel owner;

    public ManagerContinuation(EmployerCompanyViewModel employerCompanyViewModel, Continuation<? super ManagerContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = employerCompanyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so selectCompany recognises and reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectCompany(null, this);
    }
}
