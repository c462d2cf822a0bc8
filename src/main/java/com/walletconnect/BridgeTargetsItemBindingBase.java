/*
 * Holds the views of one bridge target row's layout for a generated binding subclass. The
 * constructor stores seven views, and the item and binding data variables start null until the row
 * is bound.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyView;

/** Data-binding base of views (fields and variables of its layout). */
public abstract class BridgeTargetsItemBindingBase extends ViewDataBinding {
    public final AmountView amountView;
    public final ShapeableImageView bonusInfoView;
    public final MaterialTextView forTextView;
    public final SwitchCompat checkedView;
    public final MaterialTextView addTextView;
    public final CurrencyView targetView;
    public final CurrencyView targetTokenView;
    /**
     * item and bindingData are not set by the constructor, so both are null until a bind assigns
     * them.
     */
    public com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets.Item item;
    public com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsBindingData bindingData;

    /**
     * Two pairs share a type: forTextView and addTextView are both MaterialTextView, and
     * targetView and targetTokenView are both CurrencyView. Swapping either pair at a call site
     * still compiles but stores the wrong view in each field.
     */
    protected BridgeTargetsItemBindingBase(Object bindingComponent, View root, AmountView amountView, ShapeableImageView bonusInfoView, MaterialTextView forTextView, SwitchCompat checkedView, MaterialTextView addTextView, CurrencyView targetView, CurrencyView targetTokenView) {
        // Fifteen is the count of local observable fields handed to ViewDataBinding for this
        // layout.
        super(bindingComponent, root, 15);
        this.amountView = amountView;
        this.bonusInfoView = bonusInfoView;
        this.forTextView = forTextView;
        this.checkedView = checkedView;
        this.addTextView = addTextView;
        this.targetView = targetView;
        this.targetTokenView = targetTokenView;
    }
}
