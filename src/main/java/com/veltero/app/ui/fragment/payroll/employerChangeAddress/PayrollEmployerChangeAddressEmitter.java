/*
 * Flow collector that ignores each emitted value and copies the fragment's clipboard text into its
 * view model as the address. emit never suspends and returns Unit.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayrollEmployerChangeAddressEmitter implements FlowCollector {
    public final PayrollEmployerChangeAddressFragment fragment;

    public PayrollEmployerChangeAddressEmitter(PayrollEmployerChangeAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PayrollEmployerChangeAddressFragment payrollFragment = fragment;
        // The clipboard is read at each emission, not when the collector is built.
        payrollFragment.getViewModel().setAddress(payrollFragment.getClipboardText());
        return Unit.INSTANCE;
    }
}
