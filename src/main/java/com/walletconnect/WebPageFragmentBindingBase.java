/*
 * Holds the web page screen's header views and its view model for a concrete subclass, which
 * inflates the layout and hands each view to the protected constructor. The seven view fields are
 * fixed at construction, and viewModel is the only member that can change afterwards.
 */
package com.walletconnect;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.web.page.WebPageContract;

/** Data-binding base of WebPageFragmentBinding (fields and variables of its layout). */
public abstract class WebPageFragmentBindingBase extends ViewDataBinding {
    public final ShapeableImageView backButton;
    public final ConstraintLayout networkContainer;
    public final AppCompatTextView walletIconText;
    public final ProgressBar pageProgress;
    public final ConstraintLayout changeNetworkButton;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView networkName;
    /**
     * The constructor never sets this, so it stays null until something assigns it, and any
     * expression reading it before then sees null.
     */
    public WebPageContract.ViewModel viewModel;

    protected WebPageFragmentBindingBase(Object bindingComponent, View root, ShapeableImageView backButton, ConstraintLayout networkContainer, AppCompatTextView walletIconText, ProgressBar pageProgress, ConstraintLayout changeNetworkButton, ShapeableImageView networkIcon, MaterialTextView networkName) {
        // Five is the number of observable local fields ViewDataBinding keeps change listeners
        // for.
        super(bindingComponent, root, 5);
        this.backButton = backButton;
        this.networkContainer = networkContainer;
        this.walletIconText = walletIconText;
        this.pageProgress = pageProgress;
        this.changeNetworkButton = changeNetworkButton;
        this.networkIcon = networkIcon;
        this.networkName = networkName;
    }
}
