/*
 * A single-step Kotlin suspend lambda that navigates from the employee details screen to the
 * employer change-address screen, passing the employee's current address as the screen argument.
 * It never suspends, so each run finishes inside one invokeSuspend call and returns Unit.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class NavigateToChangeAddress extends SuspendLambda implements Function1<Object, Object> {
    public final PayrollEmployerEmployeeDetailsViewModel model;

    public NavigateToChangeAddress(PayrollEmployerEmployeeDetailsViewModel model, Continuation continuation) {
        super(1, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Makes a fresh instance bound to the same view model and the new continuation, so each
        // run has its own coroutine state.
        return new NavigateToChangeAddress(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Function1 entry point. It builds a new instance from the continuation argument and runs
        // it with Unit as the resume value.
        return ((NavigateToChangeAddress) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any navigation
        // happens.
        ResultKt.throwOnFailure(obj);
        PayrollEmployerEmployeeDetailsViewModel payrollEmployerEmployeeDetailsViewModel = this.model;
        // The address is read from the view model's flow through requireValue, cast to String and
        // wrapped as the destination's argument data.
        NavigationHelper.navigate(payrollEmployerEmployeeDetailsViewModel, com.veltero.wallet.R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerChangeAddressFragment, new PayrollEmployerChangeAddressData((String) FlowExtensionsKt.requireValue(payrollEmployerEmployeeDetailsViewModel.getEmployeeAddress())), null, null, 12);
        return Unit.INSTANCE;
    }
}
