/*
 * Holds every view of one transaction-details row. Each detail has a label and a value view: the
 * address, three comments, the hash, the network, the token and the wallet id. Image views serve
 * the address and hash actions, the wallet-id copy button and the network and token icons, and a
 * plain view draws the bottom divider. All views are final and set once in the constructor. The
 * listeners and body variables are mutable and stay null until assigned.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners;

/** Data-binding base of ItemTransactionDetailsBinding (fields and variables of its layout). */
public abstract class TransactionDetailsBindingBase extends ViewDataBinding {
    public final MaterialTextView addressLabel;
    public final ShapeableImageView addressActionButton;
    public final MaterialTextView addressValue;
    public final MaterialTextView comment1Label;
    public final MaterialTextView comment1Value;
    public final MaterialTextView comment2Label;
    public final MaterialTextView comment2Value;
    public final MaterialTextView comment3Label;
    public final MaterialTextView comment3Value;
    public final MaterialTextView hashLabel;
    public final ShapeableImageView hashActionButton;
    public final MaterialTextView hashValue;
    /**
     * This is a bare View rather than a text or image view, so only its layout and visibility can
     * be driven from here.
     */
    public final View bottomDivider;
    public final MaterialTextView networkLabel;
    public final ShapeableImageView networkIconView;
    public final MaterialTextView networkNameValue;
    public final MaterialTextView tokenLabel;
    public final ShapeableImageView tokenIconView;
    public final MaterialTextView tokenNameValue;
    public final ShapeableImageView walletIdCopyButton;
    public final MaterialTextView walletIdLabel;
    public final MaterialTextView walletIdValue;
    /**
     * These two variables are not final, unlike the views, so the row's data and callbacks can be
     * replaced after the binding is built.
     */
    public TransactionBodyListeners listeners;
    public TransactionItem.Body body;

    /**
     * Apart from bindingComponent and root, the parameters follow the field declaration order one
     * to one. Swapping two arguments of the same type still compiles but stores views in the wrong
     * fields.
     */
    protected TransactionDetailsBindingBase(Object bindingComponent, View root, MaterialTextView addressLabel, ShapeableImageView addressActionButton, MaterialTextView addressValue, MaterialTextView comment1Label, MaterialTextView comment1Value, MaterialTextView comment2Label, MaterialTextView comment2Value, MaterialTextView comment3Label, MaterialTextView comment3Value, MaterialTextView hashLabel, ShapeableImageView hashActionButton, MaterialTextView hashValue, View bottomDivider, MaterialTextView networkLabel, ShapeableImageView networkIconView, MaterialTextView networkNameValue, MaterialTextView tokenLabel, ShapeableImageView tokenIconView, MaterialTextView tokenNameValue, ShapeableImageView walletIdCopyButton, MaterialTextView walletIdLabel, MaterialTextView walletIdValue) {
        // A local field count of 0 reserves no listener slots, so this base watches no observable
        // values.
        super(bindingComponent, root, 0);
        this.addressLabel = addressLabel;
        this.addressActionButton = addressActionButton;
        this.addressValue = addressValue;
        this.comment1Label = comment1Label;
        this.comment1Value = comment1Value;
        this.comment2Label = comment2Label;
        this.comment2Value = comment2Value;
        this.comment3Label = comment3Label;
        this.comment3Value = comment3Value;
        this.hashLabel = hashLabel;
        this.hashActionButton = hashActionButton;
        this.hashValue = hashValue;
        this.bottomDivider = bottomDivider;
        this.networkLabel = networkLabel;
        this.networkIconView = networkIconView;
        this.networkNameValue = networkNameValue;
        this.tokenLabel = tokenLabel;
        this.tokenIconView = tokenIconView;
        this.tokenNameValue = tokenNameValue;
        this.walletIdCopyButton = walletIdCopyButton;
        this.walletIdLabel = walletIdLabel;
        this.walletIdValue = walletIdValue;
    }
}
