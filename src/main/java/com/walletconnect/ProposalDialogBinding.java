/*
 * Binds the wallet-connection proposal dialog to its view model: the requesting app's name, URL,
 * icon and description, the chosen wallet's name, icon text and public key, a wallet-selector icon
 * shown only when several wallets exist, and confirm, cancel and select-wallet buttons. Three
 * flows are watched and mark bits in mDirtyFlags when they change; executeBindings takes and
 * clears those bits and updates just the views tied to each. Click listeners are attached once on
 * the first full pass, and each routes to a view-model action by its callback id.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogContract;
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity;
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ProposalDialogBinding extends ProposalDialogBindingBase implements OnClickListener.Listener {
    /**
     * Bits: 1 wallet list, 2 selected wallet, 4 proposal data, 8 view model, 16 first-time setup;
     * invalidateAll in the constructor turns the starting -1 into 16.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener callbackOne;
    public final OnClickListener callbackThree;
    public final OnClickListener callbackTwo;
    /**
     * Slots 12 to 14 for views that have ids but take no part in the bindings below; mapBindings
     * fills them in the 15-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        ProposalDialogBinding.sViewsWithIds.put(R.id.title, 12);
        ProposalDialogBinding.sViewsWithIds.put(com.veltero.wallet.R.id.dataGroup, 13);
        ProposalDialogBinding.sViewsWithIds.put(com.veltero.wallet.R.id.networkName, 14);
    }

    public ProposalDialogBinding(View view) {
        this(view, bindViews(view));
    }

    private ProposalDialogBinding(View view, Object[] views) {
        // Slot 0 is the root layout, tagged below; slots 1 to 11 are passed to the base in the
        // order its constructor declares.
        super(null, view, (MaterialButton) views[11], (MaterialButton) views[10], (MaterialTextView) views[3], (ShapeableImageView) views[1], (MaterialTextView) views[2], (ShapeableImageView) views[9], (ConstraintLayout) views[5], (MaterialTextView) views[4], (MaterialTextView) views[8], (MaterialTextView) views[6], (MaterialTextView) views[7]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionText.setTag(null);
        this.dappIcon.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.dappName.setTag(null);
        this.selectWalletIcon.setTag(null);
        this.walletSelector.setTag(null);
        this.dappUrl.setTag(null);
        this.walletAddress.setTag(null);
        this.walletIconText.setTag(null);
        this.walletNameText.setTag(null);
        view.setTag(com.veltero.wallet.R.id.dataBinding, this);
        // Ids 1, 2 and 3 decide the action in _internalCallbackOnClick; executeBindings wires them
        // to walletSelector, confirmButton and cancelButton respectively.
        this.callbackOne = new OnClickListener(this, 1);
        this.callbackThree = new OnClickListener(this, 3);
        this.callbackTwo = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // 1 selects a wallet, 2 confirms, 3 cancels; any other id, or a null view model, does
        // nothing.
        if(callbackId != 1) {
            if(callbackId != 2) {
                if(callbackId == 3) {
                    ProposalDialogContract.ViewModel model = this.viewModel;
                    if(model != null) {
                        model.clickCancel();
                    }
                }
            }
            else {
                ProposalDialogContract.ViewModel model = this.viewModel;
                if(model != null) {
                    model.clickConfirm();
                }
            }
        }
        else {
            ProposalDialogContract.ViewModel model = this.viewModel;
            if(model != null) {
                model.clickSelectWallet();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change flagged while binding survives to the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProposalDialogContract.ViewModel model = this.viewModel;
        // Each value stays false or null unless its block below runs, and each is used only under
        // that same mask.
        boolean hasSeveralWallets = false;
        String walletName = null;
        String walletIcon = null;
        String publicKey = null;
        String name = null;
        String url = null;
        String icon = null;
        String description = null;
        if((31L & dirtyFlags) != 0L) {
            // 25 is 16|8|1; e.g. two wallets set hasSeveralWallets, while one, none or a null list
            // leave the select-wallet icon hidden.
            if((25L & dirtyFlags) != 0L) {
                StateFlow<List<WalletDataEntity>> walletsFlow = model == null ? null : model.getWallets();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, walletsFlow);
                List<WalletDataEntity> wallets = walletsFlow == null ? null : walletsFlow.getValue();
                if(wallets != null && wallets.size() > 1) {
                    hasSeveralWallets = true;
                }
            }
            // 26 is 16|8|2; a null wallet or flow sets all three wallet texts to null.
            if((dirtyFlags & 26L) != 0L) {
                StateFlow<WalletDataEntity> walletFlow = model == null ? null : model.getWallet();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, walletFlow);
                WalletDataEntity wallet = walletFlow == null ? null : walletFlow.getValue();
                if(wallet != null) {
                    walletName = wallet.getWalletName();
                    walletIcon = wallet.getWalletIcon();
                    publicKey = wallet.getPublicKey();
                }
            }
            // 28 is 16|8|4; the four app fields come from the proposal's connection, and a missing
            // proposal or connection passes null to all four views.
            if((dirtyFlags & 28L) != 0L) {
                StateFlow<ProposerConnectionEntity> dataFlow = model == null ? null : model.getData();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, dataFlow);
                ProposerConnectionEntity proposer = dataFlow == null ? null : dataFlow.getValue();
                ConnectionEntity connection = proposer == null ? null : proposer.getConnection();
                if(connection != null) {
                    name = connection.getName();
                    url = connection.getUrl();
                    icon = connection.getIcon();
                    description = connection.getDescription();
                }
            }
        }
        // Only bit 16 attaches the listeners, so this runs on the first pass and after
        // invalidateAll, not when a flow emits.
        if((16L & dirtyFlags) != 0L) {
            this.cancelButton.setOnClickListener(this.callbackThree);
            this.confirmButton.setOnClickListener(this.callbackTwo);
            this.walletSelector.setOnClickListener(this.callbackOne);
        }
        if((dirtyFlags & 28L) != 0L) {
            TextBindings.setText(this.descriptionText, description);
            ImageBindings.loadImage(this.dappIcon, icon, null);
            TextBindings.setText(this.dappName, name);
            TextBindings.setText(this.dappUrl, url);
        }
        if((25L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.selectWalletIcon, hasSeveralWallets);
        }
        if((dirtyFlags & 26L) != 0L) {
            TextBindings.setText(this.walletAddress, publicKey);
            TextBindings.setText(this.walletIconText, walletIcon);
            TextBindings.setText(this.walletNameText, walletName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private static Object[] bindViews(View view) {
        // The 15 slots cover the root, eleven bound views and the three ids from sViewsWithIds.
        return ViewDataBinding.mapBindings(null, view, 15, null, ProposalDialogBinding.sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting only 16 is enough for a full refresh because every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                StateFlow flow = (StateFlow)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    changed = true;
                }
                return changed;
            }
            case 1: {
                StateFlow flow = (StateFlow)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    changed = true;
                }
                return changed;
            }
            case 2: {
                StateFlow flow = (StateFlow)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                    changed = true;
                }
                return changed;
            }
            default: {
                return changed;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 22 is the view model's variable id; bit 8 re-reads and re-registers all three flows from
        // the new model on the next pass.
        if(22 == variableId) {
            this.viewModel = (ProposalDialogContract.ViewModel)object;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
