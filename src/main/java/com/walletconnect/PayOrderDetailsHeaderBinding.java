/*
 * Abstract data binding for an order-details header that keeps the avatar image, icon image and
 * title text views taken from the layout, and leaves setting the header item to a subclass through
 * setItem.
 */
package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayOrderDetailsHeaderBinding extends ViewDataBinding {
    public PayOrderDetailsHeaderItem item;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView iconImage;
    public final MaterialTextView titleView;

    public PayOrderDetailsHeaderBinding(Object _bindingComponent, View _root, ShapeableImageView avatarImage, ShapeableImageView iconImage, MaterialTextView titleView) {
        // Zero local fields are passed, so this binding tracks no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleView = titleView;
    }

    public abstract void setItem(PayOrderDetailsHeaderItem item);
}
