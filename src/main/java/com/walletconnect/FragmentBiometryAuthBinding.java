/*
 * Wires the two buttons of the biometry screen to a BiometryAuthContract.ViewModel: the first
 * calls clickNo and the second calls clickYes. Nothing is observed, so the only binding work is
 * attaching both listeners on the full pass. The view model is read only when a click happens.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_biometry_auth (BiometryAuthFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentBiometryAuthBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public final MaterialButton noButton;
    public final MaterialButton yesButton;
    public BiometryAuthContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;

    public FragmentBiometryAuthBinding(View root) {
        // 3 view slots: the root at 0 and the two buttons at 1 and 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private FragmentBiometryAuthBinding(View root, Object[] bindings) {
        // No local fields: this layout observes no flows.
        super(null, root, 0);
        this.noButton = (MaterialButton) bindings[1];
        this.yesButton = (MaterialButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves the dirty flags at 32 alone, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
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
        // Only id 22, the view model, is accepted. It marks bit 1, but executeBindings checks only
        // bit 32, because clicks read the field when they fire.
        if (22 == variableId) {
            this.viewModel = (BiometryAuthContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId < 0 holds for no registered field, so a field change marks nothing and
        // returns false.
        if (fieldId == 0 && localFieldId < 0) {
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
        BiometryAuthContract.ViewModel viewModel = this.viewModel;
        // 32 is set only by invalidateAll, so the listeners are attached on a full rebind.
        if ((dirty & 32L) != 0) {
            this.noButton.setOnClickListener(mCallback1);
            this.yesButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BiometryAuthContract.ViewModel viewModel = this.viewModel;
        // A click before setVariable does nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickNo();
                break;
            case 2:
                viewModel.clickYes();
                break;
        }
    }

}
