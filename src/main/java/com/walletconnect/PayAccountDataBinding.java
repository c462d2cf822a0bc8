/*
 * Data binding for a pay account row. It reads a PayAccountDataItem's wallet and merchant company
 * and pushes the wallet name, the company wallet icon text, the network icon, the company name and
 * the logo into the row's views. setItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits in one locked
 * step. It refreshes the views only when the item bit (2) or the full-rebind bit (4) was set. The
 * constructor maps the views once and triggers a full first binding.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.network.entity.pay.MerchantEntity;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.network.entity.pay.PayNetworksEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayAccountDataBinding extends PayAccountDataBindingBase {
    /**
     * Lists id-bearing views for mapBindings; companyName is placed in slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 marks a new item and bit 4 a full rebind, both tested through the mask 6; the
     * constructor's invalidateAll replaces the initial all-ones value with 4.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.companyName, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayAccountDataItem payAccountDataItem = this.item;
        long itemDirty = dirtyFlags & 6L;
        boolean iconMissing = false;
        String walletName;
        String walletIcon;
        String icon;
        String companyName;
        String logo;
        // A null item, wallet, company or nested entity leaves the matching values null rather
        // than throwing.
        if (itemDirty != 0L) {
            WalletDataEntity wallet;
            PayMerchant company;
            if (payAccountDataItem != null) {
                wallet = payAccountDataItem.getWallet();
                company = payAccountDataItem.getCompany();
            } else {
                company = null;
                wallet = null;
            }
            walletName = wallet != null ? wallet.getWalletName() : null;
            WalletDataEntity companyWallet;
            PayNetworksEntity network;
            MerchantEntity merchant;
            if (company != null) {
                companyWallet = company.getWallet();
                network = company.getNetwork();
                merchant = company.getMerchant();
            } else {
                merchant = null;
                companyWallet = null;
                network = null;
            }
            walletIcon = companyWallet != null ? companyWallet.getWalletIcon() : null;
            if (network != null) {
                icon = network.getIcon();
            } else {
                icon = null;
            }
            if (merchant != null) {
                companyName = merchant.getCompany();
                logo = merchant.getLogo();
            } else {
                logo = null;
                companyName = null;
            }
            iconMissing = icon == null;
            if (itemDirty != 0L) {
                // Bits 16 and 8 only record, in the local copy, whether the network icon was
                // missing; later code reads just the mask 6.
                dirtyFlags |= iconMissing ? 16L : 8L;
            }
        } else {
            logo = null;
            walletName = null;
            walletIcon = null;
            icon = null;
            companyName = null;
        }
        long bindDirty = dirtyFlags & 6L;
        if (bindDirty != 0L) {
            if (iconMissing) {
                // A missing network icon is passed to loadImage as an empty string instead of
                // null.
                icon = "";
            }
        } else {
            icon = null;
        }
        if (bindDirty != 0L) {
            TextBindings.setText(this.walletNameText, walletName);
            ShapeableImageView companyLogo = this.companyLogo;
            // The logo URL is passed together with the image_service_payments drawable.
            ImageBindings.loadImage(companyLogo, R.drawable.image_service_payments, companyLogo, logo);
            TextBindings.setText(this.companyNameText, companyName);
            ImageBindings.loadImage(this.networkIcon, icon, null);
            TextBindings.setText(this.walletIconText, walletIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable ids 13 (listeners) and 9 (item) are accepted; any other id returns false,
        // meaning this layout does not own it.
        if (13 == i) {
            this.listeners = (PayAccountDataListeners) obj;
        } else if (9 == i) {
            setItem((PayAccountDataItem) obj);
        } else {
            return false;
        }
        return true;
    }

    public PayAccountDataBinding(View view) {
        // mapBindings scans the view tree into a 7-slot array; slots 1 to 5 feed the superclass
        // and slot 0 is the root layout.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private PayAccountDataBinding(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[5], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (ShapeableImageView) bindings[4], (AppCompatTextView) bindings[3]);
        this.walletNameText.setTag(null);
        this.companyLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.companyNameText.setTag(null);
        this.networkIcon.setTag(null);
        this.walletIconText.setTag(null);
        // Tagging the root view with this binding lets the binding be found from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public final void setItem(PayAccountDataItem payAccountDataItem) {
        this.item = payAccountDataItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 9 matches the item's variable id in setVariable.
        notifyPropertyChanged(9);
        requestRebind();
    }
}
