/*
 * Keeps the swap-creation screen in step with a SwapCreateContract.ViewModel. Each StateFlow the
 * view model exposes is observed in its own numbered slot, and a change in slot n sets bit n of
 * dirtyFlags. executeBindings later reads the flagged flows and pushes their values into the
 * amount, currency, network, button, label and refresh views. Setting the view model, or
 * invalidating everything, sets a higher bit that makes every flow be read again; the full-rebind
 * bit also attaches the click, header, text and refresh listeners, whose callbacks forward each
 * user action to the current view model. The flag field is shared between the change callbacks and
 * executeBindings and is read and written under this object's lock.
 */
package com.walletconnect;

import com.veltero.app.bindings.AmountBindings;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.app.generated.callback.AfterTextChanged;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnRefreshListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.swap.SwapObject;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyLargeView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.usecases.swap.GetSwapData;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the four generated listener interfaces so each callback object built in the
 * constructor can route its event back here by source id; view fields such as amountView and
 * swapButton are the ones handed to the superclass constructor.
 */
public final class FragmentSwapCreateBinding extends ViewDataBinding3 implements OnClickListener.Listener, HeaderAction.Listener, AfterTextChanged.Listener, OnRefreshListener.Listener {
    /**
     * Lets mapBindings place the view with id amountCard at index 16 of the 17-entry array;
     * nothing below reads index 16.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.veltero.wallet.R.id.amountCard, 16);
    }

    /**
     * Each callback gets a fixed source id (here 6) that the dispatch methods switch on; ids run
     * from 1 to 10, and 1, 2 and 7 go to the refresh, header and text dispatchers instead of the
     * click switch.
     */
    public final OnClickListener swapClickListener;
    public final HeaderAction headerActionListener;
    public final OnClickListener approveClickListener;
    public final AfterTextChanged amountTextWatcher;
    public final OnClickListener selectNetworkListener;
    public final OnClickListener slippageClickListener;
    public final OnClickListener fromCurrencyClickListener;
    public final OnClickListener nextClickListener;
    public final OnClickListener toCurrencyClickListener;
    public final OnRefreshListener refreshListener;
    /**
     * Root of the layout at index 0; its pull-to-refresh gesture calls the view model's update,
     * and its spinner follows the loading-data flow.
     */
    public final SwipeRefreshLayout mboundView0;
    /**
     * Progress bar at index 15, shown while an order swap is loading or, when it is not, while an
     * approval is in process.
     */
    public final ProgressBar mboundView15;
    // Pending updates: bits 0-18 are the view model flows, bit 19 the view model, bit 20 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Collects the 17 views of the inflated layout into an array, then hands it to the private
     * constructor, whose indices must match that layout.
     */
    public FragmentSwapCreateBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, VIEW_ID_MAP));
    }

    private FragmentSwapCreateBinding(View root, Object[] bindings) {
        // The indices fix which layout view becomes which field: for example, index 6 is the
        // AmountView and indices 9 to 12 are the four text views.
        super(null, root, (AmountView) bindings[6], (MaterialButton) bindings[14], (CurrencyLargeView) bindings[8], (CurrencyLargeView) bindings[3], (CurrencyLargeView) bindings[4], (View) bindings[7], (HeaderView) bindings[1], (ShapeableImageView) bindings[5], (CurrencyView) bindings[2], (MaterialButton) bindings[13], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[12], (MaterialTextView) bindings[11]);
        // Clearing the tags removes the binding markers the layout placed on these views once the
        // views have been found.
        this.amountView.setTag(null);
        this.approveButton.setTag(null);
        this.slippageButton.setTag(null);
        this.fromCurrencyView.setTag(null);
        this.toCurrencyView.setTag(null);
        this.swapDetailsView.setTag(null);
        this.headerView.setTag(null);
        this.swapButton.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.networkView.setTag(null);
        this.nextButton.setTag(null);
        this.slippageLabelView.setTag(null);
        this.slippageValueView.setTag(null);
        this.nextLabelView.setTag(null);
        this.swapAmountView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Callbacks are created after the views are assigned and before invalidateAll, so the
        // first executeBindings finds them ready to attach.
        this.swapClickListener = new OnClickListener(this, 6);
        this.headerActionListener = new HeaderAction(this, 2);
        this.approveClickListener = new OnClickListener(this, 10);
        this.amountTextWatcher = new AfterTextChanged(this, 7);
        this.selectNetworkListener = new OnClickListener(this, 3);
        this.slippageClickListener = new OnClickListener(this, 8);
        this.fromCurrencyClickListener = new OnClickListener(this, 4);
        this.nextClickListener = new OnClickListener(this, 9);
        this.toCurrencyClickListener = new OnClickListener(this, 5);
        this.refreshListener = new OnRefreshListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and requests a rebind, so the
        // first pass reads every flow and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1048576 is 1 << 20. Assigning rather than OR-ing drops any individually flagged
            // slots, which is harmless because every read mask in executeBindings includes bit 20.
            this.dirtyFlags = 1048576;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one slot, the view model or a full rebind is still
            // waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 22 is the only one this layout accepts; for any other id the method returns
        // false, so the caller knows the variable was not taken.
        if (22 == variableId) {
            this.viewModel = (SwapCreateContract.ViewModel) variable;
            synchronized (this) {
                // 524288 is 1 << 19; every read mask in executeBindings includes this bit, so a
                // new view model makes every flow be fetched from it and registered again.
                this.dirtyFlags |= 524288;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings, so each case must match that slot: for example, slot 12 is the slippage
        // flow and sets bit 4096 (1 << 12).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommissionFull((StateFlow<BigDecimal>) object, fieldId);
            case 1:
                return onChangeViewModelNetworks((StateFlow<List<BalanceNetworkEntity>>) object, fieldId);
            case 2:
                return onChangeViewModelOrderSwapLoading((StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelLoadingData((StateFlow<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelNetworkSelected((StateFlow<BalanceNetworkEntity>) object, fieldId);
            case 5:
                return onChangeViewModelMaxLoading((StateFlow<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelSwapOrder((StateFlow<SwapObject>) object, fieldId);
            case 7:
                return onChangeViewModelApproveEnabled((StateFlow<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelTokenFrom((StateFlow<BalanceTokenEntity>) object, fieldId);
            case 9:
                return onChangeViewModelLoading((MutableStateFlow<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelTokenTo((StateFlow<BalanceTokenEntity>) object, fieldId);
            case 11:
                return onChangeViewModelApproveInProcess((StateFlow<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelSlippage((StateFlow<Integer>) object, fieldId);
            case 13:
                return onChangeViewModelNextEnabled((StateFlow<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelNetworkCurrent((StateFlow<BalanceNetworkEntity>) object, fieldId);
            case 15:
                return onChangeViewModelTokenItems((StateFlow<List<BalanceTokenEntity>>) object, fieldId);
            case 16:
                return onChangeViewModelMax((StateFlow<BigDecimal>) object, fieldId);
            case 17:
                return onChangeViewModelAmount((StateFlow<String>) object, fieldId);
            case 18:
                return onChangeViewModelSwapData((StateFlow<GetSwapData>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCommissionFull(StateFlow<BigDecimal> ViewModelCommissionFull, int fieldId) {
        // fieldId 0 signals a change of the flow's whole value; returning true tells the data
        // binding runtime that a rebind is needed, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworks(StateFlow<List<BalanceNetworkEntity>> ViewModelNetworks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderSwapLoading(StateFlow<Boolean> ViewModelOrderSwapLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingData(StateFlow<Boolean> ViewModelLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkSelected(StateFlow<BalanceNetworkEntity> ViewModelNetworkSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxLoading(StateFlow<Boolean> ViewModelMaxLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwapOrder(StateFlow<SwapObject> ViewModelSwapOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApproveEnabled(StateFlow<Boolean> ViewModelApproveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTokenFrom(StateFlow<BalanceTokenEntity> ViewModelTokenFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 (1 << 9) is part of the loading mask 1606144, so a change makes executeBindings
     * decide again whether the token-items flow in slot 15 is read.
     */
    private boolean onChangeViewModelLoading(MutableStateFlow<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTokenTo(StateFlow<BalanceTokenEntity> ViewModelTokenTo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 (1 << 11) belongs to the order-swap-loading mask 1574916, so an approval change
     * re-evaluates the progress bar.
     */
    private boolean onChangeViewModelApproveInProcess(StateFlow<Boolean> ViewModelApproveInProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSlippage(StateFlow<Integer> ViewModelSlippage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextEnabled(StateFlow<Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkCurrent(StateFlow<BalanceNetworkEntity> ViewModelNetworkCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32768 (1 << 15) is also part of the loading mask 1606144, so a new token list re-runs
     * the loading check that decides the three loading indicators.
     */
    private boolean onChangeViewModelTokenItems(StateFlow<List<BalanceTokenEntity>> ViewModelTokenItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMax(StateFlow<BigDecimal> ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(StateFlow<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwapData(StateFlow<GetSwapData> ViewModelSwapData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a flow change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // When the view model is null, every flow below reads as null, so views receive null, or
        // false for Booleans through safeUnbox, and each slot is registered with null.
        SwapCreateContract.ViewModel viewModel = this.viewModel;
        List<BalanceTokenEntity> ViewModelTokenItemsValue = null;
        String ViewModelSwapOrderToAmountValueViewModelTokenToSymbol = null;
        boolean ViewModelLoadingValue = false;
        boolean ViewModelOrderSwapLoadingValue = false;
        List<BalanceNetworkEntity> ViewModelNetworksValue = null;
        Boolean ViewModelMaxLoadingValue = null;
        BigDecimal ViewModelCommissionFullValue = null;
        String ViewModelAmountValue = null;
        boolean ViewModelSwapDataNotNull3 = false;
        boolean ViewModelNextEnabledValue = false;
        BigDecimal ViewModelMaxValue = null;
        boolean ViewModelNetworksValueNotNull = false;
        String ViewModelSlippageValueViewModelMaxAmount = null;
        BalanceNetworkEntity ViewModelNetworkCurrentValue = null;
        boolean ViewModelLoadingDataValue = false;
        boolean ViewModelApproveEnabledValue = false;
        BalanceTokenEntity ViewModelTokenFromValue = null;
        BalanceTokenEntity ViewModelTokenToValue = null;
        boolean ViewModelNetworkSelectedValue = false;
        boolean ViewModelSwapOrderNotNull = false;
        // 2097151 is (1 << 21) - 1, covering any slot, the view model or the full-rebind bit. Each
        // inner mask is 1572864 (bits 19 and 20) plus the bits of the slots it depends on; for
        // example, 1572865 adds bit 0 for the commission flow.
        if ((dirtyFlags & 2097151) != 0) {
            if ((dirtyFlags & 1572865) != 0) {
                StateFlow<BigDecimal> ViewModelCommissionFullFlow = viewModel != null ? viewModel.getCommissionFull() : null;
                // Registers the flow in slot 0 so its later emissions reach onFieldChange with
                // localFieldId 0; passing a different flow for the same slot replaces the previous
                // one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelCommissionFullFlow);
                ViewModelCommissionFullValue = ViewModelCommissionFullFlow != null ? ViewModelCommissionFullFlow.getValue() : null;
            }
            if ((dirtyFlags & 1572866) != 0) {
                StateFlow<List<BalanceNetworkEntity>> ViewModelNetworksFlow = viewModel != null ? viewModel.getNetworks() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelNetworksFlow);
                ViewModelNetworksValue = ViewModelNetworksFlow != null ? ViewModelNetworksFlow.getValue() : null;
                ViewModelNetworksValueNotNull = ViewModelNetworksValue != null;
                if ((dirtyFlags & 1572866) != 0) {
                    // Picks a branch bit for this pass only: 4194304 (1 << 22) when the list is
                    // non-null, 2097152 (1 << 21) otherwise; the size check further down runs only
                    // under bit 22.
                    dirtyFlags = ViewModelNetworksValueNotNull ? dirtyFlags | 4194304 : dirtyFlags | 2097152;
                }
            }
            // 1574916 is bits 20, 19, 11 and 2, so a change in either the order-swap-loading flow
            // or the approve-in-process flow re-reads order swap loading here.
            if ((dirtyFlags & 1574916) != 0) {
                StateFlow<Boolean> ViewModelOrderSwapLoadingFlow = viewModel != null ? viewModel.getOrderSwapLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelOrderSwapLoadingFlow);
                ViewModelOrderSwapLoadingValue = ViewDataBinding.safeUnbox(ViewModelOrderSwapLoadingFlow != null ? ViewModelOrderSwapLoadingFlow.getValue() : null);
                if ((dirtyFlags & 1574916) != 0) {
                    // Sets 67108864 (1 << 26) when an order swap is loading and 33554432 (1 << 25)
                    // when not; only bit 25 leads to reading the approve-in-process flow, because
                    // a loading swap already shows the progress bar.
                    dirtyFlags = ViewModelOrderSwapLoadingValue ? dirtyFlags | 67108864 : dirtyFlags | 33554432;
                }
            }
            if ((dirtyFlags & 1572872) != 0) {
                StateFlow<Boolean> ViewModelLoadingDataFlow = viewModel != null ? viewModel.getLoadingData() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelLoadingDataFlow);
                ViewModelLoadingDataValue = ViewDataBinding.safeUnbox(ViewModelLoadingDataFlow != null ? ViewModelLoadingDataFlow.getValue() : null);
            }
            if ((dirtyFlags & 1572880) != 0) {
                StateFlow<BalanceNetworkEntity> ViewModelNetworkSelectedFlow = viewModel != null ? viewModel.getNetworkSelected() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelNetworkSelectedFlow);
                // Only whether a network is selected is kept; a null value disables both currency
                // views and the swap button below.
                ViewModelNetworkSelectedValue = (ViewModelNetworkSelectedFlow != null ? ViewModelNetworkSelectedFlow.getValue() : null) != null;
            }
            if ((dirtyFlags & 1572896) != 0) {
                StateFlow<Boolean> ViewModelMaxLoadingFlow = viewModel != null ? viewModel.getMaxLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelMaxLoadingFlow);
                // Kept as a boxed Boolean and passed to setMaxLoading unconverted, so a null flow
                // value reaches the view as null.
                ViewModelMaxLoadingValue = ViewModelMaxLoadingFlow != null ? ViewModelMaxLoadingFlow.getValue() : null;
            }
            // 1573952 is bits 20, 19, 10 and 6; the formatted amount string combines the swap
            // order's target amount with the target token's symbol, so a change to either rebuilds
            // it.
            if ((dirtyFlags & 1573952) != 0) {
                StateFlow<SwapObject> ViewModelSwapOrderFlow = viewModel != null ? viewModel.getSwapOrder() : null;
                StateFlow<BalanceTokenEntity> ViewModelTokenToFlow = viewModel != null ? viewModel.getTokenTo() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, ViewModelSwapOrderFlow);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, ViewModelTokenToFlow);
                SwapObject ViewModelSwapOrderValue = ViewModelSwapOrderFlow != null ? ViewModelSwapOrderFlow.getValue() : null;
                ViewModelTokenToValue = ViewModelTokenToFlow != null ? ViewModelTokenToFlow.getValue() : null;
                String ViewModelSwapOrderToAmountValue = ViewModelSwapOrderValue != null ? ViewModelSwapOrderValue.getToAmountValue() : null;
                String ViewModelTokenToSymbol = ViewModelTokenToValue != null ? ViewModelTokenToValue.getSymbol() : null;
                // Either argument may be null, for example before a swap order exists or before a
                // target token is set; both are still passed to the two-argument format resource.
                ViewModelSwapOrderToAmountValueViewModelTokenToSymbol = this.swapAmountView.getResources().getString(R.string.s_s, ViewModelSwapOrderToAmountValue, ViewModelTokenToSymbol);
                // Recomputed only when bits 20, 19 or 6 are set (mask 1572928), the same mask that
                // later drives the next button and its labels; a change in the target token alone
                // leaves it false, but it also leaves those views untouched.
                ViewModelSwapOrderNotNull = (dirtyFlags & 1572928) != 0 && ViewModelSwapOrderValue != null;
            }
            if ((dirtyFlags & 1572992) != 0) {
                StateFlow<Boolean> ViewModelApproveEnabledFlow = viewModel != null ? viewModel.getApproveEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, ViewModelApproveEnabledFlow);
                ViewModelApproveEnabledValue = ViewDataBinding.safeUnbox(ViewModelApproveEnabledFlow != null ? ViewModelApproveEnabledFlow.getValue() : null);
            }
            if ((dirtyFlags & 1573120) != 0) {
                StateFlow<BalanceTokenEntity> ViewModelTokenFromFlow = viewModel != null ? viewModel.getTokenFrom() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, ViewModelTokenFromFlow);
                ViewModelTokenFromValue = ViewModelTokenFromFlow != null ? ViewModelTokenFromFlow.getValue() : null;
            }
            if ((dirtyFlags & 1606144) != 0) {
                MutableStateFlow<Boolean> ViewModelLoadingFlow = viewModel != null ? viewModel.getLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, ViewModelLoadingFlow);
                ViewModelLoadingValue = ViewDataBinding.safeUnbox(ViewModelLoadingFlow != null ? ViewModelLoadingFlow.getValue() : null);
                if ((dirtyFlags & 1606144) != 0) {
                    // Sets 16777216 (1 << 24) when loading and 8388608 (1 << 23) otherwise; only
                    // bit 24 makes the token-items flow be read below.
                    dirtyFlags = ViewModelLoadingValue ? dirtyFlags | 16777216 : dirtyFlags | 8388608;
                }
            }
            if ((dirtyFlags & 1576960) != 0) {
                StateFlow<Integer> ViewModelSlippageFlow = viewModel != null ? viewModel.getSlippage() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, ViewModelSlippageFlow);
                Integer ViewModelSlippageValue = ViewModelSlippageFlow != null ? ViewModelSlippageFlow.getValue() : null;
                // The slippage Integer, which may be null, is formatted with R.string.percent
                // using the slippage value view's resources.
                ViewModelSlippageValueViewModelMaxAmount = this.slippageValueView.getResources().getString(R.string.percent, ViewModelSlippageValue);
            }
            if ((dirtyFlags & 1581056) != 0) {
                StateFlow<Boolean> ViewModelNextEnabledFlow = viewModel != null ? viewModel.getNextEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, ViewModelNextEnabledFlow);
                ViewModelNextEnabledValue = ViewDataBinding.safeUnbox(ViewModelNextEnabledFlow != null ? ViewModelNextEnabledFlow.getValue() : null);
            }
            if ((dirtyFlags & 1589248) != 0) {
                StateFlow<BalanceNetworkEntity> ViewModelNetworkCurrentFlow = viewModel != null ? viewModel.getNetworkCurrent() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, ViewModelNetworkCurrentFlow);
                ViewModelNetworkCurrentValue = ViewModelNetworkCurrentFlow != null ? ViewModelNetworkCurrentFlow.getValue() : null;
            }
            if ((dirtyFlags & 1638400) != 0) {
                StateFlow<BigDecimal> ViewModelMaxFlow = viewModel != null ? viewModel.getMax() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, ViewModelMaxFlow);
                ViewModelMaxValue = ViewModelMaxFlow != null ? ViewModelMaxFlow.getValue() : null;
            }
            if ((dirtyFlags & 1703936) != 0) {
                StateFlow<String> ViewModelAmountFlow = viewModel != null ? viewModel.getAmount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, ViewModelAmountFlow);
                ViewModelAmountValue = ViewModelAmountFlow != null ? ViewModelAmountFlow.getValue() : null;
            }
            if ((dirtyFlags & 1835008) != 0) {
                StateFlow<GetSwapData> ViewModelSwapDataFlow = viewModel != null ? viewModel.getSwapData() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, ViewModelSwapDataFlow);
                // Only the presence of swap data is kept; it shows or hides the slippage button,
                // the details view and the two slippage texts together.
                ViewModelSwapDataNotNull3 = (ViewModelSwapDataFlow != null ? ViewModelSwapDataFlow.getValue() : null) != null;
            }
        }
        // Flows below are only observed on the branch selected by the flags set above.
        boolean ViewModelApproveInProcessValue = false;
        if ((dirtyFlags & 33554432) != 0) {
            StateFlow<Boolean> ViewModelApproveInProcessFlow = viewModel != null ? viewModel.getApproveInProcess() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, ViewModelApproveInProcessFlow);
            ViewModelApproveInProcessValue = ViewDataBinding.safeUnbox(ViewModelApproveInProcessFlow != null ? ViewModelApproveInProcessFlow.getValue() : null);
        }
        boolean ViewModelTokenItemsValueEmpty = false;
        if ((dirtyFlags & 16777216) != 0) {
            StateFlow<List<BalanceTokenEntity>> ViewModelTokenItemsFlow = viewModel != null ? viewModel.getTokenItems() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 15, ViewModelTokenItemsFlow);
            if (ViewModelTokenItemsFlow != null) {
                ViewModelTokenItemsValue = ViewModelTokenItemsFlow.getValue();
            }
            // A null or zero-size token list counts as empty: with loading true, 0 items gives
            // true and 3 items gives false.
            ViewModelTokenItemsValueEmpty = ViewModelTokenItemsValue == null || ViewModelTokenItemsValue.size() == 0;
        }
        // The network picker is enabled only for more than one network: a list of 1 gives false, 2
        // or more gives true, and a null list never reaches size().
        boolean ViewModelNetworksValueSizeGreaterThanOne = (dirtyFlags & 4194304) != 0 && ViewModelNetworksValue != null && ViewModelNetworksValue.size() > 1;
        long dirtyFlagsNetworks = dirtyFlags & 1572866;
        // Forces false when the networks slot was not part of this pass or the list is null; the
        // value is applied only when dirtyFlagsNetworks is non-zero.
        if (dirtyFlagsNetworks == 0 || !ViewModelNetworksValueNotNull) {
            ViewModelNetworksValueSizeGreaterThanOne = false;
        }
        long dirtyFlagsLoading = dirtyFlags & 1606144;
        // The loading indicators show only when loading is true and the token list is empty; with
        // loading false, the token items are not read at all and the value stays false.
        if (dirtyFlagsLoading == 0 || !ViewModelLoadingValue) {
            ViewModelTokenItemsValueEmpty = false;
        }
        long dirtyFlagsOrderSwapLoading = dirtyFlags & 1574916;
        // The progress-bar value becomes order-swap-loading OR approve-in-process: a loading swap
        // forces true, and otherwise the value read under bit 25 stands.
        if (dirtyFlagsOrderSwapLoading != 0) {
            if (ViewModelOrderSwapLoadingValue) {
                ViewModelApproveInProcessValue = true;
            }
        } else {
            ViewModelApproveInProcessValue = false;
        }
        // Bit 20 comes from invalidateAll or the initial -1, so listeners are attached on each
        // full rebind and not on every flow change.
        if ((dirtyFlags & 1048576) != 0) {
            this.amountView.setAfterTextChanged(this.amountTextWatcher);
            this.approveButton.setOnClickListener(this.approveClickListener);
            this.slippageButton.setOnClickListener(this.slippageClickListener);
            this.fromCurrencyView.setOnClickListener(this.fromCurrencyClickListener);
            this.toCurrencyView.setOnClickListener(this.toCurrencyClickListener);
            this.headerView.bindBackAction(headerActionListener);
            this.swapButton.setOnClickListener(this.swapClickListener);
            this.mboundView0.setOnRefreshListener(this.refreshListener);
            this.networkView.setOnClickListener(this.selectNetworkListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 1572865) != 0) {
            this.amountView.setCommissionFull(ViewModelCommissionFullValue);
        }
        if ((dirtyFlags & 1638400) != 0) {
            this.amountView.setMaxAmount(ViewModelMaxValue);
        }
        if ((dirtyFlags & 1572896) != 0) {
            this.amountView.setMaxLoading(ViewModelMaxLoadingValue);
        }
        if ((dirtyFlags & 1703936) != 0) {
            // Goes through AmountBindings rather than a setter; text the user types travels the
            // other way, through amountTextWatcher into setAmount.
            AmountBindings.setAmount(this.amountView, ViewModelAmountValue);
        }
        if ((dirtyFlags & 1573120) != 0) {
            // The source token feeds both the amount input and the from-currency view, so both are
            // updated in the same pass.
            this.amountView.setToken(ViewModelTokenFromValue);
            this.fromCurrencyView.setItem(ViewModelTokenFromValue);
        }
        if ((dirtyFlags & 1581056) != 0) {
            this.approveButton.setEnabled(ViewModelNextEnabledValue);
        }
        if ((dirtyFlags & 1572992) != 0) {
            ViewBindings.setVisible(this.approveButton, ViewModelApproveEnabledValue);
        }
        if ((dirtyFlags & 1835008) != 0) {
            ViewBindings.setVisible(this.slippageButton, ViewModelSwapDataNotNull3);
            ViewBindings.setVisible(this.swapDetailsView, ViewModelSwapDataNotNull3);
            ViewBindings.setVisible(this.slippageLabelView, ViewModelSwapDataNotNull3);
            ViewBindings.setVisible(this.slippageValueView, ViewModelSwapDataNotNull3);
        }
        // Choosing currencies and swapping are enabled only while the selected-network flow holds
        // a non-null value.
        if ((dirtyFlags & 1572880) != 0) {
            this.fromCurrencyView.setEnabled(ViewModelNetworkSelectedValue);
            this.toCurrencyView.setEnabled(ViewModelNetworkSelectedValue);
            this.swapButton.setEnabled(ViewModelNetworkSelectedValue);
        }
        // Uses the mask saved earlier, so the three loading indicators update exactly when
        // loading, token items, the view model or a full rebind changed.
        if (dirtyFlagsLoading != 0) {
            this.fromCurrencyView.setLoading(ViewModelTokenItemsValueEmpty);
            this.toCurrencyView.setLoading(ViewModelTokenItemsValueEmpty);
            this.networkView.setLoading(ViewModelTokenItemsValueEmpty);
        }
        if ((dirtyFlags & 1573888) != 0) {
            // 1573888 is bits 20, 19 and 10, so the target currency view updates for target-token
            // changes but not for swap-order ones.
            this.toCurrencyView.setItem(ViewModelTokenToValue);
        }
        if ((dirtyFlags & 1572872) != 0) {
            // The pull-to-refresh spinner follows the loading-data flow, so a refresh started by
            // the gesture is turned off through that flow.
            this.mboundView0.setRefreshing(ViewModelLoadingDataValue);
        }
        if (dirtyFlagsOrderSwapLoading != 0) {
            ViewBindings.setVisible(this.mboundView15, ViewModelApproveInProcessValue);
        }
        if (dirtyFlagsNetworks != 0) {
            this.networkView.setEnabled(ViewModelNetworksValueSizeGreaterThanOne);
        }
        if ((dirtyFlags & 1589248) != 0) {
            this.networkView.setItem(ViewModelNetworkCurrentValue);
        }
        // The next button and the swap amount labels are enabled and shown only while a swap order
        // exists.
        if ((dirtyFlags & 1572928) != 0) {
            this.nextButton.setEnabled(ViewModelSwapOrderNotNull);
            ViewBindings.setVisible(this.nextLabelView, ViewModelSwapOrderNotNull);
            ViewBindings.setVisible(this.swapAmountView, ViewModelSwapOrderNotNull);
        }
        if ((dirtyFlags & 1576960) != 0) {
            TextBindings.setText(this.slippageValueView, ViewModelSlippageValueViewModelMaxAmount);
        }
        if ((dirtyFlags & 1573952) != 0) {
            // Applies the amount-and-symbol string built under mask 1573952, so it refreshes when
            // either the order or the target token changes.
            TextBindings.setText(this.swapAmountView, ViewModelSwapOrderToAmountValueViewModelTokenToSymbol);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor; ids not listed
        // here, such as 1, 2 and 7, belong to other callback types and fall through to default.
        switch (sourceId) {
            case 3: {
                SwapCreateContract.ViewModel viewModel = this.viewModel;
                // A click that arrives before setVariable, or while the view model is null, is
                // dropped.
                if (viewModel != null) {
                    viewModel.clickSelectNetwork();
                    return;
                }
                return;
            }
            case 4: {
                SwapCreateContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickCurrencyFrom();
                    return;
                }
                return;
            }
            case 5: {
                SwapCreateContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickCurrencyTo();
                    return;
                }
                return;
            }
            case 6: {
                SwapCreateContract.ViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.clickSwap();
                    return;
                }
                return;
            }
            case 8: {
                SwapCreateContract.ViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.clickSlippage();
                    return;
                }
                return;
            }
            case 9: {
                SwapCreateContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickNext();
                    return;
                }
                return;
            }
            case 10: {
                SwapCreateContract.ViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.clickApprove();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // sourceId is not checked because the header back action, id 2, is the only HeaderAction
        // callback created.
        SwapCreateContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Pull-to-refresh (id 1) asks the view model to update; the spinner started by the gesture
        // is expected to stop through the loading-data flow.
        SwapCreateContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.update();
        }
    }

    @Override
    public final void _internalCallbackOnChange1(int sourceId, String callbackArg1) {
        // Called by amountTextWatcher (id 7) after an edit, passing the text as a String to the
        // view model's setAmount; nothing happens while no view model is set.
        SwapCreateContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setAmount(callbackArg1);
        }
    }
}
