/*
 * Callback that copies the full-name input's current value into the view model's fullName state
 * flow each time run is invoked.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FullNameSyncListener implements Callback2 {

    public final FragmentPayrollEmployerAddEmployeeBinding owner;

    public FullNameSyncListener(FragmentPayrollEmployerAddEmployeeBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PayrollEmployerAddEmployeeBindingBase ownerNow = this.owner;
        String textFullName = ownerNow.fullNameInput.getValue();
        PayrollEmployerAddEmployeeContract.ViewModel viewModel = ownerNow.viewModel;
        // With no view model bound yet, or no flow exposed, the call does nothing, so early
        // callbacks are harmless.
        if (viewModel != null) {
            MutableStateFlow<String> fullNameFlow = viewModel.getFullName();
            if (fullNameFlow != null) {
                fullNameFlow.setValue(textFullName);
            }
        }
    }
}
