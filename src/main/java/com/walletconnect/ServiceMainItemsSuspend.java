/*
 * Builds the list of service-screen items from the employer company state and the pay merchants
 * state. invoke makes a fresh instance for each call, stores both states in its fields and runs
 * invokeSuspend at once, which returns the finished list without ever suspending. The payments
 * card, if any, always comes before the payroll item.
 */
package com.walletconnect;

import com.veltero.app.managers.EmployerCompany;
import com.veltero.app.managers.PayMerchants;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardItem;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyItem;
import com.veltero.wallet.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class ServiceMainItemsSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public EmployerCompany employerCompany;
    public PayMerchants payMerchants;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final EmployerCompany company = (EmployerCompany) obj;
        final PayMerchants merchants = (PayMerchants) obj2;
        final Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps concurrent invocations from sharing the two state fields.
        ServiceMainItemsSuspend ServiceMainItemsSuspend2 = new ServiceMainItemsSuspend(3, continuation);
        ServiceMainItemsSuspend2.employerCompany = company;
        ServiceMainItemsSuspend2.payMerchants = merchants;
        return ServiceMainItemsSuspend2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure.
        ResultKt.throwOnFailure(result);
        final EmployerCompany company = this.employerCompany;
        final PayMerchants merchants = this.payMerchants;
        ArrayList arrayList = new ArrayList();
        // Only an Empty merchants state adds the payments card, which points at the
        // payAccountCreateFragment destination id.
        if (merchants instanceof PayMerchants.Empty) {
            arrayList.add(
                    new ServiceMainCardItem(
                            "image_service_employee_company_empty",
                            R.drawable.image_service_payments,
                            new StringResource(R.string.service_payments_empty_title),
                            new StringResource(R.string.service_payments_empty_desc),
                            null,
                            Integer.valueOf(R.id.payAccountCreateFragment),
                            true,
                            false,
                            false,
                            false
                    )
            );
        }
        // Loading and Data add the payroll item only when their cache or data is empty. Empty adds
        // it with true, NotSupported adds it with false, and any other state, null included, adds
        // nothing. For example, merchants Empty plus company NotSupported yields two items: the
        // card, then the payroll item with false.
        if (company instanceof EmployerCompany.Loading) {
            if (((EmployerCompany.Loading) company).getCache().isEmpty()) {
                arrayList.add(new ServiceMainPayrollCompanyEmptyItem(true));
            }
        } else if (company instanceof EmployerCompany.Data) {
            if (((EmployerCompany.Data) company).getData().isEmpty()) {
                arrayList.add(new ServiceMainPayrollCompanyEmptyItem(true));
            }
        } else if (company instanceof EmployerCompany.Empty) {
            arrayList.add(new ServiceMainPayrollCompanyEmptyItem(true));
        } else if (company instanceof EmployerCompany.NotSupported) {
            arrayList.add(new ServiceMainPayrollCompanyEmptyItem(false));
        }
        return arrayList;
    }

    /**
     * Arity 3 matches Function3: company, merchants and the continuation.
     */
    public ServiceMainItemsSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
