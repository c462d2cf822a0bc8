/*
 * Copies the text of amountInput, converted to a String, into the request view model's amount flow
 * each time run is called.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.request.RequestContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RequestAmountWatcher implements Callback2 {
    public final FragmentRequestBinding owner;

    public RequestAmountWatcher(FragmentRequestBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FragmentRequestBinding owner = this.owner;
        MutableStateFlow<String> amountField;
        String value = String.valueOf(owner.amountInput.getText());
        RequestContract.ViewModel viewModel = owner.viewModel;
        // With no view model or a null amount flow, the text is dropped and no error is raised.
        if (viewModel != null) {
            amountField = viewModel.getAmount();
            if (amountField != null) {
                amountField.setValue(value);
                return;
            }
        }
    }
}
