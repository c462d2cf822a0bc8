/*
 * Binds an empty payroll-company list item to its views: the item's support flag sets whether the
 * root layout is enabled and is passed inverted to ViewBindings.setActive for the state view and
 * add-company button. Clicks on the root layout are forwarded to the listeners'
 * clickCreateCompany. The item and listeners setters set bits in a shared dirty mask under a lock
 * and request a rebind. executeBindings then takes and clears that mask and applies only the
 * groups whose bits are set.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyItem;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyListeners;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollCompanyEmptyBinding extends ServiceMainPayrollCompanyEmptyBinding implements OnClickListener.Listener {

    /**
     * Binding-array slots for views with IDs; slots 0–2 are the root layout and the two views
     * passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.veltero.wallet.R.id.networksIcons, 5);
        sViewsWithIds.put(com.veltero.wallet.R.id.desc, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final OnClickListener mCallback1;

    // OnClickListener Callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ServiceMainPayrollCompanyEmptyListeners listeners = this.listeners;
        // Listeners are copied to a local first, so a concurrent reassignment cannot null them
        // between the check and the call; with no listeners a click does nothing.
        if (listeners != null) {
            listeners.clickCreateCompany();
        }
    }
    // Dirty flags: 0x1 item, 0x2 listeners, 0x4 invalidate all
    public long mDirtyFlags = -1;

    public PayrollCompanyEmptyBinding(View root) {
        // The 7 is the bindings array length, one past the highest slot, 6, used in the ID table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private PayrollCompanyEmptyBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (MaterialTextView) bindings[2]);
        this.stateView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnAddCompany.setTag(null);
        // Tagging the root with this binding lets data binding find the existing binding for the
        // view later.
        root.setTag(com.veltero.wallet.R.id.dataBinding, this);
        mCallback1 = new OnClickListener(this, 1);
        // The invalidate-all bit makes the first executeBindings update the item-driven views and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((ServiceMainPayrollCompanyEmptyItem) variable);
        }
        else if (13 == variableId) {
            // No view reads listeners directly; the click callback reads them at click time.
            this.listeners = (ServiceMainPayrollCompanyEmptyListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ServiceMainPayrollCompanyEmptyItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change made during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final ServiceMainPayrollCompanyEmptyItem Item = item;
        // !Item.support
        boolean Item0 = false;
        // Item.support
        boolean item1 = false;

        // 0x5 is the item bit plus invalidate-all. After setItem alone the mask is 0x1: this
        // branch runs, but the listener branch does not. A null item leaves item1 false, so the
        // root is disabled and Item0 is true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {

                // read Item.support
                item1 = Item.getSupport();
            }

            // read !Item.support
            Item0 = !item1;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setActive(this.stateView, Item0);
            this.rootLayout.setEnabled(item1);
            ViewBindings.setActive(this.btnAddCompany, Item0);
        }
        // mCallback1 never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
