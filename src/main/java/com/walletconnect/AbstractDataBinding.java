package com.walletconnect;

import android.view.View;

/**
 * Adds an untyped item field. The constructor passes all three arguments through unchanged.
 */
public abstract class AbstractDataBinding extends androidx.databinding.a {
    public Object item;

    public AbstractDataBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
