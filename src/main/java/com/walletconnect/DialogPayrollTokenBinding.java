/*
 * Binds the payroll token dialog: a HeaderView and two RecyclerViews, whose adapters arrive as
 * binding variables 2 and 4 rather than from the view model. No flow is observed, so
 * executeBindings reacts only to setVariable and invalidateAll. A full rebind wires the header
 * back action and sets both adapters, while a new adapter resets only its own list. The back
 * action returns through _internalCallbackOnAction to the view model's clickBack.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBindingKtx;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_payroll_token (PayrollTokenDialog): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class DialogPayrollTokenBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    /** The company contract's balances (adapter variable 2) and the network's tokens (variable 4). */
    public final RecyclerView balancesList;
    public final RecyclerView tokensList;
    public RecyclerView.Adapter<?> adapter;
    public RecyclerView.Adapter<?> adapterSecond;
    public PayrollTokenDialogContract.ViewModel viewModel;
    private final HeaderAction mHeaderBack;

    public DialogPayrollTokenBinding(View root) {
        // Four views: the root, the header, then the balances and tokens lists at indices 2 and 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private DialogPayrollTokenBinding(View root, Object[] bindings) {
        // Zero observer slots, as this layout binds no flow.
        super(null, root, 0);
        this.header = (HeaderView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.balancesList = (RecyclerView) bindings[2];
        this.tokensList = (RecyclerView) bindings[3];
        this.balancesList.setTag(null);
        this.tokensList.setTag(null);
        setRootTag(root);
        mHeaderBack = new HeaderAction(this, 1);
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
        if (22 == variableId) {
            this.viewModel = (PayrollTokenDialogContract.ViewModel) variable;
            synchronized (this) {
                // Bit 1 is in none of executeBindings' masks; the view model is read only when the
                // back action fires, so this rebind changes no view.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId || 4 == variableId) {
            if (2 == variableId) this.adapter = (RecyclerView.Adapter<?>) variable;
            else this.adapterSecond = (RecyclerView.Adapter<?>) variable;
            synchronized (this) {
                // The variable ids double as dirty bits: id 2 sets bit 2 and id 4 sets bit 4, the
                // bits that masks 34 and 36 test.
                mDirtyFlags |= variableId;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, this returns false for every non-negative slot index.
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
        PayrollTokenDialogContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 32L) != 0) {
            this.header.bindBackAction(mHeaderBack);
        }
        // 34 is 32 | 2. Example: setVariable(4, a) leaves dirty = 4; 4 & 34 = 0 skips the balances
        // list, and 4 & 36 = 4 sets only the tokens adapter.
        if ((dirty & 34L) != 0) {
            // On a full rebind before any adapter is given, this passes null and leaves the list
            // without an adapter.
            this.balancesList.setAdapter(this.adapter);
        }
        if ((dirty & 36L) != 0) {
            this.tokensList.setAdapter(this.adapterSecond);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayrollTokenDialogContract.ViewModel viewModel = this.viewModel;
        // A back action before a view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
