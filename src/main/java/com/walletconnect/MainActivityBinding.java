/*
 * Data binding for a layout whose root is a FrameLayout. It stores the view model variable and
 * tracks a dirty flag, but executeBindings pushes nothing to views and only clears the flag.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.veltero.app.ui.activity.main.MainActivityContract;
import com.veltero.wallet.R;

public final class MainActivityBinding extends MainActivityBindingBase {
    /**
     * -1 sets every bit, so the binding reads as dirty until invalidateAll narrows the flag to 2
     * at the end of construction.
     */
    public long dirtyFlags = -1;

    public MainActivityBinding(View root) {
        super(root, 0, null);
        // Maps a single bound view from the root. Index 0 is the FrameLayout, whose tag is cleared
        // before this binding tags the root.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. requestRebind is called after the lock is released.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 22 selects the viewModel variable. It is stored without setting a dirty bit or
        // requesting a rebind. Any other id returns false so the caller knows it was not handled.
        if (22 == variableId) {
            this.viewModel = (MainActivityContract.ViewModel) variable;
        } else {
            z = false;
        }
        return z;
    }
}
