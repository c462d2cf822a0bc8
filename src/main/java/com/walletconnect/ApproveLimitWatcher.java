/*
 * Does nothing when the binding has no view model or the view model returns a null amount flow. In
 * that case the typed text is dropped and no error is raised.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-way binding listener that copies amountView's text into the approve-limit view model's
 * amount flow.
 */
public final class ApproveLimitWatcher implements Callback2 {
    public final ApproveLimitBinding owner;

    public ApproveLimitWatcher(ApproveLimitBinding approveLimitBinding) {
        this.owner = approveLimitBinding;
    }

    @Override
    public final void run() {
        ApproveLimitBase owner = this.owner;
        MutableStateFlow<String> amountField;
        // The text is read before the view model is looked up, so each run copies whatever the
        // view shows at that moment.
        String value = owner.amountView.getText();
        ApproveLimitContract.ViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            amountField = viewModel.getAmount();
            if (amountField != null) {
                amountField.setValue(value);
                return;
            }
        }
    }
}
