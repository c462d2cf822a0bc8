/*
 * Data binding for a layout whose only bound view is its root ConstraintLayout and which has no
 * variables; pendingFlags is 1 after invalidation and 0 once executeBindings runs, and that is all
 * hasPendingBindings reports.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.R;

public final class EmptyLayoutBinding extends EmptyLayoutBindingBase {

    public long pendingFlags = -1;


    public EmptyLayoutBinding(View view2) {
        super(view2, 0, null);
        // Maps a single binding slot, with index 0 being the root view.
        Object[] objects = ViewDataBinding.mapBindings(null, view2, 1, null, null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value without storing either.
        return true;
    }
}
