package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the PIN confirmation dialog layout. Every view field is final and set once,
 * in the constructor.
 */
public abstract class PinConfirmDialogBinding extends ViewDataBinding {
    public final ShapeableImageView logoImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;
    /**
     * The six divider fields are plain Views with no text or image type to tell them apart.
     */
    public final View divider1;
    public final View divider2;
    public final MaterialTextView addressText;
    public final MaterialTextView balanceText;
    public final View divider3;
    public final HeaderView headerView;
    public final MaterialTextView pinLabelText;
    public final MaterialTextView pinHintText;
    public final View divider4;
    public final MaterialTextView errorText;
    public final MaterialTextView retryText;
    public final View divider5;
    public final View divider6;
    public final MaterialTextView buttonLabelText;
    public final MaterialTextView hintText;
    public final MaterialTextView footerText;
    
    /**
     * The constructor does not set this, so it stays null until assigned. Readers must check for
     * null before using it.
     */
    public PinConfirmDialogContract.ViewModel viewModel;

    /**
     * Arguments are matched by position. Many share a type, especially the six divider Views, so a
     * swap still compiles but binds the wrong view.
     */
    public PinConfirmDialogBinding(Object _bindingComponent, View _root, ShapeableImageView logoImage, MaterialTextView titleText, MaterialTextView subtitleText, ShapeableImageView avatarImage, MaterialTextView nameText, View divider1, View divider2, MaterialTextView addressText, MaterialTextView balanceText, View divider3, HeaderView headerView, MaterialTextView pinLabelText, MaterialTextView pinHintText, View divider4, MaterialTextView errorText, MaterialTextView retryText, View divider5, View divider6, MaterialTextView buttonLabelText, MaterialTextView hintText, MaterialTextView footerText) {
        super(_bindingComponent, _root, 3);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.addressText = addressText;
        this.balanceText = balanceText;
        this.divider3 = divider3;
        this.headerView = headerView;
        this.pinLabelText = pinLabelText;
        this.pinHintText = pinHintText;
        this.divider4 = divider4;
        this.errorText = errorText;
        this.retryText = retryText;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.buttonLabelText = buttonLabelText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
