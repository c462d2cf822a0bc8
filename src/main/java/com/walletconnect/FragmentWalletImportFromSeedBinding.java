package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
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
    // bits: 1 inputValue, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final TextInputEditText inputValueInput;
    public final MaterialButton changeTypeButton;
    public final MaterialButton nextButton;
    public ImportFromSeedContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final HeaderAction mHeaderBack;

    public FragmentWalletImportFromSeedBinding(View root) {
        this(root, mapBindings(null, root, 5, null, null));
    }

    private FragmentWalletImportFromSeedBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.header = (HeaderView) bindings[1];
        this.inputValueInput = (TextInputEditText) bindings[2];
        this.changeTypeButton = (MaterialButton) bindings[3];
        this.nextButton = (MaterialButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.inputValueInput.setTag(null);
        this.changeTypeButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mHeaderBack = new HeaderAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (22 == variableId) {
            this.viewModel = (ImportFromSeedContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getInputValue() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            TextBindings.bindText(this.inputValueInput, flow0);
        }
        if ((dirty & 64L) != 0) {
            this.changeTypeButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ImportFromSeedContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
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
