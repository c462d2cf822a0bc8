/*
 * Binds a company item whose layout views belong to the EmployeeCompanyItemBinding superclass. For
 * an EmployeeCompanyItem it fills the company name, the amount with the token symbol, the token
 * symbol and the network name. For any other item it sets only a title, and both cases set a label
 * image and the activated state. setVariable stores each value, marks dirty bit 16 and requests a
 * rebind, and executeBindings takes and clears the bits under the lock before applying them. A
 * full rebind (bit 32) also attaches the root click listener, which hands the item to an
 * OnSelected callback.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.veltero.wallet.R;

/**
 * Binding of layout/item_payroll_employee_company (its adapter): the views of the layout and of EmployeeCompanyItemBinding, with the view model's flows and clicks wired to them.
 */
public final class ItemPayrollEmployeeCompanyBinding extends EmployeeCompanyItemBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Id 9, and its type chooses which views get text.
     */
    public Object item;
    /**
     * Set from id 7 or 8, and it must be an OnSelected for clicks to do anything.
     */
    public Object onSelected;
    public Boolean selected;
    public Object listeners;
    /**
     * Source id 0 click listener for the root.
     */
    private final OnClickListener mCallbackRoot;

    public ItemPayrollEmployeeCompanyBinding(View root) {
        // 15 slots: the root at 0 and the fourteen superclass views at 1 to 14, in the order the
        // superclass constructor takes them.
        this(root, mapBindings(null, root, 15, null, null));
    }

    private ItemPayrollEmployeeCompanyBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (ShapeableImageView) bindings[6], (MaterialTextView) bindings[7], (ShapeableImageView) bindings[8], (MaterialTextView) bindings[9], (ShapeableImageView) bindings[10], (MaterialTextView) bindings[11], (ShapeableImageView) bindings[12], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Each mapped view's tag is cleared once the view is held.
        this.amountText.setTag(null);
        this.arrowImage.setTag(null);
        this.chainText.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.amountImage.setTag(null);
        this.usdAmountText.setTag(null);
        this.chainImage.setTag(null);
        this.tokenText.setTag(null);
        this.tokenImage.setTag(null);
        this.labelText.setTag(null);
        this.labelImage.setTag(null);
        this.captionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallbackRoot = new OnClickListener(this, 0);
        // Leaves only bit 32, so the first pass installs the listener and binds the item.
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
            // Nonzero while a pass is owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All five accepted ids set bit 16. Unknown ids return false without touching state.
        if (9 == variableId) {
            this.item = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        if (7 == variableId) {
            this.onSelected = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        if (8 == variableId) {
            this.onSelected = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        if (10 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (13 == variableId) {
            this.listeners = (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(13);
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
            // Copy and clear happen under one lock hold, so a set arriving during the pass is kept
            // for the next one.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full rebind sets the click listener.
        if ((dirty & 32L) != 0) {
            ((View) getRoot()).setOnClickListener(mCallbackRoot);
        }
        if ((dirty & 48L) != 0) {
            // The type check picks the branch. Views not written in the chosen branch keep
            // whatever text they held before.
            if (this.item instanceof EmployeeCompanyItem) {
                // the company, what it owes now (less fines) in its token, and the network
                EmployeeCompanyItem work = (EmployeeCompanyItem) this.item;
                TextBindings.setText(this.nameText, work.getCompany().getName());
                // Count and symbol are joined by one space: totalCount 120 with symbol "TOK" shows
                // "120 TOK".
                TextBindings.setText(this.amountText, work.getTotalCount() + " " + work.getToken().getSymbol());
                TextBindings.setText(this.tokenText, work.getToken().getSymbol());
                TextBindings.setText(this.chainText, work.getNetwork().getName());
            } else {
                // Any other item, null included, sets only the title view.
                TextBindings.setText(this.titleText, TextBindings.titleOf(this.item));
            }
            // Runs for both branches, as does the activated state below.
            ImageBindings.setImage(this.labelImage, ImageBindings.imageOf(this.item));
            getRoot().setActivated(Boolean.TRUE.equals(this.selected));
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Forwards the item only to an OnSelected callback.
        if (sourceId == 0 && this.onSelected instanceof OnSelected) {
            ((OnSelected) this.onSelected).onSelect(this.item);
        }
    }

}
