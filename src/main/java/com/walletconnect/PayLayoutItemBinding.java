/*
 * Base binding for a token row. It stores the image and label views of its layout and declares two
 * variables, a PayTokenEntity and an OnSelected callback, for a concrete binding to fill.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;

/** Data-binding base of PayTokenItemBinding (fields and variables of its layout). */
public abstract class PayLayoutItemBinding extends ViewDataBinding {
    public final ShapeableImageView viewRoot;
    public final MaterialTextView textViewLabel;
    public PayTokenEntity extraObjectOne;
    public OnSelected extraObjectTwo;

    protected PayLayoutItemBinding(Object bindingComponent, View root, ShapeableImageView viewRoot, MaterialTextView textViewLabel) {
        // The 0 passed on means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.viewRoot = viewRoot;
        this.textViewLabel = textViewLabel;
    }
}
