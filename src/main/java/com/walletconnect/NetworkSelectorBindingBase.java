/*
 * Holds the views and variables of the network selector layout for data binding: three views fixed
 * at construction, plus an adapter and a menu view model that can be set later.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract;

/** Data-binding base of NetworkSelectorBinding (fields and variables of its layout). */
public abstract class NetworkSelectorBindingBase extends ViewDataBinding {
    public final ConstraintLayout networkLayout;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView networkName;
    public DiffItemAdapter networkAdapter;
    public GeneralMainMenuContract.ViewModel viewModel;

    protected NetworkSelectorBindingBase(Object bindingComponent, View root, ConstraintLayout networkLayout, ShapeableImageView networkIcon, MaterialTextView networkName) {
        // The third argument is ViewDataBinding's local field count, which means three observed
        // fields for this layout's expressions.
        super(bindingComponent, root, 3);
        this.networkLayout = networkLayout;
        this.networkIcon = networkIcon;
        this.networkName = networkName;
    }
}
