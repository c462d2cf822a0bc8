/*
 * Copies the current text of the binding's mboundView3 into the view model's amount state flow
 * each time run is called, so edits in that view reach the view model.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AmountChangeListener2 implements Callback2 {
    public final PayrollEmployerBonusBinding fragment;

    public AmountChangeListener2(PayrollEmployerBonusBinding binding) {
        this.fragment = binding;
    }

    @Override // com.walletconnect.Callback2
    public final void run() {
        String str = this.fragment.mboundView3.getText();
        PayrollEmployerBonusContract.ViewModel viewModel = this.fragment.viewModel;
        // With no view model bound yet, amount stays null and the text is dropped instead of
        // stored.
        MutableStateFlow<String> amount = viewModel != null ? viewModel.getAmount() : null;
        if (amount != null) {
            amount.setValue(str);
        }
    }
}
