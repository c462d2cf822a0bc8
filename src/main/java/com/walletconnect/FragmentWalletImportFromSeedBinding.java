/*
 * Connects the seed-import screen's views to its view model. executeBindings sets the input text
 * and the next button's enabled state from two observed StateFlows, attaches the help-word
 * adapter, and on a full rebind wires the click, header and text-watcher listeners. setVariable
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates just the views whose masks they hit.
 * Clicks return through _internalCallbackOnClick and _internalCallbackOnAction, which read the
 * current view model at click time.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_wallet_import_from_seed (ImportFromSeedFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentWalletImportFromSeedBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 inputValue, 2 viewModel, 4 adapter, 8 nextEnabled, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final TextInputEditText inputValueInput;
    public final MaterialButton changeTypeButton;
    public final MaterialButton nextButton;
    public final RecyclerView helpWordsList;
    /**
     * Stored by setVariable for id 2 and given to helpWordsList on the next pass that carries bit
     * 4 or the full-rebind bit.
     */
    public ImportFromSeedFragmentHelper adapter;
    public ImportFromSeedContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final HeaderAction mHeaderBack;

    public FragmentWalletImportFromSeedBinding(View root) {
        // mapBindings returns six views: the root at index 0, then the five that the private
        // constructor casts by index.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private FragmentWalletImportFromSeedBinding(View root, Object[] bindings) {
        // The 2 is the count of observed fields: the inputValue and nextEnabled flows, registered
        // under local ids 0 and 1.
        super(null, root, 2);
        this.header = (HeaderView) bindings[1];
        this.inputValueInput = (TextInputEditText) bindings[2];
        this.changeTypeButton = (MaterialButton) bindings[3];
        this.nextButton = (MaterialButton) bindings[4];
        this.helpWordsList = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.inputValueInput.setTag(null);
        this.changeTypeButton.setTag(null);
        this.nextButton.setTag(null);
        this.helpWordsList.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values the callback methods switch on; header actions arrive
        // through a separate method, so their 1 does not clash with mCallback1.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mHeaderBack = new HeaderAction(this, 1);
        // Replaces the all-ones starting value with the full-rebind bit alone, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 is part of every mask below (67, 74, 68, 64), so the
            // full pass also covers any bit that was pending.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A new view model sets bit 2, which both flow masks include, so both flows are read again
        // from the new model and registered again.
        if (22 == variableId) {
            this.viewModel = (ImportFromSeedContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.adapter = (ImportFromSeedFragmentHelper) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        // Unknown ids are left alone and reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 (input text) sets bit 1 and local id 1 (next enabled) sets bit 8. For
        // example, a new nextEnabled value gives dirty 8, which hits only mask 74, so only the
        // button state is read again.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 1L : 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a flow that emits while the views
            // update sets fresh bits for another pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        // 67 is 64 + 2 + 1: full rebind, new view model, or new input value.
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getInputValue() : null;
            // Registering under local id 0 routes this flow's later emissions to onFieldChange
            // with that id.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.bindText(this.inputValueInput, flow0);
        }
        if ((dirty & 74L) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flow1 = viewModel != null ? viewModel.getNextEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
            // The button is enabled only for a TRUE value; no view model, a null flow or a null
            // value leaves it disabled.
            this.nextButton.setEnabled(flow1 != null && Boolean.TRUE.equals(flow1.getValue()));
        }
        // 68 is 64 + 4: full rebind or a new adapter.
        if ((dirty & 68L) != 0) {
            this.helpWordsList.setAdapter(this.adapter);
        }
        // Listeners are set once per full rebind; they look up the view model only when fired, so
        // a later view model needs no rewiring.
        if ((dirty & 64L) != 0) {
            this.changeTypeButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
            this.header.bindBackAction(mHeaderBack);
            // The typed phrase goes to the view model's input.
            TextBindings.setTextWatcher(this.inputValueInput, new ImportSeedClickListener(this));
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        // A click that arrives before a view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // Source 1 is changeTypeButton and source 2 is nextButton, as given to the callbacks in
        // the constructor.
        switch (sourceId) {
            case 1:
                viewModel.clickChangeType();
                break;
            case 2:
                viewModel.clickNext();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
