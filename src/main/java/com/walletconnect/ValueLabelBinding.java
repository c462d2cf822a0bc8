/*
 * Holds label and value views in untyped fields. The first constructor stores both views, while
 * the second leaves labelView, valueView and extra null. Note that the two constructors pass their
 * arguments to super in different orders.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class ValueLabelBinding extends ViewDataBinding {
    public Object labelView;
    public Object valueView;
    public Object extra;

    public ValueLabelBinding(Object bindingComponent, View root, int localFieldCount, View label, MaterialTextView value) {
        super(bindingComponent, root, localFieldCount);
        this.labelView=label;
        this.valueView=value;
    }

    public ValueLabelBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
