/*
 * Holds the eleven views of the proposal dialog layout and the dialog's view model as fields for a
 * concrete binding subclass. That subclass passes the views in through the constructor and does
 * the binding itself.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogContract;

/** Data-binding base of ProposalDialogBinding (fields and variables of its layout). */
public abstract class ProposalDialogBindingBase extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialTextView descriptionText;
    public final ShapeableImageView dappIcon;
    public final MaterialTextView dappName;
    public final ShapeableImageView selectWalletIcon;
    public final ConstraintLayout walletSelector;
    public final MaterialTextView dappUrl;
    public final MaterialTextView walletAddress;
    public final MaterialTextView walletIconText;
    public final MaterialTextView walletNameText;
    /**
     * Starts null: this class never assigns it, so anything reading it before the subclass sets it
     * gets null.
     */
    public ProposalDialogContract.ViewModel viewModel;

    protected ProposalDialogBindingBase(Object bindingComponent, View root, MaterialButton cancelButton, MaterialButton confirmButton, MaterialTextView descriptionText, ShapeableImageView dappIcon, MaterialTextView dappName, ShapeableImageView selectWalletIcon, ConstraintLayout walletSelector, MaterialTextView dappUrl, MaterialTextView walletAddress, MaterialTextView walletIconText, MaterialTextView walletNameText) {
        // The 3 is ViewDataBinding's count of local observable fields, so the subclass can observe
        // up to three objects, under local ids 0 to 2.
        super(bindingComponent, root, 3);
        // Each view is stored exactly as passed, with no null check.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.dappIcon = dappIcon;
        this.dappName = dappName;
        this.selectWalletIcon = selectWalletIcon;
        this.walletSelector = walletSelector;
        this.dappUrl = dappUrl;
        this.walletAddress = walletAddress;
        this.walletIconText = walletIconText;
        this.walletNameText = walletNameText;
    }
}
