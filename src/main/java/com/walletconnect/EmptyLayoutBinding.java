package com.walletconnect;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.R;

/**
 * This layout has no bound expressions. Executing only clears the pending flag, V never
 * invalidates, and a0 accepts any variable without storing it.
 */
public final class EmptyLayoutBinding extends EmptyLayoutBindingBase {

    public long pendingFlags = -1;


    public EmptyLayoutBinding(View view2) {
        super(view2, 0, null);
        Object[] objects = androidx.databinding.a.U(view2, 1, null, null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view2.setTag(R.id.dataBinding, this);
        S();
    }

    @Override
    public final void N() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void S() {
        synchronized (this) {
            // A single pending bit forces one empty pass.
            pendingFlags = 1;
        }
        X();
    }

    @Override
    public final boolean V(int n, int n2, Object o) {
        return false;
    }

    @Override
    public final boolean a0(int variableId, Object value) {
        return true;
    }
}
