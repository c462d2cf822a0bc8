/*
 * When run, copies the text of the binding's input field into the view model's input-value state
 * flow; a missing view model or flow makes it a no-op.
 */
package com.walletconnect;

import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ImportSeedClickListener implements Callback2 {
    public final FragmentWalletImportFromSeedBinding owner;

    public ImportSeedClickListener(FragmentWalletImportFromSeedBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FragmentWalletImportFromSeedBinding owner = this.owner;
        // String.valueOf turns null text into the string "null" rather than throwing.
        String text = String.valueOf(owner.inputValueInput.getText());
        ImportFromSeedContract.ViewModel viewModel = owner.viewModel;
        if(viewModel != null) {
            MutableStateFlow<String> inputValue = viewModel.getInputValue();
            if(inputValue != null) {
                inputValue.setValue(text);
            }
        }
    }
}
