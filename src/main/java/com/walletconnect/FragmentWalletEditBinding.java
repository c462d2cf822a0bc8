package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.InputBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_wallet_edit (EditWalletFragment): the views of the layout and of EditWalletBinding, with the view model's flows and clicks wired to them.
 */
public final class FragmentWalletEditBinding extends EditWalletBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 walletName, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    private final HeaderAction mHeaderBack;

    public FragmentWalletEditBinding(View root) {
        this(root, mapBindings(null, root, 14, null, null));
    }

    private FragmentWalletEditBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (HeaderView) bindings[6], (MaterialTextView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (InputView) bindings[11], (InputView) bindings[12], (MaterialTextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.header.setTag(null);
        this.titleText.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.nameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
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
            this.viewModel = (EditWalletContract.ViewModel) variable;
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
        EditWalletContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getWalletName() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            InputBindings.bindText(this.nameInput, flow0);
        }
        if ((dirty & 64L) != 0) {
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        EditWalletContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
