/*
 * Holds, for a generated subclass, the approval screen's buttons, texts, icons and header, all
 * fixed at construction. It also holds the ApproveContract.ViewModel that the subclass binds them
 * to, which stays null until it is assigned.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of FragmentApproveBinding (fields and variables of its layout). */
public abstract class FragmentApproveBindingBase extends ViewDataBinding {
    public final MaterialButton approveButton;
    public final MaterialTextView contractText;
    public final MaterialTextView amountText;
    public final MaterialTextView amountUsdText;
    public final MaterialButton cancelButton;
    public final HeaderView header;
    public final MaterialTextView commentText;
    public final ShapeableImageView networkIconImage;
    public final ShapeableImageView shareButton;
    public final ShapeableImageView tokenIconImage;
    public final MaterialTextView tokenSymbolText;
    public final MaterialTextView networkNameText;
    /**
     * Not final, unlike the views: it is assigned after construction.
     */
    public ApproveContract.ViewModel viewModel;

    /**
     * The views arrive in this parameter order and are stored as given, so a subclass must pass
     * them in the same order.
     */
    protected FragmentApproveBindingBase(Object bindingComponent, View root, MaterialButton approveButton, MaterialTextView contractText, MaterialTextView amountText, MaterialTextView amountUsdText, MaterialButton cancelButton, HeaderView header, MaterialTextView commentText, ShapeableImageView networkIconImage, ShapeableImageView shareButton, ShapeableImageView tokenIconImage, MaterialTextView tokenSymbolText, MaterialTextView networkNameText) {
        // 6 is the number of observable local fields the data-binding runtime tracks for this
        // layout.
        super(bindingComponent, root, 6);
        this.approveButton = approveButton;
        this.contractText = contractText;
        this.amountText = amountText;
        this.amountUsdText = amountUsdText;
        this.cancelButton = cancelButton;
        this.header = header;
        this.commentText = commentText;
        this.networkIconImage = networkIconImage;
        this.shareButton = shareButton;
        this.tokenIconImage = tokenIconImage;
        this.tokenSymbolText = tokenSymbolText;
        this.networkNameText = networkNameText;
    }
}
