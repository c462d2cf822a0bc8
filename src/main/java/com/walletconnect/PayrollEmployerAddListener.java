/*
 * Callback that copies the text from the binding's position input into the view model's position
 * state flow.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayrollEmployerAddListener implements Callback2 {
    public final FragmentPayrollEmployerAddEmployeeBinding owner;

    public PayrollEmployerAddListener(FragmentPayrollEmployerAddEmployeeBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FragmentPayrollEmployerAddEmployeeBinding owner = this.owner;
        String text = owner.positionInput.getValue();
        PayrollEmployerAddEmployeeContract.ViewModel model = owner.viewModel;
        // The binding may have no view model yet, or the flow may be null. In either case the text
        // is dropped without error.
        if (model != null) {
            MutableStateFlow<String> position = model.getPosition();
            if (position != null) {
                position.setValue(text);
            }
        }
    }
}
