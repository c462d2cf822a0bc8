/*
 * Data binding for a token-add screen that copies five view-model flows (loading, input, token,
 * network, error message) into views and routes header back, network, address-create and confirm
 * clicks to the view model. onFieldChange, setVariable and invalidateAll only set bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock, rewrites just the views
 * whose bits are set, and re-registers each flow it reads. Clicks come back through callback
 * objects carrying numeric source ids, which the _internalCallback methods turn into view-model
 * calls.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.Function0;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.fragment.token.add.TokenAddContract;
import com.veltero.app.ui.views.AddressView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class TokenAddBinding extends TokenAddBindingBase implements Function0.Listener, HeaderAction.Listener, OnClickListener.Listener {

    /**
     * Attached as the address view's text watcher, in the 0x40 pass only.
     */
    public final TokenValueSyncListener valueSyncListener = new TokenValueSyncListener(this);

    /**
     * Pending-work bits: 0x1 loading, 0x2 input, 0x4 token, 0x8 network, 0x10 error message, 0x20
     * new view model, 0x40 full rebind. 0x80 and 0x100 appear only in the local copy inside
     * executeBindings. Starting at -1 marks every bit until the constructor's invalidateAll sets
     * the field to 0x40.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat priceLayout;
    public final CurrencyView currencyView;
    public final AddressView addressView;
    public final MaterialTextView errorText;
    public final ProgressBar loadingProgress;
    public final ConstraintLayout tokenInfoLayout;
    public final Function0 addressCreateCallback;
    public final HeaderAction backActionCallback;
    public final OnClickListener confirmClickCallback;
    public final OnClickListener networkClickCallback;

    public TokenAddBinding(View root) {
        // mapBindings fills an array of 14 view slots from the layout, and the private constructor
        // reads them by index.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, null));
    }

    private TokenAddBinding(View root, Object[] bindings) {
        // Slots 1, 7 to 11 and 13 go to the base class, and slots 2 to 6 and 12 become fields
        // here. Slot 0, the root layout, is only untagged.
        super(null, root, ((MaterialTextView) bindings[11]), ((MaterialTextView) bindings[10]), ((HeaderView) bindings[1]), ((MaterialTextView) bindings[8]), ((MaterialButton) bindings[13]), ((MaterialTextView) bindings[9]), ((ShapeableImageView) bindings[7]));
        this.balanceText.setTag(null);
        this.decimalsText.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceLayout = (LinearLayoutCompat) bindings[12];
        this.priceLayout.setTag(null);
        this.currencyView = (CurrencyView) bindings[2];
        this.currencyView.setTag(null);
        this.addressView = (AddressView) bindings[3];
        this.addressView.setTag(null);
        this.errorText = (MaterialTextView) bindings[4];
        this.errorText.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[5];
        this.loadingProgress.setTag(null);
        this.tokenInfoLayout = (ConstraintLayout) bindings[6];
        this.tokenInfoLayout.setTag(null);
        this.nameText.setTag(null);
        this.confirmButton.setTag(null);
        this.symbolText.setTag(null);
        this.iconView.setTag(null);
        // Tags the root with this binding so data binding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id handed back on a click: 1 back, 2 network, 3
        // address create, 4 confirm.
        this.addressCreateCallback = new Function0(this, 3);
        this.backActionCallback = new HeaderAction(this, 1);
        this.confirmClickCallback = new OnClickListener(this, 4);
        this.networkClickCallback = new OnClickListener(this, 2);
        // Must come after the callbacks are built, because the first pass it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x40 alone is enough because every branch mask in
                // executeBindings contains it.
                this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            this.viewModel = (com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel) variable;
            synchronized(this) {
                // 0x20 is in every flow mask, so a new view model makes the next pass re-read and
                // re-register all five flows. It is not in the listener block, which needs no redo
                // because the callbacks read this.viewModel when fired.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        else {
            // Other ids are not handled here and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, from
        // 0 for loading through 4 for error message. Each case sets only its own bit, and only for
        // fieldId 0. A true result makes the framework request a rebind.
        switch (localFieldId) {
            case 0 : {
                MutableStateFlow viewModelLoading = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableStateFlow viewModelInput = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                StateFlow viewModelToken = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                StateFlow viewModelNetwork = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                StateFlow viewModelErrorMessage = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel viewModel = this.viewModel;
        java.lang.String viewModelTokenSymbol = null;
        java.lang.String viewModelTokenName = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelTokenBalanceValueString = null;
        StringResource viewModelErrorMessageValue = null;
        boolean viewModelErrorMessageIsNotNull = false;
        boolean viewModelTokenIsNotNull = false;
        java.lang.String viewModelTokenDecimalsJavaLangString = null;
        com.veltero.app.network.entity.custom.BalanceTokenEntity viewModelTokenGetValue = null;
        java.lang.String viewModelInputValue = null;
        java.lang.String viewModelTokenImageUrl = null;
        com.veltero.app.protocols.ProtocolType viewModelNetworkType = null;
        com.veltero.app.network.entity.custom.BalanceNetworkEntity viewModelNetworkValue = null;
        int viewModelTokenDecimals = 0;
        kotlinx.coroutines.flow.StateFlow<com.veltero.app.network.entity.custom.BalanceNetworkEntity> viewModelNetwork = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelLoading = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelInput = null;
        kotlinx.coroutines.flow.StateFlow<StringResource> viewModelErrorMessage = null;
        kotlinx.coroutines.flow.StateFlow<com.veltero.app.network.entity.custom.BalanceTokenEntity> viewModelToken = null;

        // 0x7f covers bits 0x1 to 0x40, so with none of them set no flow is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is loading 0x1 plus 0x20 plus 0x40. The masks 0x62, 0x64, 0x68 and 0x70 do the
            // same for input, token, network and error message.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current flow in slot 0 on every read, so a swapped view model's
                // flow is followed. With no view model, it is given null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInput()
                    viewModelInput = viewModel.getInput();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelInput);

                if (viewModelInput != null) {
                    // read viewModel.getInput().getValue()
                    viewModelInputValue = viewModelInput.getValue();
                }
            }

            // The token block also derives presence and the decimals text, and it is the only
            // block that sets the 0x80 and 0x100 bits.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToken()
                    viewModelToken = viewModel.getToken();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelToken);

                if (viewModelToken != null) {
                    // read viewModel.getToken().getValue()
                    viewModelTokenGetValue = viewModelToken.getValue();
                }

                // Without a token, name, image URL, balance and symbol stay null and decimals
                // stays 0.
                if (viewModelTokenGetValue != null) {
                    // read viewModel.token.getValue().getName()
                    viewModelTokenName = viewModelTokenGetValue.getName();
                    // read viewModel.token.getValue().getImageUrl()
                    viewModelTokenImageUrl = viewModelTokenGetValue.getImageUrl();
                    // read viewModel.token.getValue().getDecimals()
                    viewModelTokenDecimals = viewModelTokenGetValue.getDecimals();
                    // read viewModel.token.getValue().getBalanceValue()
                    viewModelTokenBalanceValueString = viewModelTokenGetValue.getBalanceValue();
                    // read viewModel.token.getValue().getSymbol()
                    viewModelTokenSymbol = viewModelTokenGetValue.getSymbol();
                }

                // read viewModel.token.getValue() != null
                viewModelTokenIsNotNull = (viewModelTokenGetValue) != (null);
                // Records presence in the local flags, 0x100 when present and 0x80 when absent.
                // Only 0x100 is read later, to gate the price check.
                if(viewModelTokenIsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read Integer.toString(viewModel.token.getValue().getDecimals())
                viewModelTokenDecimalsJavaLangString = java.lang.Integer.toString(viewModelTokenDecimals);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNetwork()
                    viewModelNetwork = viewModel.getNetwork();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelNetwork);

                if (viewModelNetwork != null) {
                    // read viewModel.getNetwork().getValue()
                    viewModelNetworkValue = viewModelNetwork.getValue();
                }

                // With no network value, the address type stays null too.
                if (viewModelNetworkValue != null) {
                    // read viewModel.getNetwork().getValue().getType()
                    viewModelNetworkType = viewModelNetworkValue.getType();
                }
            }

            // The error-message block reads the flow and its value, and a null value later hides
            // the error text.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.getErrorMessage().getValue()
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
                // read viewModel.errorMessage.getValue() != null
                viewModelErrorMessageIsNotNull = viewModelErrorMessageValue != null;
            }
        }

        // read viewModel.token.getValue().getPrice() == null, only for a present token
        boolean viewModelTokenGetPriceIsNull = (dirtyFlags & 0x100L) != 0
                && (viewModelTokenGetValue != null ? viewModelTokenGetValue.getPrice() : null) == null;
        // the price layout shows for a present token that has no price
        boolean priceLayoutVisible = (dirtyFlags & 0x64L) != 0 && viewModelTokenIsNotNull ? viewModelTokenGetPriceIsNull : false;

        // Example: a token whose price is null shows the price and info layouts and enables
        // confirm. A token with a price hides only the price layout. A null token hides both
        // layouts and disables confirm.
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindings.setText(this.balanceText, viewModelTokenBalanceValueString);
            TextBindings.setText(this.decimalsText, viewModelTokenDecimalsJavaLangString);
            ViewBindings.setVisible(this.priceLayout, priceLayoutVisible);
            ViewBindings.setVisible(this.tokenInfoLayout, viewModelTokenIsNotNull);
            TextBindings.setText(this.nameText, viewModelTokenName);
            // Confirm is enabled only while a token value is present.
            this.confirmButton.setEnabled(viewModelTokenIsNotNull);
            TextBindings.setText(this.symbolText, viewModelTokenSymbol);
            // With no token, the image URL passed is null.
            ImageBindings.loadImage(this.iconView, com.veltero.wallet.R.drawable.ic_all_networks, this.iconView, viewModelTokenImageUrl);
        }
        // Listeners are attached only on full passes, from the -1 start or from invalidateAll. The
        // callback objects are final fields and stay the same.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headerView.bindBackAction(backActionCallback);
            this.currencyView.setOnClickListener(networkClickCallback);
            this.addressView.setAddressCreate(addressCreateCallback);
            com.veltero.app.bindings.InputBindings.setTextWatcher(this.addressView, valueSyncListener);
            this.confirmButton.setOnClickListener(confirmClickCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Item and address type both come from the network value and change together.
            this.currencyView.setItem(viewModelNetworkValue);
            this.addressView.setAddressType(viewModelNetworkType);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Writes the input flow's value into the address view whenever that flow or the view
            // model changes.
            this.addressView.setText(viewModelInputValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindings.setText(this.errorText, viewModelErrorMessageValue);
            // Shown exactly when the error flow holds a value.
            ViewBindings.setVisible(this.errorText, viewModelErrorMessageIsNotNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Gets the Boolean as read, which is null when there is no view model or flow.
            ViewBindings.setVisible(this.loadingProgress, viewModelLoadingValue);
        }
    }

    /**
     * Only the header back action, id 1, reaches here, so sourceId is not checked. Without a view
     * model, nothing happens.
     */
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // viewModel
        com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickBack();
        }
    }

    /**
     * Dispatches on the constructor's ids: 2 runs clickNetwork, 4 runs clickConfirm, and any other
     * id does nothing. Both skip a null view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel.clickNetwork()
        // viewModel.clickConfirm()
        if (sourceId == 2) {
            // viewModel
            com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.clickNetwork();
            }
        }
        else if (sourceId == 4) {
            // viewModel
            com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.clickConfirm();
            }
        }
    }

    /**
     * The address-create callback, id 3, calls clickAddressCreate when a view model is set and
     * returns null in every case.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel
        com.veltero.app.ui.fragment.token.add.TokenAddContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickAddressCreate();
        }
        return null;
    }
}
