package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners;

/** Data-binding base of PayOrderDetailsStatusBinding (fields and variables of its layout). */
public abstract class DataBindingBaseAlt extends ViewDataBinding {
    public final ConstraintLayout repeatLabel;
    public final MaterialTextView shareLabel;
    public final MaterialTextView titleText;
    public final MaterialTextView containerView;
    public PayOrderDetailsStatusListeners listeners;

    protected DataBindingBaseAlt(View root, ConstraintLayout repeatLabel, MaterialTextView shareLabel, MaterialTextView titleText, MaterialTextView containerView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.repeatLabel = repeatLabel;
        this.shareLabel = shareLabel;
        this.titleText = titleText;
        this.containerView = containerView;
    }
}
