/*
 * Coroutine body that takes no arguments of its own and opens the add-employee screen, prefilled
 * from the view model's current employee item. It never suspends, so a single invokeSuspend call
 * runs it to completion.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class EmployeeAddNavigationLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel viewModel;

    public EmployeeAddNavigationLambda(PayrollEmployerEmployeeDetailsViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmployeeAddNavigationLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh copy bound to the given continuation through create, then
        // runs its body with Unit as the resume value.
        return ((EmployeeAddNavigationLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so no navigation happens in that case.
        ResultKt.throwOnFailure(obj);
        PayrollEmployerEmployeeDetailsViewModel viewModel = this.viewModel;
        // The current employee item, fetched through requireValue, is wrapped as the argument for
        // the add-employee destination.
        PayrollEmployerAddEmployeeData data = new PayrollEmployerAddEmployeeData((EmployeeItem) FlowExtensionsKt.requireValue(viewModel.getEmployeeItem()));
        NavigationHelper.navigate(viewModel, com.veltero.wallet.R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerAddEmployeeFragment, data, null, null, 12);
        return Unit.INSTANCE;
    }
}
