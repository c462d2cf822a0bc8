/*
 * Abstract data-binding base for a token row. It keeps two image views and six text views handed
 * in by the subclass's constructor, plus mutable item and listeners fields. Concrete subclasses
 * supply setItem.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

abstract public class WalletMainTokenBinding extends ViewDataBinding {

    public final ShapeableImageView mainIcon;
    public final ShapeableImageView secondaryIcon;
    public final MaterialTextView primaryLabel;
    public final MaterialTextView secondaryLabel;
    public final MaterialTextView amountLabel;
    public final MaterialTextView priceLabel;
    public final MaterialTextView amountUsdLabel;
    public final MaterialTextView balanceLabel;

    /**
     * Both fields start as null, and nothing in this class assigns them; keeping them current
     * falls to subclasses.
     */
    public WalletMainTokenItem item;
    public WalletMainTokenListeners listeners;


    public WalletMainTokenBinding(View root,
                                     ShapeableImageView mainIcon,
                                     ShapeableImageView secondaryIcon,
                                     MaterialTextView primaryLabel,
                                     MaterialTextView secondaryLabel,
                                     MaterialTextView amountLabel,
                                     MaterialTextView priceLabel,
                                     MaterialTextView amountUsdLabel,
                                     MaterialTextView balanceLabel,
                                     Object bindingComponent) {
        // The third argument is ViewDataBinding's count of observed local fields. Passing 0 means
        // this binding sets up no observable-field listeners.
        super(bindingComponent, root, 0);

        this.mainIcon = mainIcon;
        this.secondaryIcon = secondaryIcon;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.amountLabel = amountLabel;
        this.priceLabel = priceLabel;
        this.amountUsdLabel = amountUsdLabel;
        this.balanceLabel = balanceLabel;

    }


    /**
     * Abstract here, so each concrete binding decides how storing an item marks its state dirty.
     */
    public abstract void setItem(WalletMainTokenItem item);
}
