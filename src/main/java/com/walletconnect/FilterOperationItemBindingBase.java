/*
 * Gives a generated subclass the views of one operation-filter row, fixed at construction, and
 * three bindable variables: the selection listener, the row's item and whether it is selected.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem;

/** Data-binding base of FilterOperationItemBinding (fields and variables of its layout). */
public abstract class FilterOperationItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView typeImage;
    public final ShapeableImageView allImage;
    public final Barrier barrier;
    public final MaterialTextView titleText;
    public final ShapeableImageView checkImage;
    public OnSelected listener;
    public DialogFilterOperationItem item;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean selected;

    protected FilterOperationItemBindingBase(Object bindingComponent, View root, ShapeableImageView typeImage, ShapeableImageView allImage, Barrier barrier, MaterialTextView titleText, ShapeableImageView checkImage) {
        // Zero: this layout registers no observable local fields.
        super(bindingComponent, root, 0);
        this.typeImage = typeImage;
        this.allImage = allImage;
        this.barrier = barrier;
        this.titleText = titleText;
        this.checkImage = checkImage;
    }
}
