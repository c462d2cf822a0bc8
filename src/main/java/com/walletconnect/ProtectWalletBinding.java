/*
 * Data-binding base for the protect-wallet screen, holding its two buttons and its view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract;
import com.google.android.material.button.MaterialButton;

public abstract class ProtectWalletBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public ProtectWalletContract.ViewModel viewModel;

    public ProtectWalletBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // The 0 tells ViewDataBinding this layout observes no local fields.
        super(obj, view, 0);
        // The first button argument becomes firstButton and the second secondButton.
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }
}
