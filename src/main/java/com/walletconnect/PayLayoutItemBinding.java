package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;

/** Data-binding base of PayTokenItemBinding (fields and variables of its layout). */
public abstract class PayLayoutItemBinding extends ViewDataBinding {
    public final ShapeableImageView constraintLayout;
    public final MaterialTextView textViewLabel;
    public PayTokenEntity extraObjectOne;
    public OnSelected extraObjectTwo;
    public ShapeableImageView viewRoot;

    protected PayLayoutItemBinding(Object bindingComponent, View root, ShapeableImageView constraintLayout, MaterialTextView textViewLabel) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.textViewLabel = textViewLabel;
    }
}
