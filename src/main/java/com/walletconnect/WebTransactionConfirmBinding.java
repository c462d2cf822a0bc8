/*
 * Holds typed references to the web transaction confirmation layout: an included two-text binding,
 * a confirm button, two text views and an icon. It also holds the view model a concrete binding
 * renders. The view fields are final and set in the constructor, while viewModel stays null until
 * assigned later.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebTransactionConfirmBinding extends ViewDataBinding {
    public final ViewTwoTextBinding includedLayout;
    public final MaterialButton confirmButton;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    public final ShapeableImageView iconImage;
    public WebTransactionConfirmContract.ViewModel viewModel;

    public WebTransactionConfirmBinding(Object obj, View view, ViewTwoTextBinding includedLayout, MaterialButton materialButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, ShapeableImageView shapeableImageView) {
        // 3 is the number of observable local fields a subclass may register.
        super(obj, view, 3);
        this.includedLayout = includedLayout;
        this.confirmButton = materialButton;
        this.primaryText = materialTextView;
        this.secondaryText = materialTextView2;
        this.iconImage = shapeableImageView;
    }
}
