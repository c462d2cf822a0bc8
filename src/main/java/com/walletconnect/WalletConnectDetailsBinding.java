/*
 * Binds the wallet-connect details screen to its view model and network adapter. setVariable
 * stores the adapter (bit 4) or view model (bit 8). executeBindings snapshots and clears the dirty
 * bits, then registers the wallet and data StateFlows at slots 0 and 1, so onFieldChange marks
 * bits 1 and 2 when they emit. Bit 16 from invalidateAll attaches the back, disconnect and URL
 * handlers once. Clicks return through the two callbacks and go to the view model current at click
 * time.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract;
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class WalletConnectDetailsBinding extends WalletConnectDetailsBindingBase implements OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Maps layout ids of views without binding expressions to indexes 11 to 18 of the bindings
     * array, so mapBindings finds them along with the tagged views 0 to 10.
     */
    public static final SparseIntArray viewIndexes;
    public final MaterialButton disconnectButton;
    public final OnClickListener urlListener;
    public final OnClickListener disconnectListener;
    public final HeaderAction headerActionListener;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.dataGroup, 11);
        sparseIntArray.put(R.id.name, 12);
        sparseIntArray.put(R.id.messageGroup, 13);
        sparseIntArray.put(R.id.messageTitle, 14);
        sparseIntArray.put(R.id.networkGroup, 15);
        sparseIntArray.put(R.id.networkName, 16);
        sparseIntArray.put(R.id.networkArrow, 17);
        sparseIntArray.put(R.id.networksTitle, 18);
    }

    public WalletConnectDetailsBinding(View view) {
        // 19 is the size of the bindings array, indexes 0 to 18.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIndexes));
    }

    private WalletConnectDetailsBinding(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[3], (HeaderView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[4], (RecyclerView) bindings[9],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7]);
        this.nameText.setTag(null);
        this.header.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.disconnectButton = (MaterialButton) bindings[10];
        this.disconnectButton.setTag(null);
        this.descriptionText.setTag(null);
        this.networksList.setTag(null);
        this.urlText.setTag(null);
        this.publicKeyText.setTag(null);
        this.walletIconText.setTag(null);
        this.walletNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 3 let _internalCallbackOnClick tell the URL click from the disconnect click;
        // the header action reports id 1 through its own callback.
        this.urlListener = new OnClickListener(this, 2);
        this.disconnectListener = new OnClickListener(this, 3);
        this.headerActionListener = new HeaderAction(this, 1);
        // Leaves only bit 16 set; since 16 is part of masks 20, 25, 26 and 27, the first bind runs
        // every branch below, with null texts until a view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String walletIcon;
        String publicKey;
        String description;
        String name;
        String url;
        String walletName;
        String icon;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NetworkSelectAdapter SwapItemsHolder = this.adapter;
        WalletConnectDetailsContract.ViewModel viewModel = this.viewModel;
        // Mask 20 covers adapter bit 4 and setup bit 16.
        long adapterFlags = flags & 20;
        // Mask 27 combines 25 (wallet flow, view model, setup) and 26 (data flow, view model,
        // setup). When neither is set, the values stay null, but the writes below are skipped by
        // the same masks.
        if ((flags & 27) != 0) {
            if ((flags & 25) != 0) {
                StateFlow<WalletDataEntity> walletStateFlow = viewModel != null ? viewModel.getWallet() : null;
                // Registration runs whenever the view model or the wallet flow changes, so a new
                // view model's flow replaces the old one at slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, walletStateFlow);
                // Only the flow's current value is read. A null view model, flow or value sets all
                // three wallet texts to null.
                WalletDataEntity value = walletStateFlow != null ? walletStateFlow.getValue() : null;
                if (value != null) {
                    walletName = value.getWalletName();
                    walletIcon = value.getWalletIcon();
                    publicKey = value.getPublicKey();
                } else {
                    publicKey = null;
                    walletName = null;
                    walletIcon = null;
                }
            } else {
                publicKey = null;
                walletName = null;
                walletIcon = null;
            }
            if ((flags & 26) != 0) {
                StateFlow<ConnectionEntity> dataStateFlow = viewModel != null ? viewModel.getData() : null;
                // The data flow goes to slot 1, so its emissions set bit 2 through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataStateFlow);
                ConnectionEntity connection = dataStateFlow != null ? dataStateFlow.getValue() : null;
                if (connection != null) {
                    description = connection.getDescription();
                    name = connection.getName();
                    icon = connection.getIcon();
                    url = connection.getUrl();
                } else {
                    url = null;
                    description = null;
                    name = null;
                    icon = null;
                }
            } else {
                url = null;
                description = null;
                name = null;
                icon = null;
            }
        } else {
            url = null;
            publicKey = null;
            description = null;
            name = null;
            icon = null;
            walletIcon = null;
            walletName = null;
        }
        // Mask 26 covers data flow bit 2, view model bit 8 and setup bit 16.
        if ((flags & 26) != 0) {
            TextBindings.setText(this.nameText, name);
            ImageBindings.loadImage(this.iconImage, icon, null);
            TextBindings.setText(this.descriptionText, description);
            TextBindings.setText(this.urlText, url);
        }
        // Handlers are attached only during setup; they read this.viewModel when invoked, so a new
        // view model needs no reattachment.
        if ((flags & 16) != 0) {
            this.header.bindBackAction(headerActionListener);
            this.disconnectButton.setOnClickListener(this.disconnectListener);
            this.urlText.setOnClickListener(this.urlListener);
        }
        if (adapterFlags != 0) {
            // The adapter is set again only when bit 4 or setup bit 16 is present.
            this.networksList.setAdapter(SwapItemsHolder);
        }
        // publicKeyText, walletIconText and walletNameText receive the public key, the wallet icon
        // string and the wallet name as plain text.
        if ((flags & 25) != 0) {
            TextBindings.setText(this.publicKeyText, publicKey);
            TextBindings.setText(this.walletIconText, walletIcon);
            TextBindings.setText(this.walletNameText, walletName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the wallet flow and slot 1 the data flow, and only fieldId 0 marks a bit. The
     * return value tells the caller whether a rebind is needed. Example: slot 1 with fieldId 0
     * sets bit 2 and returns true; slot 2 returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            StateFlow dataStateFlow = (StateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow walletStateFlow = (StateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The action id is ignored because only the header back action uses this callback; nothing
     * happens while the view model is null.
     */
    @Override
    public final void _internalCallbackOnAction(int i) {
        WalletConnectDetailsContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    /**
     * Id 2 is the URL text and id 3 the disconnect button. Any other id does nothing, as does a
     * null view model.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 2) {
            if (i == 3) {
                WalletConnectDetailsContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickDisconnect();
                    return;
                }
                return;
            }
            return;
        }
        WalletConnectDetailsContract.ViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.clickUrl();
        }
    }

    /**
     * Variable id 2 is the adapter and 22 the view model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            adapter = (NetworkSelectAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (22 != i) {
            return false;
        } else {
            viewModel = (WalletConnectDetailsContract.ViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        return true;
    }
}
