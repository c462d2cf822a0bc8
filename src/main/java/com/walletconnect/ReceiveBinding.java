/*
 * Abstract data-binding base for the receive screen. It holds title and address texts, a QR image,
 * a logo, a header, copy and share buttons, and a settable view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.receive.ReceiveContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReceiveBinding extends ViewDataBinding {
    public ReceiveContract.ViewModel viewModel;
    public final MaterialTextView titleText;
    public final ShapeableImageView qrImage;
    public final MaterialTextView addressText;
    public final HeaderView header;
    public final MaterialButton copyButton;
    public final MaterialButton shareButton;
    public final ShapeableImageView logoImage;

    public ReceiveBinding(Object bindingComponent, View view, MaterialTextView titleText, ShapeableImageView qrImage, MaterialTextView addressText, HeaderView header, MaterialButton copyButton, MaterialButton shareButton, ShapeableImageView logoImage) {
        // The 3 passed up is the number of observable local fields this layout tracks, so three
        // field slots are reserved for it.
        super(bindingComponent, view, 3);
        // Each view is kept in a final field, so the binding's view references never change after
        // construction.
        this.titleText = titleText;
        this.qrImage = qrImage;
        this.addressText = addressText;
        this.header = header;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.logoImage = logoImage;
    }
}
