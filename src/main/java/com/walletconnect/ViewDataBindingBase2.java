/*
 * Abstract data-binding base for an order-message row, holding final references to its text and
 * image views. The row's message and click handler are mutable variables. Callers set them through
 * the two abstract setters, and the subclass decides how those values reach the views.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.activity.main.OrderMessageEntity;

/** Data-binding base of OrderMessageBinding (fields and variables of its layout). */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final MaterialTextView amountView;
    public final ShapeableImageView cardView;
    public final ShapeableImageView iconView;
    public final ShapeableImageView swapToView;
    public final ShapeableImageView swapFromView;
    public final ShapeableImageView tokenView;
    public final MaterialTextView messageView;
    public final ShapeableImageView messageIconView;
    public final MaterialTextView titleView;
    /**
     * Both variables stay null until the setters below are called.
     */
    public OrderMessageEntity orderMessage;
    public View.OnClickListener clickHandler;

    protected ViewDataBindingBase2(Object bindingComponent, View root, MaterialTextView amountView, ShapeableImageView cardView, ShapeableImageView iconView, ShapeableImageView swapToView, ShapeableImageView swapFromView, ShapeableImageView tokenView, MaterialTextView messageView, ShapeableImageView messageIconView, MaterialTextView titleView) {
        // Zero observed local fields: nothing observable is tracked, so the views change only when
        // a setter is called.
        super(bindingComponent, root, 0);
        this.amountView = amountView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.swapToView = swapToView;
        this.swapFromView = swapFromView;
        this.tokenView = tokenView;
        this.messageView = messageView;
        this.messageIconView = messageIconView;
        this.titleView = titleView;
    }

    /**
     * Declared here so a holder can bind a message through the base type without knowing the
     * concrete subclass.
     */
    public abstract void setOrderMessage(OrderMessageEntity orderMessage);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
