/*
 * Holds the four views of a balance-token row, with the listener, token entity and selected flag
 * that a concrete binding subclass reads when it binds. The views are fixed in the constructor,
 * while the three variables stay public and can change.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;

/** Data-binding base of BalanceTokenItemBinding2 (fields and variables of its layout). */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView iconImage;
    public final MaterialTextView nameText;
    public final ShapeableImageView selectedImage;
    public final MaterialTextView symbolText;
    public OnSelected listener;
    public BalanceTokenEntity item;
    /**
     * This is a boxed Boolean, so selected can be null until a value is assigned.
     */
    public Boolean selected;

    protected ItemBindingBase(Object bindingComponent, View root, ShapeableImageView iconImage, MaterialTextView nameText, ShapeableImageView selectedImage, MaterialTextView symbolText) {
        // A count of zero means this base tracks no observable local fields of its own.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.selectedImage = selectedImage;
        this.symbolText = symbolText;
    }
}
