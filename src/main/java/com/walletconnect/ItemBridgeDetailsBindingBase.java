/*
 * Holds the eight views of a bridge-details row and the BridgeDetailsItem that a concrete binding
 * subclass reads to fill them. The constructor sets each view once, in the order of its
 * parameters, so a subclass must pass them in that same order.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Data-binding base of ItemBridgeDetailsBinding (fields and variables of its layout). */
public abstract class ItemBridgeDetailsBindingBase extends ViewDataBinding {
    public final MaterialTextView bridgeAmount;
    public final MaterialTextView amountText;
    public final MaterialTextView feeText;
    public final MaterialTextView gasText;
    public final MaterialTextView gasValueText;
    /**
     * Despite its name, position is a text view, not an index.
     */
    public final MaterialTextView position;
    public final MaterialTextView targetText;
    public final ShapeableImageView targetIconImage;
    /**
     * This is the one public variable, and it stays null until a subclass assigns it.
     */
    public BridgeDetailsItem item;

    protected ItemBridgeDetailsBindingBase(Object bindingComponent, View root, MaterialTextView bridgeAmount, MaterialTextView amountText, MaterialTextView feeText, MaterialTextView gasText, MaterialTextView gasValueText, MaterialTextView position, MaterialTextView targetText, ShapeableImageView targetIconImage) {
        // A count of zero means this base tracks no observable local fields of its own.
        super(bindingComponent, root, 0);
        this.bridgeAmount = bridgeAmount;
        this.amountText = amountText;
        this.feeText = feeText;
        this.gasText = gasText;
        this.gasValueText = gasValueText;
        this.position = position;
        this.targetText = targetText;
        this.targetIconImage = targetIconImage;
    }
}
