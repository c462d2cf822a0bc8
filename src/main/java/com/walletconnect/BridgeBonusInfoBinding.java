/*
 * Holds the views of the bridge bonus info dialog's layout for a generated binding subclass. The
 * constructor stores the two text views and two image views it is given, and the view model
 * variable stays null until it is assigned after construction.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogContract;

/** Data-binding base of BridgeBonusInfoBindingImpl (fields and variables of its layout). */
public abstract class BridgeBonusInfoBinding extends ViewDataBinding {
    public final MaterialTextView gasText;
    public final MaterialTextView gas;
    public final ShapeableImageView toolbarButton;
    public final ShapeableImageView icon;
    public BridgeBonusInfoDialogContract.ViewModel viewModel;

    protected BridgeBonusInfoBinding(Object bindingComponent, View root, MaterialTextView gasText, MaterialTextView gas, ShapeableImageView toolbarButton, ShapeableImageView icon) {
        // ViewDataBinding takes 1 here as the number of local observable fields it tracks for this
        // layout.
        super(bindingComponent, root, 1);
        this.gasText = gasText;
        this.gas = gas;
        this.toolbarButton = toolbarButton;
        this.icon = icon;
    }
}
