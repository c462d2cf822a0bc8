/*
 * When run, copies the send screen's amount text into the view model's amount state. If the
 * binding has no view model, or the view model has no amount flow, the text is dropped.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.transaction.send.SendContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SendAmountCallback implements Callback2 {
    public final SendFragmentBinding binding;

    public SendAmountCallback(SendFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        SendFragmentBinding binding = this.binding;
        String s = binding.amountView.getText();
        SendContract.ViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            MutableStateFlow<String> amount = viewModel.getAmount();
            if (amount != null) {
                amount.setValue(s);
            }
        }
    }
}
