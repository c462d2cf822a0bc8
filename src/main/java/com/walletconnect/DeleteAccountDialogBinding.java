/*
 * Data-binding base for a delete-account dialog that holds its avatar image view and view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DeleteAccountDialogBinding extends ViewDataBinding {

    public final ShapeableImageView avatarView;

    public DeleteAccountDialogContract.ViewModel viewModel;

    public DeleteAccountDialogBinding(View view, ShapeableImageView shapeableImageView, Object obj) {
        // The 0 tells ViewDataBinding this layout observes no local fields.
        super(obj, view, 0);
        this.avatarView = shapeableImageView;
    }
}
