package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AmountChangeListener2 implements na4 {
    public final PayrollEmployerBonusBinding fragment;

    public AmountChangeListener2(PayrollEmployerBonusBinding binding) {
        this.fragment = binding;
    }

    @Override // com.walletconnect.na4
    public final void a() {
        String str = Equality.getAmountText(this.fragment.amountView);
        PayrollEmployerBonusContract.ViewModel viewModel = this.fragment.viewModel;
        MutableStateFlow<String> amount = viewModel != null ? viewModel.getAmount() : null;
        if (amount != null) {
            amount.setValue(str);
        }
    }
}
