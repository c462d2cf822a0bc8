/*
 * Coroutine continuation for PayrollCacheHolder.setCompany. It keeps the holder, the balance and
 * the company item across a suspension, and on resume calls setCompany again, passing itself as
 * the continuation.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.usecases.cache.holders.PayrollCacheHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollCacheContinuation extends ContinuationImpl {
    public PayrollCacheHolder cacheHolder;
    public int label;
    public Object result;
    public BalanceNetworkEntity balance;
    public EmployerCompanyItem companyItem;

    public PayrollCacheContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells setCompany it is being resumed with this continuation rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.cacheHolder.setCompany(this.balance, this.companyItem, this);
    }
}
