/*
 * Holds the token-add layout's views, passed in once by a subclass's constructor, and the view
 * model variable that the binding expressions read.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.token.add.TokenAddContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of TokenAddBinding (fields and variables of its layout). */
public abstract class TokenAddBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and is set once from the constructor's arguments.
     */
    public final MaterialTextView balanceText;
    public final MaterialTextView decimalsText;
    public final HeaderView headerView;
    public final MaterialTextView nameText;
    public final MaterialButton confirmButton;
    public final MaterialTextView symbolText;
    public final ShapeableImageView iconView;
    /**
     * Not set by the constructor, so it stays null until a view model is assigned.
     */
    public com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel viewModel;

    protected TokenAddBindingBase(Object bindingComponent, View root, MaterialTextView balanceText, MaterialTextView decimalsText, HeaderView headerView, MaterialTextView nameText, MaterialButton confirmButton, MaterialTextView symbolText, ShapeableImageView iconView) {
        // The 5 is ViewDataBinding's local field count: the number of observable field slots the
        // base allocates for the subclass to track.
        super(bindingComponent, root, 5);
        this.balanceText = balanceText;
        this.decimalsText = decimalsText;
        this.headerView = headerView;
        this.nameText = nameText;
        this.confirmButton = confirmButton;
        this.symbolText = symbolText;
        this.iconView = iconView;
    }
}
