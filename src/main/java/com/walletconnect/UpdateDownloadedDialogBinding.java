/*
 * Defines the base data binding for an update-downloaded dialog. It holds the positive and
 * negative buttons and a view model slot.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class UpdateDownloadedDialogBinding extends ViewDataBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public UpdateDownloadedDialogContract.ViewModel viewModel;

    public UpdateDownloadedDialogBinding(Object obj, View view, MaterialButton positiveButton, MaterialButton negativeButton) {
        // 0 is passed as the local field count, so this binding observes no fields of its own.
        // Note that the constructor takes the positive button before the negative one.
        super(obj, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
