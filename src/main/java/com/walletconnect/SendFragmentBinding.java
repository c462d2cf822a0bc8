/*
 * Keeps the send-transaction screen's views in step with a SendContract view model and sends view
 * events back to it. Setting the view model, or a change in any of its fourteen observed state
 * flows, ORs a bit into dirtyFlags. executeBindings later snapshots and clears those bits,
 * re-reads only the affected flows, derives enabled, visible and loading states, and pushes only
 * the changed values into the views. Flow observers report through onFieldChange using the same
 * local ids that were passed to updateStateFlowRegistration. Click, text and header events arrive
 * through callback objects built with numeric ids, are forwarded to view-model methods, and are
 * dropped while no view model is set.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.AmountBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.AfterTextChanged;
import com.veltero.app.generated.callback.Function0;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.fragment.transaction.send.SendContract;
import com.veltero.app.ui.views.AddressState;
import com.veltero.app.ui.views.AddressView;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SendFragmentBinding extends SendBindingBase implements OnClickListener.Listener, Function0.Listener, AfterTextChanged.Listener, HeaderAction.Listener {

    /**
     * Tells mapBindings to put the views with these two ids at array slots 7 and 8; the
     * constructor never reads those slots.
     */
    public static final SparseIntArray idIndexMap =new SparseIntArray();
    /**
     * Each callback object below carries a fixed id that comes back as the int argument of the
     * matching _internalCallback method; _internalCallbackOnClick relies on it to tell its three
     * click sources apart.
     */
    public final Function0 addressCreateListener;
    public final AddressView addressView;
    public final AfterTextChanged addressView2androidTextAttrCha;
    public final SendAmountCallback amountView2;
    public final AmountView amountView;
    public final OnClickListener currencyViewandroidAttrChanged;
    // Bits 0-13 mark the observed flows, bit 14 the view model, bit 15 a full rebind.
    public long dirtyFlags = -1L;
    public final HeaderAction headerViewCentralActionbindAction;
    public final OnClickListener nextButtonandroidAttrChanged;
    public final OnClickListener networkViewandroidAttrChanged;

    static {
        idIndexMap.put(R.id.addressCard, 7);
        idIndexMap.put(R.id.amountGroup, 8);
    }

    /**
     * Maps the root's views into a nine-slot array: slots 0–6 are unpacked by the private
     * constructor, and slots 7–8 are filled through idIndexMap.
     */
    public SendFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, idIndexMap));
    }

    private SendFragmentBinding(View view, Object[] objArr) {
        super(null, view, (CurrencyView) objArr[3], (HeaderView) objArr[1], (CurrencyView) objArr[2], (MaterialButton) objArr[6]);
        // Each mapped view's tag is cleared, and the root instead carries this binding under
        // R.id.dataBinding.
        currencyView.setTag((Object) null);
        headerView.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        addressView = (AddressView) objArr[4];
        addressView.setTag((Object) null);
        amountView = (AmountView) objArr[5];
        amountView.setTag((Object) null);
        networkView.setTag((Object) null);
        nextButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ids: 1 header back action, 2 network click, 3 currency click, 4 address create, 5
        // address text, 6 next button.
        currencyViewandroidAttrChanged = new OnClickListener(this, 3);
        headerViewCentralActionbindAction = new HeaderAction(this, 1);
        addressCreateListener = new Function0(this, 4);
        addressView2androidTextAttrCha = new AfterTextChanged(this, 5);
        amountView2 = new SendAmountCallback(this);
        networkViewandroidAttrChanged = new OnClickListener(this, 2);
        nextButtonandroidAttrChanged = new OnClickListener(this, 6);
        // Runs last so the first pass sees bit 15, binds every value and wires the listeners built
        // above.
        invalidateAll();
    }

    /**
     * Works in three stages on a local copy j of the dirty bits. First it reads each flow whose
     * own bit, or bit 14 or 15, is set, and widens j with bits 16–23 that record boolean outcomes.
     * Then it resolves the derived flags from those outcome bits. Last, it calls each view setter
     * only if that setter's mask overlaps j. Every mask is 49152 (bits 14 and 15) plus the flow
     * bits it depends on, so a new view model or invalidateAll refreshes everything.
     */
    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        StateFlow<Boolean> stateFlow;
        BalanceTokenEntity balanceTokenEntity;
        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;
        AddressState addressState;
        Boolean bool;
        String str4;
        boolean z2;
        BalanceNetworkEntity balanceNetworkEntity;
        boolean z3;
        ProtocolType protocolType;
        StringResource stringResource;
        List<BalanceNetworkEntity> networks;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        boolean z8;
        boolean z9;
        // Reading and zeroing the flags under the lock means a flow change that lands during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SendContract.ViewModel viewModel = this.mViewModel;
        // 65535 covers bits 0–15; with none set, no block below matches and the locals just take
        // defaults.
        if ((65535 & j) != 0) {
            if ((j & 49153) != 0) {
                // Registering under local id 0 makes later emissions of this flow reach
                // onFieldChange as case 0, setting bit 0; each block below does the same with its
                // own id.
                StateFlow<BigDecimal> commissionFull = viewModel == null ? null : viewModel.getCommissionFull();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, commissionFull);
                bigDecimal = commissionFull == null ? null : commissionFull.getValue();
            } else {
                bigDecimal = null;
            }
            // Mask 49186 adds maxLoading's bit 5 to dataValid's bit 1 because the next button
            // depends on both. The outcome is recorded as bit 17 (valid) or bit 16 (invalid); for
            // example, valid data with maxLoading false gives bit 17, then z4 = !false = true, and
            // the button is enabled.
            if ((j & 49186) != 0) {
                StateFlow<Boolean> dataValid = viewModel == null ? null : viewModel.getDataValid();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataValid);
                z6 = ViewDataBinding.safeUnbox(dataValid == null ? null : dataValid.getValue());
                if ((j & 49186) != 0) {
                    if (z6) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
            } else {
                z6 = false;
            }
            // Non-null networks set bit 21 and null sets bit 20; only bit 21 lets the size test
            // further down run.
            if ((j & 49156) != 0) {
                StateFlow<List<BalanceNetworkEntity>> networksFlow = viewModel == null ? null : viewModel.getNetworks();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, networksFlow);
                networks = networksFlow == null ? null : networksFlow.getValue();
                z5 = networks != null;
                if ((j & 49156) != 0) {
                    if (z5) {
                        j |= 2097152;
                    } else {
                        j |= 1048576;
                    }
                }
            } else {
                networks = null;
                z5 = false;
            }
            if ((j & 49160) != 0) {
                StateFlow<StringResource> title = viewModel == null ? null : viewModel.getTitle();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, title);
                stringResource = title == null ? null : title.getValue();
            } else {
                stringResource = null;
            }
            if ((j & 49168) != 0) {
                StateFlow<String> addressOrWalletId = viewModel == null ? null : viewModel.getAddressOrWalletId();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, addressOrWalletId);
                str4 = addressOrWalletId == null ? null : addressOrWalletId.getValue();
            } else {
                str4 = null;
            }
            // The flow and its value stay in outer locals so the next-button step can fall back on
            // them when no view model is set.
            if ((j & 49184) != 0) {
                stateFlow = viewModel == null ? null : viewModel.getMaxLoading();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, stateFlow);
                bool = stateFlow == null ? null : stateFlow.getValue();
            } else {
                stateFlow = null;
                bool = null;
            }
            if ((j & 49216) != 0) {
                StateFlow<AddressState> address = viewModel == null ? null : viewModel.getAddress();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, address);
                addressState = address == null ? null : address.getValue();
            } else {
                addressState = null;
            }
            // Mask 49536 joins loading (bit 7) with token items (bit 8) because the loading
            // indicators depend on both; true loading sets bit 23, false sets bit 22.
            if ((j & 49536) != 0) {
                MutableStateFlow<Boolean> loading = viewModel == null ? null : viewModel.getLoading();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, loading);
                z7 = ViewDataBinding.safeUnbox(loading == null ? null : loading.getValue());
                if ((j & 49536) != 0) {
                    if (z7) {
                        j |= 8388608;
                    } else {
                        j |= 4194304;
                    }
                }
            } else {
                z7 = false;
            }
            if ((j & 49664) != 0) {
                StateFlow<BigDecimal> max = viewModel == null ? null : viewModel.getMax();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, max);
                bigDecimal2 = max == null ? null : max.getValue();
            } else {
                bigDecimal2 = null;
            }
            if ((j & 50176) != 0) {
                MutableStateFlow<String> amount = viewModel == null ? null : viewModel.getAmount();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, amount);
                str = amount == null ? null : amount.getValue();
            } else {
                str = null;
            }
            // A present network currency sets bit 19 and an absent one sets bit 18; bit 19 gates
            // the token-count check.
            if ((j & 51200) != 0) {
                StateFlow<BalanceNetworkEntity> networkCurrency = viewModel == null ? null : viewModel.getNetworkCurrency();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, networkCurrency);
                balanceNetworkEntity = networkCurrency == null ? null : networkCurrency.getValue();
                z = balanceNetworkEntity != null;
                if ((j & 51200) != 0) {
                    if (z) {
                        j |= 524288;
                    } else {
                        j |= 262144;
                    }
                }
            } else {
                balanceNetworkEntity = null;
                z = false;
            }
            if ((j & 53248) != 0) {
                StateFlow<BalanceTokenEntity> tokenCurrency = viewModel == null ? null : viewModel.getTokenCurrency();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, tokenCurrency);
                balanceTokenEntity = tokenCurrency == null ? null : tokenCurrency.getValue();
            } else {
                balanceTokenEntity = null;
            }
            // z3 is true unless the protocol type reports a single token, and a null type also
            // counts as not single, so a null value leaves the currency and network views visible.
            if ((j & 57344) != 0) {
                StateFlow<ProtocolType> type = viewModel == null ? null : viewModel.getType();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, type);
                protocolType = type == null ? null : type.getValue();
                z3 = !(protocolType == null ? false : protocolType.getSingleToken());
            } else {
                protocolType = null;
                z3 = false;
            }
        } else {
            protocolType = null;
            z3 = false;
            balanceNetworkEntity = null;
            balanceTokenEntity = null;
            stringResource = null;
            z = false;
            str4 = null;
            bigDecimal = null;
            addressState = null;
            networks = null;
            z6 = false;
            z5 = false;
            z7 = false;
            str = null;
            bigDecimal2 = null;
            stateFlow = null;
            bool = null;
        }
        // The currency picker is enabled only when the selected network has more than one token: 2
        // tokens gives true, while 1 token or a null list gives false.
        if ((j & 524288) != 0) {
            List<BalanceTokenEntity> tokens = balanceNetworkEntity == null ? null : balanceNetworkEntity.getTokens();
            z2 = tokens != null && tokens.size() > 1;
        } else {
            z2 = false;
        }
        // Reached only when dataValid was true. maxLoading is read again, falling back to the flow
        // kept above, and the button is enabled while max loading is false or null, since
        // safeUnbox turns null into false.
        if ((j & 131072) != 0) {
            StateFlow<Boolean> maxLoading = viewModel != null ? viewModel.getMaxLoading() : stateFlow;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, maxLoading);
            if (maxLoading != null) {
                bool = maxLoading.getValue();
            }
            z4 = !ViewDataBinding.safeUnbox(bool);
        } else {
            z4 = false;
        }
        // Token items are read and re-registered only while loading is true. z8 is true for a null
        // or empty list, so the currency and network views show loading only when loading is on
        // and no tokens are known.
        if ((j & 8388608) != 0) {
            StateFlow<List<BalanceTokenEntity>> tokenItems = viewModel == null ? null : viewModel.getTokenItems();
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, tokenItems);
            List<BalanceTokenEntity> value5 = tokenItems == null ? null : tokenItems.getValue();
            z8 = value5 == null || value5.size() == 0;
        } else {
            z8 = false;
        }
        // The network picker is enabled only with more than one network: 3 networks gives true, 1
        // gives false.
        if ((j & 2097152) != 0 && networks != null) {
            z9 = networks.size() > 1;
        } else {
            z9 = false;
        }
        // Each derived flag is forced false unless its source flow was read this pass and its
        // gating condition held; for example, dataValid false leaves the next button disabled
        // whatever maxLoading holds.
        if ((j & 49186) == 0 || !z6) {
            z4 = false;
        }
        if ((j & 51200) == 0 || !z) {
            z2 = false;
        }
        if ((j & 49156) == 0 || !z5) {
            z9 = false;
        }
        if ((j & 49536) == 0 || !z7) {
            z8 = false;
        }
        // Setters run only for masks that overlap j, so views whose flows did not change are not
        // touched.
        if ((51200 & j) != 0) {
            this.currencyView.setEnabled(z2);
            this.networkView.setItem(balanceNetworkEntity);
        }
        // Listeners are wired only on a full rebind (bit 15), not on a view-model change; they
        // look up mViewModel when an event fires, so a new model needs no rewiring.
        if ((j & 32768) != 0) {
            this.currencyView.setOnClickListener(this.currencyViewandroidAttrChanged);
            this.headerView.bindBackAction(this.headerViewCentralActionbindAction);
            this.addressView.setAddressCreate(this.addressCreateListener);
            this.addressView.setAfterTextChanged(this.addressView2androidTextAttrCha);
            AmountBindings.setAmountListener(this.amountView, this.amountView2);
            this.networkView.setOnClickListener(this.networkViewandroidAttrChanged);
            this.nextButton.setOnClickListener(this.nextButtonandroidAttrChanged);
        }
        // The currency and network views share the single-token visibility flag, and the address
        // view also receives the protocol type.
        if ((j & 57344) != 0) {
            ViewBindings.setVisible(this.currencyView, z3);
            this.addressView.setAddressType(protocolType);
            ViewBindings.setVisible(this.networkView, z3);
        }
        if ((j & 53248) != 0) {
            this.currencyView.setItem(balanceTokenEntity);
            this.amountView.setToken(balanceTokenEntity);
        }
        // Both pickers show the same loading state, z8, from the loading and token-items step.
        if ((j & 49536) != 0) {
            this.currencyView.setLoading(z8);
            this.networkView.setLoading(z8);
        }
        if ((j & 49160) != 0) {
            this.headerView.setHeaderTitle(stringResource);
        }
        if ((j & 49216) != 0) {
            this.addressView.setAddress(addressState);
        }
        if ((j & 49168) != 0) {
            this.addressView.setText(str4);
        }
        if ((j & 49153) != 0) {
            this.amountView.setCommissionFull(bigDecimal);
        }
        if ((j & 49664) != 0) {
            this.amountView.setMaxAmount(bigDecimal2);
        }
        if ((j & 49184) != 0) {
            this.amountView.setMaxLoading(bool);
        }
        if ((j & 50176) != 0) {
            AmountBindings.setAmount(this.amountView, str);
        }
        if ((j & 49156) != 0) {
            this.networkView.setEnabled(z9);
        }
        // The next button takes z4 from the dataValid and maxLoading step.
        if ((j & 49186) != 0) {
            this.nextButton.setEnabled(z4);
        }
    }

    /**
     * Any set bit counts as pending, including a lone bit 14 from setVariable; the read takes the
     * same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with bit 15 alone instead of ORing it in, which also overwrites the
     * field's initial -1 when the constructor calls this. Every mask includes bit 15, so the next
     * pass still refreshes every view and wires the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768;
        }
        requestRebind();
    }

    /**
     * i is the local id a flow was registered under (0–13) and maps to dirty bit 1 << i; for
     * example, id 10, the amount flow, sets 1024. Only i2 == 0 is accepted; any other field id, or
     * an unknown local id, returns false and marks nothing. Returning true asks the base binding
     * to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * The address-create Function0 (id 4) is the only one built, so i is ignored; with no view
     * model the event is dropped, and null is returned either way.
     */
    @Override
    public final Unit _internalCallbackInvoke(int i) {
        SendContract.ViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.clickAddressCreate();
        }
        return null;
    }

    /**
     * HeaderAction id 1 is the only one built; it forwards the header's back action.
     */
    @Override
    public final void _internalCallbackOnAction(int i) {
        SendContract.ViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    /**
     * Forwards the address field's text to the view model after each change; id 5 is the only
     * AfterTextChanged built.
     */
    @Override
    public final void _internalCallbackOnChange1(int i, String str) {
        SendContract.ViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.setAddress(str);
        }
    }

    /**
     * Dispatches on the callback id: 2 selects the network, 3 the currency, and 6 triggers next;
     * any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 2) {
            if (i != 3) {
                if (i == 6) {
                    SendContract.ViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.clickNext();
                    }
                }
            } else {
                SendContract.ViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.clickCurrency();
                }
            }
        } else {
            SendContract.ViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                viewModel3.clickSelectNetwork();
            }
        }
    }

    /**
     * Only variable id 22 is recognized. It stores the view model (a value of another type throws
     * ClassCastException at the cast), sets bit 14 so every flow is re-registered against the new
     * model on the next pass, and notifies and requests a rebind. Other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (22 == i) {
            this.mViewModel = (SendContract.ViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            notifyPropertyChanged(22);
            requestRebind();
            z = true;
        }
        return z;
    }
}
