/*
 * Binds the recovery-phrase creation screen: a spacing decoration and phrase adapter on the words
 * list, copy and next buttons, a header back action, and a progress bar driven by the view model's
 * loading flow. Setters and flow changes set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then updates only the view
 * groups whose inputs changed. Clicks return through numbered callbacks and are routed to view
 * model methods.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract;
import com.veltero.app.ui.model.interfaces.ModelLoadingHolder;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecoveryPhraseCreateBinding extends RecoveryPhraseBinding implements OnClickListener.Listener, HeaderAction.Listener {
    /**
     * Gives recoveryDescription, which has no binding expressions, slot 6 in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: loading flow, bit 1: decoration, bit 2: adapter, bit 3: view model, bit 4: initial binding
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final OnClickListener nextClickCallback;
    public final HeaderAction headerActionCallback;
    public final OnClickListener copyClickCallback;

    static {
        viewIdMap.put(R.id.recoveryDescription, 6);
    }

    public RecoveryPhraseCreateBinding(View view) {
        // Collects seven views: slots 0 to 5 come from tagged layout views and slot 6 from
        // viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private RecoveryPhraseCreateBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (HeaderView) bindings[1], (MaterialButton) bindings[5],
                (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // mapped again.
        this.copyButton.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.nextButton.setTag(null);
        this.wordsList.setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 (header), 2 (copy) and 3 (next) are what the _internalCallback methods
        // receive.
        this.nextClickCallback = new OnClickListener(this, 3);
        this.headerActionCallback = new HeaderAction(this, 1);
        this.copyClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpacingItemDecoration listDecoration = this.decoration;
        RecoveryPhraseHolder phraseAdapter = this.adapter;
        ModelLoadingHolder viewModel = this.viewModel;
        // The masks follow the bit layout: 18 is bits 1 and 4, 20 is bits 2 and 4, and 25 is bits
        // 0, 3 and 4. Bit 4, set by invalidateAll, therefore refreshes every group.
        long decorationFlags = flags & 18;
        long adapterFlags = flags & 20;
        long loadingFlags = flags & 25;
        boolean nextEnabled = false;
        Boolean loading = null;
        if (loadingFlags != 0) {
            MutableStateFlow<Boolean> mutableStateFlow = viewModel != null ? viewModel.getLoading() : null;
            // Re-registering whenever the view model or loading bit changes points slot 0 at the
            // current model's flow, or at null when there is no model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
            if (mutableStateFlow != null) {
                loading = mutableStateFlow.getValue();
            }
            // safeUnbox treats a null loading value as false. For example, loading true gives a
            // disabled next button, and a missing view model leaves it enabled.
            nextEnabled = !ViewDataBinding.safeUnbox(loading);
        }
        long initialFlags = flags & 16;
        // The callbacks are final, so listeners are attached only on the initial or invalidate
        // pass.
        if (initialFlags != 0) {
            this.copyButton.setOnClickListener(this.copyClickCallback);
            this.header.bindBackAction(headerActionCallback);
            this.nextButton.setOnClickListener(this.nextClickCallback);
        }
        if (loadingFlags != 0) {
            ViewBindings.setVisible(this.progressBar, loading);
            this.nextButton.setEnabled(nextEnabled);
        }
        if (adapterFlags != 0) {
            this.wordsList.setAdapter(phraseAdapter);
        }
        if (decorationFlags != 0) {
            ViewBindings.setItemDecoration(this.wordsList, listDecoration);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading flow, with field id 0 is handled. Setting bit 0 makes the next
        // executeBindings read the loading value again.
        if (localFieldId != 0) {
            return false;
        }
        MutableStateFlow mutableStateFlow = (MutableStateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // The source id is not checked because the header action is the only action callback. With
        // no view model, the tap is dropped.
        RecoveryPhraseContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 2 maps to copy, id 3 to next, and any other id does nothing.
        if (sourceId != 2) {
            if (sourceId == 3) {
                RecoveryPhraseContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickNext();
                }
            }
            return;
        }
        RecoveryPhraseContract.ViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.clickCopy();
        }
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 3, 2 and 22 set the decoration, adapter and view model, and each sets its
        // own dirty bit. An unknown id returns false and changes nothing. A value of the wrong
        // type throws at the cast.
        if (3 == variableId) {
            this.decoration = (SpacingItemDecoration) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (2 == variableId) {
            this.adapter = (RecoveryPhraseHolder) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (22 != variableId) {
            return false;
        } else {
            this.viewModel = (RecoveryPhraseContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
    }
}
