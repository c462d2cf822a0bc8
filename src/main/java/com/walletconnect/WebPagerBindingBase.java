/*
 * Holds the web pager screen's address input, bar, navigation buttons and page counter, plus its
 * view model, for a concrete subclass that inflates the layout and passes each view into the
 * protected constructor. The eleven view fields are final and fixed once built, and viewModel is
 * the only mutable member.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.web.pager.WebPagerContract;

/** Data-binding base of WebPagerFragmentBindingImpl (fields and variables of its layout). */
public abstract class WebPagerBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat addPageButton;
    public final TextInputEditText urlInput;
    public final ShapeableImageView backButton;
    public final ConstraintLayout barLayout;
    public final MaterialTextView secondaryBar;
    public final ShapeableImageView dismissButton;
    public final ShapeableImageView clearAddressButton;
    public final ConstraintLayout forwardButton;
    public final MaterialTextView pageCountText;
    public final ShapeableImageView pagesButton;
    public final ShapeableImageView updateButton;
    /**
     * The constructor never sets this, so it is null until assigned, and expressions reading it
     * see null before then.
     */
    public WebPagerContract.ViewModel viewModel;

    protected WebPagerBindingBase(Object bindingComponent, View root, LinearLayoutCompat addPageButton, TextInputEditText urlInput, ShapeableImageView backButton, ConstraintLayout barLayout, MaterialTextView secondaryBar, ShapeableImageView dismissButton, ShapeableImageView clearAddressButton, ConstraintLayout forwardButton, MaterialTextView pageCountText, ShapeableImageView pagesButton, ShapeableImageView updateButton) {
        // Six is the observable local field count handed to ViewDataBinding, which keeps one
        // listener slot for each.
        super(bindingComponent, root, 6);
        this.addPageButton = addPageButton;
        this.urlInput = urlInput;
        this.backButton = backButton;
        this.barLayout = barLayout;
        this.secondaryBar = secondaryBar;
        this.dismissButton = dismissButton;
        this.clearAddressButton = clearAddressButton;
        this.forwardButton = forwardButton;
        this.pageCountText = pageCountText;
        this.pagesButton = pagesButton;
        this.updateButton = updateButton;
    }
}
