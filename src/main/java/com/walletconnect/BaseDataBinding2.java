/*
 * Abstract binding base holding three untyped variable slots; the constructor reorders its
 * arguments into ViewDataBinding's component, root, field-count order.
 */
package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding2 extends ViewDataBinding {
    /** The text TitleTextBinding shows (variable 9). */
    public Object text;

    public BaseDataBinding2(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public Object primaryHolder;

    public Object secondaryHolder;
}
