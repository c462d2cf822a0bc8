/*
 * Data-binding holder for a layout with two buttons: the constructor keeps both MaterialButton
 * references, and viewModel is a public slot assigned later.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.welcome.WelcomeContract;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWelcomeBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public WelcomeContract.ViewModel viewModel;

    public FragmentWelcomeBinding(
        Object obj, View view, MaterialButton primaryButton, MaterialButton secondaryButton
    ) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields of its
        // own.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
