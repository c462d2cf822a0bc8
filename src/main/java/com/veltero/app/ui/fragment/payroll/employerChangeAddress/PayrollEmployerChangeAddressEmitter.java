package com.veltero.app.ui.fragment.payroll.employerChangeAddress;

import com.walletconnect.a41;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayrollEmployerChangeAddressEmitter implements FlowCollector {
    public final PayrollEmployerChangeAddressFragment fragment;

    public PayrollEmployerChangeAddressEmitter(PayrollEmployerChangeAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, a41 continuation) {
        PayrollEmployerChangeAddressFragment payrollFragment = fragment;
        payrollFragment.getViewModel().setAddress(payrollFragment.getAddress());
        return Unit.INSTANCE;
    }
}
