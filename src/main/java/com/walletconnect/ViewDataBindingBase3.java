/*
 * Base for a data binding that holds one back button and a settable view model for the ERC
 * transaction menu dialog contract; it passes zero local field ids to ViewDataBinding.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    public final MaterialButton backButton;
    public TransactionErcMenuDialogContract.ViewModel viewModel;

    public ViewDataBindingBase3(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.backButton = materialButton;
    }
}
