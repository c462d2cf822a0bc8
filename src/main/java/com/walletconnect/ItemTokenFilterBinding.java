package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.veltero.app.ui.adapters.OnSelected;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shared base for several item layouts. Each constructor maps its own view types onto the same
 * three view fields, so callers must cast leadingView and trailingView to the type their layout
 * supplies.
 */
public abstract class ItemTokenFilterBinding extends ViewDataBinding {

    public OnSelected onSelected;

    public Object item;

    public final MaterialTextView textView;

    public final View leadingView;

    public final View trailingView;

    /**
     * Set only by the two constructors that take a fourth view, and null otherwise.
     */
    public Object extraView;

    public ItemTokenFilterBinding(Object bindingComponent, View root, ShapeableImageView leadingView, MaterialTextView textView, ShapeableImageView trailingView) {
        // Passes zero observable field slots to the binding base.
        super(bindingComponent, root, 0);
        this.leadingView = leadingView;
        this.textView = textView;
        this.trailingView = trailingView;
    }

    public ItemTokenFilterBinding(Object bindingComponent, View root, ShapeableImageView leadingView, ShapeableImageView trailingView, MaterialTextView textView) {
        super(bindingComponent, root, 0);
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.textView = textView;
    }

    public ItemTokenFilterBinding(Object bindingComponent, View root, MaterialTextView textView, MaterialTextView trailingView, MaterialTextView leadingView, MaterialTextView extraView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.trailingView = trailingView;
        this.leadingView = leadingView;
        this.extraView = extraView;
    }

    public ItemTokenFilterBinding(View root, ShapeableImageView leadingView, MaterialTextView textView, MaterialTextView trailingView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
    }

    public ItemTokenFilterBinding(Object bindingComponent, View root, MaterialTextView textView, ShapeableImageView leadingView, MaterialTextView trailingView, FrameLayout extraView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.extraView = extraView;
    }
}
