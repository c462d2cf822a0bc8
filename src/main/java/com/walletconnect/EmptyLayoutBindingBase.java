package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Data-binding base of EmptyLayoutBinding (fields and variables of its layout). */
public abstract class EmptyLayoutBindingBase extends ViewDataBinding {

    protected EmptyLayoutBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
