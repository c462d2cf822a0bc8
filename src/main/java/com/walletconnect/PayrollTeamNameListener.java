/*
 * Pushes the current text of the company-create form's name input into the view model's team name
 * flow each time the callback runs. The binding it reads from is fixed when the object is
 * constructed.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayrollTeamNameListener implements Callback2 {
    public final PayrollCompanyCreateBinding.Impl holder;

    public PayrollTeamNameListener(PayrollCompanyCreateBinding.Impl payrollCompanyCreateBinding2) {
        this.holder = payrollCompanyCreateBinding2;
    }

    // Copies the entered team name back into the view model.
    @Override // com.walletconnect.Callback2
    public final void run() {
        MutableStateFlow<String> teamName;
        PayrollCompanyCreateBinding.Impl payrollCompanyCreateBindingImpl = this.holder;
        String text = payrollCompanyCreateBindingImpl.nameInput.getValue();
        PayrollCompanyCreateContract.ViewModel viewModel = payrollCompanyCreateBindingImpl.viewModel;
        // Returns without doing anything when no view model is bound yet or when it has no team
        // name flow. In that case the entered text is dropped instead of causing a null
        // dereference.
        if (viewModel == null || (teamName = viewModel.getTeamName()) == null) {
            return;
        }
        teamName.setValue(text);
    }
}
