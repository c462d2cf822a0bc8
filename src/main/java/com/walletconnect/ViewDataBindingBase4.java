/*
 * Abstract data-binding base for one row of a token filter dialog. It keeps the row's views fixed
 * at construction and three mutable variables: the selection callback, the token item and whether
 * it is selected.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem;

/** Data-binding base of DialogFilterTokenItemBinding (fields and variables of its layout). */
public abstract class ViewDataBindingBase4 extends ViewDataBinding {
    public final ShapeableImageView iconView;
    public final ShapeableImageView placeholderView;
    /**
     * A ConstraintLayout Barrier, which only positions other views and draws nothing.
     */
    public final Barrier barrier;
    public final MaterialTextView nameView;
    public final ShapeableImageView selectedView;
    public OnSelected onSelected;
    public DialogFilterTokenItem item;
    /**
     * A boxed Boolean, so it can be null as well as true or false until assigned.
     */
    public Boolean selected;

    protected ViewDataBindingBase4(Object bindingComponent, View root, ShapeableImageView iconView, ShapeableImageView placeholderView, Barrier barrier, MaterialTextView nameView, ShapeableImageView selectedView) {
        // No observed local fields; every change arrives through the plain variables.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.placeholderView = placeholderView;
        this.barrier = barrier;
        this.nameView = nameView;
        this.selectedView = selectedView;
    }
}
