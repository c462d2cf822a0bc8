/*
 * Holds the main activity layout's viewModel variable for the generated subclass, and passes the
 * binding component, root view and observed-field count on to ViewDataBinding.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.activity.main.MainActivityContract;

/** Data-binding base of MainActivityBinding (the variables of its layout). */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    public MainActivityContract.ViewModel viewModel;

    protected MainActivityBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
