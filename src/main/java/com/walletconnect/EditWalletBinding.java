/*
 * Holds typed references to the views of the edit-wallet layout, plus the view model that a
 * concrete binding subclass renders. All view fields are final and assigned once in the
 * constructor; only viewModel can change.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditWalletBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final MaterialTextView descriptionText;
    public final ConstraintLayout firstLayout;
    public final HeaderView header;
    public final InputView nameInput;
    public final InputView passwordInput;
    /**
     * The constructor does not set this field. It stays null until something assigns it, so code
     * reading it has to allow for null.
     */
    public EditWalletContract.ViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondLayout;
    public final MaterialTextView titleText;
    public final ConstraintLayout thirdLayout;

    /**
     * Argument order differs from field order. The first layout becomes rootLayout, the three
     * further layouts fill firstLayout to thirdLayout, and the two InputViews become nameInput
     * then passwordInput. Swapping arguments therefore silently swaps views.
     */
    public EditWalletBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, View view2, View view3, View view4, HeaderView headerView, MaterialTextView materialTextView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, InputView inputView, InputView inputView2, MaterialTextView materialTextView2) {
        // 4 is the number of observable local fields a subclass can register with the base
        // binding.
        super(obj, view, 4);
        this.rootLayout = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.divider1 = view2;
        this.divider2 = view3;
        this.divider3 = view4;
        this.header = headerView;
        this.titleText = materialTextView;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.thirdLayout = constraintLayout4;
        this.nameInput = inputView;
        this.passwordInput = inputView2;
        this.descriptionText = materialTextView2;
    }
}
