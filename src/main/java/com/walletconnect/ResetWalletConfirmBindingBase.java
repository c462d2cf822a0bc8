/*
 * Keeps the four views of the reset-confirmation layout, set once by the constructor, and the view
 * model variable, which stays null until the concrete binding assigns it.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;

/** Data-binding base of ResetWalletConfirmBinding (fields and variables of its layout). */
public abstract class ResetWalletConfirmBindingBase extends ViewDataBinding {
    /**
     * These are final, so the view references cannot be swapped after construction.
     */
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final HeaderView headerView;
    public final InputView inputView;
    public ResetWalletConfirmContract.ViewModel viewModel;

    protected ResetWalletConfirmBindingBase(Object bindingComponent, View root, MaterialButton cancelButton, MaterialButton confirmButton, HeaderView headerView, InputView inputView) {
        // The 2 tells the base binding to reserve listener slots for two observable local fields.
        super(bindingComponent, root, 2);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.headerView = headerView;
        this.inputView = inputView;
    }
}
