/*
 * Keeps the suspended state of TransferUseCase.transfer. Its nine value fields line up with
 * transfer's nine non-continuation parameters, and useCase holds one more reference. The rest is
 * kept between suspensions, with result receiving the value transfer resumes with.
 */
package com.walletconnect;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.SalaryType;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.utils.DatePeriod;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SalaryFormContinuation extends ContinuationImpl {
    public int label;
    public TransferUseCase useCase;
    public EmployerCompanyItem company;
    public String name;
    public SalaryType salaryType;
    public BalanceTokenEntity balanceToken;
    public String secondText;
    public String thirdText;
    public DatePeriod datePeriod;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public final TransferUseCase this$0;

    public SalaryFormContinuation(TransferUseCase transferUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = transferUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and transfer is then re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transfer(null, null, null, null, null, null, null, false, false, this);
    }
}
