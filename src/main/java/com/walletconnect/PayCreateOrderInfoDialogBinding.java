/*
 * An abstract base binding for a dialog with three text labels and a confirm button. It only
 * stores the views handed in by a subclass and holds the current view model in mViewModel.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayCreateOrderInfoDialogBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final MaterialTextView labelPrimary;
    public final MaterialTextView labelSecondary;
    public final MaterialTextView labelTertiary;
    public PayCreateOrderInfoDialogContract.ViewModel mViewModel;

    public PayCreateOrderInfoDialogBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialButton materialButton) {
        // The last argument reserves one observable slot for the subclass's flow or field
        // registrations.
        super(obj, view, 1);
        this.labelPrimary = materialTextView;
        this.labelSecondary = materialTextView2;
        this.labelTertiary = materialTextView3;
        this.confirmButton = materialButton;
    }
}
