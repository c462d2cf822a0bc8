/*
 * One-shot coroutine body that navigates from the payroll employee details screen to the
 * remove-employee screen. create binds a new instance to the same view model, and invoke creates
 * one and runs invokeSuspend at once. The body reads the current employer company item and
 * employee item from the view model's flows, wraps them in the removal data and calls
 * NavigationHelper.navigate.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeData;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class RemoveEmployeeNavigation extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel viewModel;

    public RemoveEmployeeNavigation(PayrollEmployerEmployeeDetailsViewModel employeeDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = employeeDetailsViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RemoveEmployeeNavigation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // There is no suspension point, so the result is Unit, never the suspended marker.
        return ((RemoveEmployeeNavigation) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure in the resume value; from invoke it is Unit.
        ResultKt.throwOnFailure(obj);
        // Both values are read when the body runs, not when the lambda was created.
        NavigationHelper.navigate(this.viewModel, com.veltero.wallet.R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerRemoveEmployeeFragment, new PayrollEmployerRemoveEmployeeData((EmployerCompanyItem) FlowExtensionsKt.requireValue(this.viewModel.getEmployees()), (EmployeeItem) FlowExtensionsKt.requireValue(this.viewModel.getEmployeeItem())), null, null, 12);
        return Unit.INSTANCE;
    }
}
