/*
 * Binds a bridge bonus info dialog layout to its view model. It watches the view model's data
 * StateFlow, rebuilds the texts and the image from the current BridgeBonusInfoData, and turns a
 * click on icon into clickBack. Changes are recorded as bits in dirtyFlags under the instance
 * lock, and executeBindings takes and clears them in one step, so changes made during a rebind
 * wait for the next pass. The low bits mark what changed: 0x1 the data flow, 0x2 the viewModel
 * variable, 0x4 a full invalidation.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoData;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogContract;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class BridgeBonusInfoBindingImpl extends BridgeBonusInfoBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the body view's id to binding slot 6 so mapBindings can find it.
        sViewsWithIds.put(R.id.body, 6);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    public final MaterialTextView titleText;
    public final OnClickListener mCallback1;

    public BridgeBonusInfoBindingImpl(View root) {
        // 7 is the number of binding slots handed to mapBindings; slot 0 is the root
        // ConstraintLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private BridgeBonusInfoBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (ShapeableImageView) bindings[5],
                (ShapeableImageView) bindings[1]);
        this.gasText.setTag(null);
        this.gas.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[4];
        this.titleText.setTag(null);
        this.toolbarButton.setTag(null);
        // Tagging the root lets data binding find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets dirtyFlags to 4, replacing the -1 from the field initializer, and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BridgeBonusInfoDialogContract.ViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 or 0x4 means the data must be read again.
        long dataDirty = dirtyFlags & 7L;
        BridgeNetworkEntity network;
        String tokenSymbol;
        String imageUrl;
        String networkName;
        int networkIsNull;
        int tokenSymbolIsNull;
        String gasPriceText;
        int networkNameIsNull;
        if (dataDirty != 0L) {
            StateFlow<BridgeBonusInfoData> data;
            if (viewModel != null) {
                data = viewModel.getData();
            } else {
                data = null;
            }
            // Registers data as local field 0, so its changes come back through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, data);
            BridgeBonusInfoData value;
            if (data != null) {
                value = data.getValue();
            } else {
                value = null;
            }
            String gasPrice;
            if (value != null) {
                network = value.getNetwork();
                gasPrice = value.getGasPrice();
                tokenSymbol = value.getTokenSymbol();
            } else {
                tokenSymbol = null;
                network = null;
                gasPrice = null;
            }
            if (network != null) {
                imageUrl = network.getImageUrl();
                networkName = network.getName();
            } else {
                imageUrl = null;
                networkName = null;
            }
            // networkNameIsNull starts at 1 and drops to 0 only when the name is non-null.
            networkNameIsNull = 1;
            if (network == null) {
                networkIsNull = 1;
            } else {
                networkIsNull = 0;
            }
            gasPriceText = this.gasText.getResources().getString(R.string.for_s, gasPrice);
            if (tokenSymbol == null) {
                tokenSymbolIsNull = 1;
            } else {
                tokenSymbolIsNull = 0;
            }
            if (dataDirty != 0L) {
                if (networkIsNull != 0) {
                    // Higher bits record which way each null check went: 0x20 network present,
                    // 0x40 network absent, 0x80 or 0x100 token symbol present or absent, 0x8 or
                    // 0x10 network name present or absent.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= tokenSymbolIsNull != 0 ? 256L : 128L;
            }
            if (networkName != null) {
                networkNameIsNull = 0;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= networkNameIsNull != 0 ? 16L : 8L;
            }
        } else {
            tokenSymbol = null;
            gasPriceText = null;
            networkNameIsNull = 0;
            tokenSymbolIsNull = 0;
            network = null;
            imageUrl = null;
            networkName = null;
            networkIsNull = 0;
        }
        long bindDirty = 7L & dirtyFlags;
        String titleString;
        if (bindDirty != 0L) {
            // A null network name shows as "" and a null token symbol as "selected token". For
            // example, a null name with symbol "ETH" formats bridge_bonus_info_s with "" and
            // "ETH".
            String shownName = networkNameIsNull != 0 ? "" : networkName;
            String shownToken = tokenSymbolIsNull != 0 ? "selected token" : tokenSymbol;
            titleString = this.titleText.getResources().getString(R.string.bridge_bonus_info_s, shownName, shownToken);
        } else {
            titleString = null;
        }
        String gasString;
        // With a network present, the gas text is add_s_s filled with the network's gas and native
        // symbol.
        if ((0x20L & dirtyFlags) != 0L) {
            String nativeSymbol;
            String networkGas;
            if (network != null) {
                nativeSymbol = network.getNativeSymbol();
                networkGas = network.getGas();
            } else {
                nativeSymbol = null;
                networkGas = null;
            }
            gasString = this.gas.getResources().getString(R.string.add_s_s, networkGas, nativeSymbol);
        } else {
            gasString = null;
        }
        // Without a network, add_bonus takes its place; when nothing is dirty, gasString ends up
        // null.
        if (bindDirty != 0L) {
            if (networkIsNull != 0) {
                gasString = this.gas.getResources().getString(R.string.add_bonus);
            }
        } else {
            gasString = null;
        }
        // All four views are refreshed together whenever any of the low three bits was set.
        if (bindDirty != 0L) {
            TextBindings.setText(this.gasText, gasPriceText);
            TextBindings.setText(this.gas, gasString);
            TextBindings.setText(this.titleText, titleString);
            ImageBindings.loadImage(this.toolbarButton, imageUrl, null);
        }
        // The click listener does not depend on data, so only a full invalidation (bit 0x4), as
        // set by the constructor, attaches it.
        if ((dirtyFlags & 4L) != 0L) {
            this.icon.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any other pending bits, but bit 0x4 alone still makes
                // executeBindings recompute every value and reattach the listener.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the data flow, is observed; fieldId 0 marks a change of the whole
        // value and sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        BridgeBonusInfoDialogContract.ViewModel viewModel = this.viewModel;

        // callbackId is ignored because mCallback1 is the only callback; with no view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickBack();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            // Bit 0x2 makes the next executeBindings read data from the new view model and move
            // the flow registration to it.
            this.viewModel = (BridgeBonusInfoDialogContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
