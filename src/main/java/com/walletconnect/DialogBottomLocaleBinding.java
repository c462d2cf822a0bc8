/*
 * Binds the locale picker bottom sheet, whose confirm button and locale list are fields of the
 * LocaleDialogBinding superclass. setVariable accepts three ids: 22 for the view model, 2 for the
 * list adapter and 3 for an item decoration. Each sets its own dirty bit before requesting a
 * rebind. executeBindings then sets the adapter on bit 2 and adds the decoration on bit 8, with
 * the full-rebind bit 32 running both branches on the first pass.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract;
import com.veltero.wallet.R;

/**
 * Binding of layout/dialog_bottom_locale (LocaleDialog): the views of the layout and of LocaleDialogBinding, with the view model's flows and clicks wired to them.
 */
public final class DialogBottomLocaleBinding extends LocaleDialogBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    public RecyclerView.ItemDecoration itemDecoration;

    public DialogBottomLocaleBinding(View root) {
        // 3 maps the root, the confirm button and the locale list into indices 0 to 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private DialogBottomLocaleBinding(View root, Object[] bindings) {
        // Indices 1 and 2 are cast by position and handed to the superclass, which holds them as
        // confirmButton and localeList.
        super(null, root, (MaterialButton) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.localeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 passes both the 34 and the 40 masks, so a full rebind reapplies the adapter
            // and tries to add the decoration.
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
            this.viewModel = (LocaleDialogContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            this.lifecycleOwner = (LocaleOptions) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            // The decoration sets bit 8, the bit that the 40 mask in executeBindings reacts to.
            this.itemDecoration = (RecyclerView.ItemDecoration) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0L;
        }
        LocaleDialogContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 32L) != 0) {
        }
        // 34 = 32|2, meaning a full rebind or a new adapter.
        if ((dirty & 34L) != 0) {
            this.localeList.setAdapter(this.lifecycleOwner);
        }
        // 40 = 32|8. A null decoration is skipped, and the decoration is added only while the list
        // has none. Repeated rebinds therefore do not stack copies, and once one decoration is
        // present a later one is not added.
        if ((dirty & 40L) != 0 && this.itemDecoration != null && this.localeList.getItemDecorationCount() == 0) {
            this.localeList.addItemDecoration(this.itemDecoration);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

    }

}
