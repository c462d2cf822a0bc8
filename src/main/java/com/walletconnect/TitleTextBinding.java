/*
 * Single-value binding that shows a text variable in the bound MaterialTextView. It uses two dirty
 * bits: 1 when the text variable is set and 2 for a full invalidate.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding extends BaseDataBinding2 {
    public long dirtyFlags;

    public TitleTextBinding(View view, int count, Object bindingComponent) {
        super(view, count, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String element = (String) this.text;
        // Mask 3 lets either a new text or a full invalidate rewrite the view; a null text is
        // passed through to setText.
        if ((flags & 3L) != 0L) {
            TextBindings.setText(((MaterialTextView) this.primaryHolder), element);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 9 is accepted; any other id leaves the text unchanged and returns false.
        if (9 == variableId) {
            this.text = (String) value;
            synchronized (this) {
                this.dirtyFlags = 0x1L | this.dirtyFlags;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
