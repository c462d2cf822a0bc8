/*
 * Keeps the dialog's views in step with a WebTransactionConfirmContract view model through a bit
 * set of dirty flags. Setting the view model, a change in either StateFlow, or a change in the
 * included row sets a bit and requests a rebind. executeBindings then takes and clears the bits
 * and refreshes only the views those bits cover. Clicks come back through numbered OnClickListener
 * instances into _internalCallbackOnClick, which forwards them to the view model. The static
 * tables must agree with the slot indexes the constructor reads from the mapped bindings array.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import java.math.BigInteger;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.gas.TransactionDataItem;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmContract;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the transaction-confirm dialog. The wallet flow feeds the included two-text row, and the
 * data flow feeds the amount and recipient texts, the gas texts, the confirm button and the progress bar.
 */
public final class WebTransactionConfirmBinding2 extends WebTransactionConfirmBinding implements OnClickListener.Listener {
    /**
     * Eleven binding slots; the root in slot 0 includes view_two_text, whose binding lands in slot
     * 7.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMapping;
    public final OnClickListener closeListener;
    public final OnClickListener confirmListener;
    public final MaterialButton confirmButton2;
    public final OnClickListener dismissListener;
    // bits: 1 wallet, 2 data, 4 included layout, 8 view model, 16 static bindings
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    public final MaterialTextView title;
    public final MaterialTextView desc;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_two_text"}, new int[]{7}, new int[]{R.layout.view_two_text});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMapping = sparseIntArray;
        // Views found by id in slots 8 to 10: the amount, the recipient and the gas label.
        sparseIntArray.put(com.veltero.wallet.R.id.title, 8);
        sparseIntArray.put(R.id.desc, 9);
        sparseIntArray.put(R.id.gas, 10);
    }

    public WebTransactionConfirmBinding2(View view) {
        // mapBindings walks the view tree and fills an 11-entry array from the layout tags, the
        // include table and the id table; the private constructor then reads views from fixed
        // slots of it.
        this(view, ViewDataBinding.mapBindings(null, view, 11, includedLayouts, viewIdMapping));
    }

    private WebTransactionConfirmBinding2(View view, Object[] bindings) {
        // Slots 7, 4, 3, 2 and 1 go to the parent class as the included row, the confirm button,
        // the primary and secondary texts and the icon image.
        super(null, view, (ViewTwoTextBinding) bindings[7], (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (ShapeableImageView) bindings[1]);
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Clearing the tags removes the placeholders that mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[5];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[6];
        this.confirmButton2 = materialButton;
        materialButton.setTag(null);
        this.iconImage.setTag(null);
        this.title = (MaterialTextView) bindings[8];
        this.desc = (MaterialTextView) bindings[9];
        view.setTag(R.id.dataBinding, this);
        // The numbers given here are the ids _internalCallbackOnClick switches on: 3 for the
        // second button, 2 for confirm, 1 for the icon image.
        this.closeListener = new OnClickListener(this, 3);
        this.confirmListener = new OnClickListener(this, 2);
        this.dismissListener = new OnClickListener(this, 1);
        // invalidateAll sets bit 16, so the first executeBindings installs the listeners and the
        // fixed title along with the flow values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any own dirty bit means work is pending; otherwise the answer comes from the
            // included row.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, yet it lies in every mask that executeBindings tests: 16 & 25
            // and 16 & 26 are both nonzero, so both flows are read again.
            this.dirtyFlags = 16;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 22, the view model, is bound here; any other id returns false so the
        // caller knows it was not handled.
        if (22 != i) {
            return false;
        }
        this.viewModel = (WebTransactionConfirmContract.ViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }

    private boolean onChangeViewModelData(StateFlow<TransactionDataItem> stateFlow, int i) {
        // Only field change id 0, the flow's value as a whole, marks bit 2; other ids are reported
        // as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelWallet(StateFlow<WalletDataEntity> stateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludedLayout(ViewTwoTextBinding viewTwoTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is tested by no mask in executeBindings; it keeps hasPendingBindings true
            // until the next pass, which calls executeBindingsOn for the row on every pass anyway.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0 and 1 match the ids passed to updateStateFlowRegistration for the
        // wallet and data flows; id 2 is the included row.
        if (i == 0) {
            return onChangeViewModelWallet((StateFlow) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelData((StateFlow) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeIncludedLayout((ViewTwoTextBinding) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, since StateFlow values are collected only once a
        // lifecycle owner is set.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        WebTransactionConfirmContract.ViewModel viewModel;
        // Listeners 1 (icon image) and 3 (second button) both call clickClose, and 2 calls
        // clickConfirm; with no view model set, a click does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (viewModel = this.viewModel) != null) {
                    viewModel.clickClose();
                }
            } else {
                WebTransactionConfirmContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickConfirm();
                }
            }
        } else {
            WebTransactionConfirmContract.ViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.clickClose();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so a change arriving while views are being
        // set raises new bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebTransactionConfirmContract.ViewModel viewModel = this.viewModel;
        String publicKey = null;
        String gasAmount = null;
        String gasUsd = null;
        String amount = null;
        String recipient = null;
        boolean z = false;
        // Mask 27 is bits 1, 2, 8 and 16: any wallet, data, view model or full-refresh bit means a
        // flow must be read.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                StateFlow<WalletDataEntity> walletFlow;
                if (viewModel != null) {
                    walletFlow = viewModel.getWallet();
                } else {
                    walletFlow = null;
                }
                // Registering the current flow under id 0 routes its later emissions to
                // onFieldChange; with no view model the flow is null and the row receives a null
                // key.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, walletFlow);
                WalletDataEntity wallet = walletFlow != null ? walletFlow.getValue() : null;
                if (wallet != null) {
                    publicKey = wallet.getPublicKey();
                }
            }
            if ((j & 26) != 0) {
                StateFlow<TransactionDataItem> stateFlow;
                if (viewModel != null) {
                    stateFlow = viewModel.getData();
                } else {
                    stateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow);
                TransactionDataItem value = stateFlow != null ? stateFlow.getValue() : null;
                if (value != null) {
                    gasAmount = value.getGasAmountValue();
                    gasUsd = value.getGasUsdValue();
                    // the value sent, in the network's coin ("0.01 ETH"), and its recipient
                    BigInteger sent = value.getTransactionValue() != null ? value.getTransactionValue() : BigInteger.ZERO;
                    amount = AmountFormat.formatBalance(AmountFormat.fromBaseUnits(value.getToken().getDecimals(), sent), value.getToken().getPrice(), value.getToken().getDecimals()) + " " + value.getToken().getSymbol();
                    recipient = value.getTransactionAddress();
                }
                // z is true only when the data flow is missing or holds null; it drives both the
                // confirm button and the progress bar below, so the two switch together.
                z = value == null;
            }
        }
        if ((16 & j) != 0) {
            // Only bit 16 sets the fixed row title and the three click listeners, so they are
            // installed once per full invalidation, not on every data change.
            this.includedLayout.setTitle(this.getRoot().getResources().getString(R.string.wallet));
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.confirmButton2.setOnClickListener(this.closeListener);
            this.iconImage.setOnClickListener(this.dismissListener);
        }
        if ((25 & j) != 0) {
            this.includedLayout.setValue(publicKey);
        }
        if ((j & 26) != 0) {
            ViewBindings.setGone(this.confirmButton, z);
            // The gas value in USD goes to the primary text and the gas amount to the secondary
            // text; with no data, all four texts are set to null.
            TextBindings.setText(this.primaryText, gasUsd);
            TextBindings.setText(this.secondaryText, gasAmount);
            TextBindings.setText(this.title, amount);
            TextBindings.setText(this.desc, recipient);
            ViewBindings.setVisible(this.progressBar, z);
        }
        // The included row's own bindings run on every pass, whichever bits were set.
        executeBindingsOn(this.includedLayout);
    }
}
