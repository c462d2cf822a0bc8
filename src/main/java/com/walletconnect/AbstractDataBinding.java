/*
 * Abstract view data binding that keeps one untyped bound item in a public field.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class AbstractDataBinding extends ViewDataBinding {
    public Object item;

    public AbstractDataBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
