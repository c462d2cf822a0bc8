/*
 * Wraps a source flow so that each collect call re-collects that source. Its values are routed
 * through one of three collectors tied to a payroll employee view model, and a fixed mode picks
 * the collector. The downstream collector receives whatever that wrapping collector passes on.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class PayrollFlowMapper implements Flow {
    /**
     * 0 picks PayrollEmployeeCollector, 1 picks PayrollEmployeeMappingCollector variant 0, and any
     * other value picks variant 1.
     */
    public final int mode;
    public final Flow source;
    public final PayrollEmployeeViewModel viewModel;

    public PayrollFlowMapper(Flow flow, PayrollEmployeeViewModel payrollEmployeeViewModel, int mode) {
        this.mode = mode;
        this.source = flow;
        this.viewModel = payrollEmployeeViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int currentMode = this.mode;
        PayrollEmployeeViewModel payrollEmployeeViewModel = this.viewModel;
        Flow flow = this.source;
        switch (currentMode) {
            case 0:
                Object collectResult = flow.collect(new PayrollEmployeeCollector(flowCollector, payrollEmployeeViewModel), continuation);
                // Passes the suspension marker up so the caller suspends; otherwise reports
                // completion with Unit once the source finishes.
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
            case 1:
                Object collectResult2 = flow.collect(new PayrollEmployeeMappingCollector(flowCollector, payrollEmployeeViewModel, 0), continuation);
                return collectResult2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult2 : Unit.INSTANCE;
            default:
                Object collectResult3 = flow.collect(new PayrollEmployeeMappingCollector(flowCollector, payrollEmployeeViewModel, 1), continuation);
                return collectResult3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult3 : Unit.INSTANCE;
        }
    }
}
