package com.walletconnect;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding extends BaseDataBinding2 {
    public long dirtyFlags;

    public TitleTextBinding(View view, int count, Object bindingComponent) {
        super(view, count, bindingComponent);
    }

    @Override
    public final void N() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String element = (String) this.text;
        // a0 sets bit 1 and S() sets bit 2, so mask 3 rebinds the text after either.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(((MaterialTextView) this.primaryHolder), element);
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.X();
    }

    @Override
    public final boolean V(int localFieldId, int fieldId, Object object) {
        // Has no observable fields, so this never marks anything dirty.
        return false;
    }

    @Override
    public final boolean a0(int variableId, Object value) {
        if (9 == variableId) {
            // Variable id 9 is the text. Setting it marks bit 1 and schedules a rebind.
            this.text = (String) value;
            synchronized (this) {
                this.dirtyFlags = 0x1L | this.dirtyFlags;
            }
            this.r(9);
            this.X();
            return true;
        }
        return false;
    }
}
