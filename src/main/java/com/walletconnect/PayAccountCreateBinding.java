/*
 * Binds the pay-account creation screen to its view model. setVariable stores the view model, and
 * onFieldChange turns emissions of six observed state flows into dirty bits. executeBindings reads
 * only the flows whose bits are set, re-registers them and pushes their values into the create
 * button, icon views, name input and the network and token pickers. Clicks and the header back
 * action return through numbered callbacks that call into the view model. The constructor must
 * create the listeners before invalidateAll starts the first full bind.
 */
package com.walletconnect;

import com.veltero.app.bindings.InputBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.pay.PayNetworksEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayAccountCreateBinding extends BasePayAccountCreateBinding implements HeaderAction.Listener, OnClickListener.Listener {

    /**
     * Views with ids but no binding expressions go into slots 8 to 12 of the 13-slot array that
     * mapBindings fills; slots 0 to 7 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding and attached to the name input only on a full refresh.
     */
    public final InputTextWatcher inputTextWatcher;
    public final InputView nameInput;
    /**
     * Bit layout: 1 networks, 2 token, 4 create-enabled, 8 company name, 16 network, 32 icon, 64
     * view model replaced, 128 full refresh; all bits are guarded by the object's lock.
     */
    public long dirtyFlags;
    public final OnClickListener createClickListener;
    public final HeaderAction headerBackListener;
    public final OnClickListener iconClickListener;
    public final OnClickListener networkClickListener;
    public final OnClickListener changeIconClickListener;
    public final OnClickListener tokenClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.name, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.nameDesc, 10);
        sViewsWithIds.put(R.id.optionalFields, 11);
        sViewsWithIds.put(R.id.optionalFields2, 12);
    }

    public PayAccountCreateBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private PayAccountCreateBinding(View root, Object[] extras) {
        // Slots 7, 1, 2, 3, 5 and 6 become the base class's create, header, icon, change-icon,
        // network and token views; slots 0 and 4 are handled below.
        super(null, root, (MaterialButton) extras[7], (HeaderView) extras[1], (ShapeableImageView) extras[2], (MaterialTextView) extras[3], (CurrencyView) extras[5], (CurrencyView) extras[6]);
        this.inputTextWatcher = new InputTextWatcher(this);
        this.dirtyFlags = -1L;
        this.createButton.setTag(null);
        this.headerView.setTag(null);
        this.iconView.setTag(null);
        this.changeIconView.setTag(null);
        ((ConstraintLayout) extras[0]).setTag(null);
        InputView inputView = (InputView) extras[4];
        this.nameInput = inputView;
        inputView.setTag(null);
        this.networkView.setTag(null);
        this.tokenView.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The numbers given to each OnClickListener are the source ids matched in
        // _internalCallbackOnClick. Ids 2 and 3 both end in clickChangeIcon.
        this.networkClickListener = new OnClickListener(this, 4);
        // Id 1 is the only action source and arrives in _internalCallbackOnAction, not in the
        // click switch.
        this.headerBackListener = new HeaderAction(this, 1);
        this.iconClickListener = new OnClickListener(this, 2);
        this.createClickListener = new OnClickListener(this, 6);
        this.tokenClickListener = new OnClickListener(this, 5);
        this.changeIconClickListener = new OnClickListener(this, 3);
        // This call must come last, because the first executeBindings sees bit 128 and attaches
        // the listener fields created above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so a full refresh reads all six flows
            // and updates all views.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object variable) {
        if (22 == viewId) {
            this.contract = (PayAccountCreateContract.ViewModel) variable;
            synchronized (this) {
                // Bit 64 is in every per-flow mask, so a new view model makes each flow be read
                // again and re-registered from it.
                dirtyFlags |= 64L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the flow emitted a new value; other ids are ignored.
     */
    private boolean onChangeCreateEnabledFlow(StateFlow<Boolean> previousValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompanyNameFlow(MutableStateFlow<String> previousValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconFlow(StateFlow<Bitmap> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkFlow(StateFlow<PayNetworksEntity> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworksFlow(StateFlow<List<PayNetworksEntity>> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTokenFlow(StateFlow<PayTokenEntity> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered in during executeBindings: 0 networks, 1
        // token, 2 create-enabled, 3 company name, 4 network, 5 icon.
        switch (localFieldId) {
            case 0:
                return onChangeNetworksFlow((StateFlow<List<PayNetworksEntity>>) object, fieldId);
            case 1:
                return onChangeTokenFlow((StateFlow<PayTokenEntity>) object, fieldId);
            case 2:
                return onChangeCreateEnabledFlow((StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeCompanyNameFlow((MutableStateFlow<String>) object, fieldId);
            case 4:
                return onChangeNetworkFlow((StateFlow<PayNetworksEntity>) object, fieldId);
            case 5:
                return onChangeIconFlow((StateFlow<Bitmap>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayAccountCreateContract.ViewModel contract = this.contract;
        List<PayNetworksEntity> networksFlow = null;
        boolean networksFlowNonNull = false;
        boolean isCreateEnabledFlow = false;
        PayTokenEntity tokenFlow = null;
        boolean networkFlowVisibility = false;
        String companyNameFlow = null;
        PayNetworksEntity networkFlow = null;
        Bitmap iconFlow = null;

        // 0xFF covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xFFL) != 0L) {
            // 0xC1 is 128, 64 and 1: a full refresh, a new view model or a networks emission. If
            // only the token flow emits, the flags are 2 and only the 0xC2 blocks run.
            if ((dirtyFlags & 0xC1L) != 0L) {
                StateFlow<List<PayNetworksEntity>> networksF = (contract != null) ? contract.getNetworks() : null;
                // Registering slot 0 replaces the flow it watched before, so later emissions come
                // back as onFieldChange(0, ...). With no view model, the slot gets null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, networksF);
                networksFlow = (networksF != null) ? networksF.getValue() : null;
                // An empty list still counts as present; only null keeps the network picker
                // disabled.
                networksFlowNonNull = (networksFlow != null);
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                StateFlow<PayTokenEntity> tokenF = (contract != null) ? contract.getToken() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tokenF);
                tokenFlow = (tokenF != null) ? tokenF.getValue() : null;
            }
            if ((dirtyFlags & 0xC4L) != 0L) {
                StateFlow<Boolean> isCreateEnabledF = (contract != null) ? contract.getCreateEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isCreateEnabledF);
                // safeUnbox turns a missing flow or a null value into false, so the create button
                // stays disabled without a view model.
                isCreateEnabledFlow = ViewDataBinding.safeUnbox(isCreateEnabledF != null ? isCreateEnabledF.getValue() : null);
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                MutableStateFlow<String> companyNameF = (contract != null) ? contract.getCompanyName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, companyNameF);
                companyNameFlow = (companyNameF != null) ? companyNameF.getValue() : null;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                StateFlow<PayNetworksEntity> networkF = (contract != null) ? contract.getNetwork() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, networkF);
                networkFlow = (networkF != null) ? networkF.getValue() : null;
                // The token picker is enabled only once a network is chosen.
                networkFlowVisibility = (networkFlow != null);
            }
            if ((dirtyFlags & 0xE0L) != 0L) {
                StateFlow<Bitmap> iconF = (contract != null) ? contract.getIcon() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, iconF);
                iconFlow = (iconF != null) ? iconF.getValue() : null;
            }
        }

        if ((dirtyFlags & 0xC4L) != 0L) {
            this.createButton.setEnabled(isCreateEnabledFlow);
        }
        // The listener fields never change, so they are attached only on a full refresh and not on
        // each flow emission.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.createButton.setOnClickListener(this.createClickListener);
            this.headerView.bindBackAction(this.headerBackListener);
            this.iconView.setOnClickListener(this.iconClickListener);
            this.changeIconView.setOnClickListener(this.changeIconClickListener);
            InputBindings.setTextWatcher(this.nameInput, this.inputTextWatcher);
            this.networkView.setOnClickListener(this.networkClickListener);
            this.tokenView.setOnClickListener(this.tokenClickListener);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            ImageBindings.setImage(this.iconView, iconFlow);
            // The change-icon view is active only while the icon value is null.
            ViewBindings.setActive(this.changeIconView, iconFlow == null);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            // This runs on every company-name emission, so the view model's value overwrites what
            // the input shows.
            this.nameInput.setText(companyNameFlow);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            this.networkView.setEnabled(networksFlowNonNull);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            this.networkView.setItem(networkFlow);
            this.tokenView.setEnabled(networkFlowVisibility);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            this.tokenView.setItem(tokenFlow);
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // The header back action, id 1, is the only action source, so sourceId is not checked.
        PayAccountCreateContract.ViewModel contract = this.contract;
        if (contract != null) {
            contract.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PayAccountCreateContract.ViewModel contract;
        // The view model is read at click time, so a click before setVariable, or after it was set
        // to null, does nothing.
        switch (sourceId) {
            case 2:
                contract = this.contract;
                if (contract != null) {
                    contract.clickChangeIcon();
                    return;
                }
                return;
            case 3:
                contract = this.contract;
                if (contract != null) {
                    contract.clickChangeIcon();
                    return;
                }
                return;
            case 4:
                contract = this.contract;
                if (contract != null) {
                    contract.clickNetwork();
                    return;
                }
                return;
            case 5:
                contract = this.contract;
                if (contract != null) {
                    contract.clickToken();
                    return;
                }
                return;
            case 6:
                contract = this.contract;
                if (contract != null) {
                    contract.clickCreate();
                    return;
                }
                return;
            // Unknown ids fall through and are ignored.
            default:
        }
    }
}
