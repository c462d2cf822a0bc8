/*
 * Concrete binding for a two-line row that shows a title text and a value text. Both strings enter
 * through setters, and each setter sets the one dirty bit and requests a rebind. executeBindings
 * then writes both strings to the views provided by the base class.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.TextBindings;

/**
 * Binding of layout/view_two_text, an included row: a label (its title) over a value, both set by the
 * including binding through {@link #setTitle} and {@link #setValue}.
 */
public final class ViewTwoTextBinding extends ValueLabelBinding {
    /**
     * Starts with every bit set, so the first executeBindings always writes both texts.
     */
    private long mDirtyFlags = -1L;
    private String title;
    private String value;

    public ViewTwoTextBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ViewTwoTextBinding(View root, Object[] bindings) {
        // bindings[1] and bindings[2] become the base class's label and value views, in that
        // order.
        super(null, root, 0, (View) bindings[1], (MaterialTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty();
    }

    public void setValue(String value) {
        this.value = value;
        markDirty();
    }

    /**
     * A single bit covers both strings, so changing either rewrites both views.
     */
    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the title and value are reachable only through their setters, not through
        // variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returns early when nothing changed, skipping both view writes.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0L;
        }
        // The fields are read after the lock is released, so a setter running now sets the bit
        // again and causes one more pass.
        TextBindings.setText((TextView) labelView, title);
        TextBindings.setText((TextView) valueView, value);
    }
}
