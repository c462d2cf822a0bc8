/*
 * Base binding for the find-private-key dialog layout, exposing its primary and secondary buttons
 * and a replaceable dialog view model for a subclass to bind.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class FindPrivateKeyBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public FindPrivateKeyDialogContract.ViewModel viewModel;

    public FindPrivateKeyBinding(final Object bindingComponent, final View root, final MaterialButton primaryButton, final MaterialButton secondaryButton) {
        // The 1 is the number of observable local fields this binding can register for change
        // tracking.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
