/*
 * Holds the views of a transaction signing dialog along with a view model field. The text views
 * cover amount, fee, total, gas, network, chain, account, method, title and message; image views
 * hold a generic icon and the requesting dapp's icon, with text views for the dapp's name and URL;
 * and there are cancel and confirm buttons. All view fields are final and are filled once by the
 * constructor, in parameter order.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignTransactionDialogBinding extends ViewDataBinding {
    public final MaterialTextView amountText;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final ShapeableImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;
    public final MaterialTextView networkText;
    public final MaterialTextView feeText;
    public final MaterialTextView totalText;
    public final ShapeableImageView dappIcon;
    public final MaterialTextView dappNameText;
    public final MaterialTextView dappUrlText;
    public final MaterialTextView accountText;
    public final MaterialTextView chainText;
    public final MaterialTextView methodText;
    public final MaterialTextView gasText;
    
    /**
     * Unlike the views, the view model is mutable, and it stays null until something assigns it
     * after construction.
     */
    public SignTransactionDialogContract.ViewModel viewModel;

    /**
     * Twelve of the sixteen view parameters are MaterialTextView, two are ShapeableImageView and
     * two are MaterialButton. Swapping two of the same type, such as feeText and totalText, still
     * compiles but shows each value in the other's place.
     */
    public SignTransactionDialogBinding(Object _bindingComponent, View _root, MaterialTextView amountText, MaterialButton cancelButton, MaterialButton confirmButton, ShapeableImageView iconImage, MaterialTextView titleText, MaterialTextView messageText, MaterialTextView networkText, MaterialTextView feeText, MaterialTextView totalText, ShapeableImageView dappIcon, MaterialTextView dappNameText, MaterialTextView dappUrlText, MaterialTextView accountText, MaterialTextView chainText, MaterialTextView methodText, MaterialTextView gasText) {
        // The 2 tells ViewDataBinding how many local observable fields it needs to set up slots
        // for.
        super(_bindingComponent, _root, 2);
        this.amountText = amountText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.networkText = networkText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.dappIcon = dappIcon;
        this.dappNameText = dappNameText;
        this.dappUrlText = dappUrlText;
        this.accountText = accountText;
        this.chainText = chainText;
        this.methodText = methodText;
        this.gasText = gasText;
    }
}
