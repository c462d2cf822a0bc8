/*
 * Holds the update dialog layout's two buttons and version text as final fields, plus the view
 * model variable that a generated subclass binds. The constructor passes 1 as the local field
 * count, so the superclass tracks one observed field for this layout.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract;

/** Data-binding base of UpdateDialogBinding (fields and variables of its layout). */
public abstract class DataBindingBase extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final MaterialTextView versionText;
    public final MaterialButton updateButton;
    public UpdateDialogContract.ViewModel viewModel;

    protected DataBindingBase(Object bindingComponent, View root, MaterialButton closeButton, MaterialTextView versionText, MaterialButton updateButton) {
        super(bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.versionText = versionText;
        this.updateButton = updateButton;
    }
}
