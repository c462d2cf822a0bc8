/*
 * Abstract data-binding base for the WalletConnect details screen. It holds its text, image,
 * header and network-list views as final references. It also holds two mutable variables, the
 * network adapter and the view model, that the subclass binds into those views.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of WalletConnectDetailsBinding (fields and variables of its layout). */
public abstract class WalletConnectDetailsBindingBase extends ViewDataBinding {
    public final MaterialTextView nameText;
    public final HeaderView header;
    public final ShapeableImageView iconImage;
    public final MaterialTextView descriptionText;
    /**
     * Its adapter comes from the `adapter` variable below, not from this class.
     */
    public final RecyclerView networksList;
    public final MaterialTextView urlText;
    public final MaterialTextView publicKeyText;
    public final MaterialTextView walletIconText;
    public final MaterialTextView walletNameText;
    /**
     * Null until assigned after construction; each injection supplies a new adapter.
     */
    public NetworkSelectAdapter adapter;
    /**
     * Null until assigned; bindings reading it must tolerate null.
     */
    public WalletConnectDetailsContract.ViewModel viewModel;

    protected WalletConnectDetailsBindingBase(Object bindingComponent, View root, MaterialTextView nameText, HeaderView header, ShapeableImageView iconImage, MaterialTextView descriptionText, RecyclerView networksList, MaterialTextView urlText, MaterialTextView publicKeyText, MaterialTextView walletIconText, MaterialTextView walletNameText) {
        // Two observed local field slots, so subclass field ids are 0 and 1.
        super(bindingComponent, root, 2);
        this.nameText = nameText;
        this.header = header;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.networksList = networksList;
        this.urlText = urlText;
        this.publicKeyText = publicKeyText;
        this.walletIconText = walletIconText;
        this.walletNameText = walletNameText;
    }
}
