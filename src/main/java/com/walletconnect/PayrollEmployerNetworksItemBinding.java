/*
 * Data binding for one employer-network list row: it shows the company name, network name and
 * network icon from a PayrollEmployerNetworksItem, and reports row clicks to an OnSelected
 * listener. setVariable stores the item or the listener, marks a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and refreshes only the views
 * those bits cover.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployerNetworksItemBinding extends BasePayrollEmployerNetworksItemBinding
        implements OnClickListener.Listener {
    /**
     * Maps view ids that have no binding tag to their slot in the mapBindings array; only the
     * space view is listed, at slot 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Dirty bits: 1 selection listener, 2 item, 4 everything
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final OnClickListener clickCallback;

    static {
        VIEWS_WITH_IDS.put(R.id.space, 4);
    }

    public PayrollEmployerNetworksItemBinding(View view) {
        // There are five slots: the root is at 0, and slots 1 to 4 go to the base class, with slot
        // 4 filled through VIEWS_WITH_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private PayrollEmployerNetworksItemBinding(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[3], (ShapeableImageView) bindings[1],
                (MaterialTextView) bindings[2], (FrameLayout) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        companyNameText.setTag(null);
        ((ShapeableImageView) networkIcon).setTag(null);
        ((MaterialTextView) networkNameText).setTag(null);
        // Registers this binding on the root view so later lookups on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        // Uses click source id 1; clicks arrive in _internalCallbackOnClick.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means changes made during binding set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayrollEmployerNetworksItem item = (PayrollEmployerNetworksItem) this.item;
        // Mask 6 is bit 2 (item) or bit 4 (full pass). A listener-only change, dirtyFlags 1, gives
        // 6 & 1 = 0, so the views are left untouched.
        long itemDirty = 6L & dirtyFlags;
        String companyName = null;
        String networkName;
        String imageUrl;
        if (itemDirty != 0L) {
            EmployerCompanyEntity company;
            BalanceNetworkEntity network;
            if (item != null) {
                company = item.getCompany();
                network = item.getNetwork();
            } else {
                network = null;
                company = null;
            }
            // A null item, company or network yields null text or a null image URL, and these
            // nulls are still pushed to the views.
            if (company != null) {
                companyName = company.getName();
            } else {
                companyName = null;
            }
            if (network != null) {
                imageUrl = network.getImageUrl();
                networkName = network.getName();
            } else {
                imageUrl = null;
                networkName = null;
            }
        } else {
            imageUrl = null;
            networkName = null;
        }
        // The listener is attached only on a full pass, because the callback reads onSelected at
        // click time and a new listener needs no reattachment.
        if ((dirtyFlags & 4L) != 0L) {
            rootLayout.setOnClickListener(clickCallback);
        }
        if (itemDirty != 0L) {
            TextBindings.setText(companyNameText, companyName);
            ShapeableImageView networkIcon = (ShapeableImageView) this.networkIcon;
            // Passes the ic_all_networks drawable together with the image URL, which may be null.
            ImageBindings.loadImage(networkIcon, R.drawable.ic_all_networks, networkIcon, imageUrl);
            TextBindings.setText((MaterialTextView) networkNameText, networkName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 4 alone already makes executeBindings refresh
            // everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PayrollEmployerNetworksItem item = (PayrollEmployerNetworksItem) this.item;
        OnSelected onSelected = this.onSelected;
        // Clicks made while no listener is set are dropped; the item passed on may still be null.
        if (onSelected != null) {
            onSelected.onSelect(item);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 sets the listener (bit 1) and id 9 sets the item (bit 2); any other id returns
        // false.
        if (7 == variableId) {
            onSelected = (OnSelected) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            if (9 != variableId) {
                return false;
            }
            item = (PayrollEmployerNetworksItem) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }
}
