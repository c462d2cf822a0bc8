package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Data-binding base of QrCodeBinding (fields and variables of its layout). */
public abstract class DataBindingBase2 extends ViewDataBinding {

    protected DataBindingBase2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
