/*
 * Abstract data-binding base holding the row variables and three or four view references. Each
 * constructor registers no observable fields and stores its views, while amountView, onSelected
 * and item start null.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.veltero.app.ui.adapters.OnSelected;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shared base for several amountView layouts. Each constructor maps its own view types onto the same
 * three view fields, so callers must cast iconView and balanceView to the type their layout
 * supplies.
 */
public abstract class ItemTokenFilterBinding extends ViewDataBinding {

    public OnSelected onSelected;

    public Object amountView;

    /** The row's second variable (a network row's selected flag). */
    public Object item;

    public final MaterialTextView titleView;

    /**
     * Typed as View because layouts supply either a ShapeableImageView or a MaterialTextView here.
     */
    public final View iconView;

    public final View balanceView;

    /**
     * Set only by the four-text and FrameLayout constructors, and null otherwise.
     */
    public Object extraView;

    /**
     * This overload and the next share parameter types and differ only in their order, so swapping
     * the image and text arguments picks the other constructor and changes which view lands in
     * balanceView.
     */
    public ItemTokenFilterBinding(Object bindingComponent, View root, ShapeableImageView iconView, MaterialTextView titleView, ShapeableImageView balanceView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.balanceView = balanceView;
    }

    public ItemTokenFilterBinding(Object bindingComponent, View root, ShapeableImageView iconView, ShapeableImageView balanceView, MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.balanceView = balanceView;
        this.titleView = titleView;
    }

    /**
     * All four views are text views, and iconView holds a MaterialTextView, so it must not be cast
     * to an image view.
     */
    public ItemTokenFilterBinding(Object bindingComponent, View root, MaterialTextView titleView, MaterialTextView balanceView, MaterialTextView iconView, MaterialTextView extraView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.balanceView = balanceView;
        this.iconView = iconView;
        this.extraView = extraView;
    }

    /**
     * Takes the root first and the binding component last, the only overload in that order.
     */
    public ItemTokenFilterBinding(View root, ShapeableImageView iconView, MaterialTextView titleView, MaterialTextView balanceView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.balanceView = balanceView;
    }

    public ItemTokenFilterBinding(Object bindingComponent, View root, MaterialTextView titleView, ShapeableImageView iconView, MaterialTextView balanceView, FrameLayout extraView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.balanceView = balanceView;
        this.extraView = extraView;
    }
}
