/*
 * Abstract data-binding base for a wallet-main row with balance, send, swap and bridge controls.
 * The views are fixed at construction. The listeners variable is mutable, and the row item is
 * bound through the subclass's setVariable.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataListeners;

/** Data-binding base of expects (fields and variables of its layout). */
public abstract class WalletMainDataBinding extends ViewDataBinding {
    public final MaterialTextView balanceBlurValue;
    public final ShapeableImageView balanceVisibilityBtn;
    /**
     * Each progress view sits beside a button with the same prefix, such as swapBtn and
     * swapBtnProgress.
     */
    public final AppCompatImageView bridgeBtnProgress;
    public final MaterialTextView bridgeLabel;
    public final ShapeableImageView copyAddressBtn;
    public final ShapeableImageView sendBtn;
    public final AppCompatImageView sendBtnProgress;
    public final AppCompatImageView swapBtn;
    public final AppCompatImageView swapBtnProgress;
    public final MaterialTextView sendName;
    public final MaterialTextView wallletBalanceInUsd;
    /**
     * Null until assigned; it is not set by the constructor.
     */
    public WalletMainDataListeners mListeners;

    protected WalletMainDataBinding(Object bindingComponent, View root, MaterialTextView balanceBlurValue, ShapeableImageView balanceVisibilityBtn, AppCompatImageView bridgeBtnProgress, MaterialTextView bridgeLabel, ShapeableImageView copyAddressBtn, ShapeableImageView sendBtn, AppCompatImageView sendBtnProgress, AppCompatImageView swapBtn, AppCompatImageView swapBtnProgress, MaterialTextView sendName, MaterialTextView wallletBalanceInUsd) {
        // No observed local fields are reserved.
        super(bindingComponent, root, 0);
        this.balanceBlurValue = balanceBlurValue;
        this.balanceVisibilityBtn = balanceVisibilityBtn;
        this.bridgeBtnProgress = bridgeBtnProgress;
        this.bridgeLabel = bridgeLabel;
        this.copyAddressBtn = copyAddressBtn;
        this.sendBtn = sendBtn;
        this.sendBtnProgress = sendBtnProgress;
        this.swapBtn = swapBtn;
        this.swapBtnProgress = swapBtnProgress;
        this.sendName = sendName;
        this.wallletBalanceInUsd = wallletBalanceInUsd;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(WalletMainDataItem item) {
        // The boolean from setVariable is discarded, so if the subclass does not handle id 9, the
        // item is dropped without any error.
        setVariable(9, item);
    }
}
