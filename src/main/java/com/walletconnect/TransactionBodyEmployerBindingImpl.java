/*
 * Data-binding class for the employer part of a transaction detail: it maps sixteen view slots,
 * three of them included gas-detail layouts with their own bindings, and shows the company
 * address, hash, network and company name views only when the matching value exists. Setters mark
 * bits in dirtyFlags and request a rebind; executeBindings takes and clears the bits, updates this
 * layout's views, hands each gas object to its child binding and then runs the children's
 * bindings. Clicks on the address and hash views go to the listeners with that value's network id
 * and explorer.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionBodyEmployerBindingImpl extends TransactionBodyEmployerBinding implements OnClickListener.Listener {

    /**
     * Root slot 0 holds three included layouts, which take slots 12, 13 and 14 and come back as
     * binding objects.
     */
    public static final IncludedLayouts includes;
    /**
     * The network view needs a slot (15) but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final OnClickListener hashClickCallback;
    public final OnClickListener addressClickCallback;
    public final ItemTransactionDetailsGasErcBinding gasErcBinding;
    public final ItemTransactionDetailsGasTrcBinding gasTrcBinding;
    public final ItemTransactionDetailsGasBepBinding gasBepBinding;
    /**
     * Bit 1 marks listeners, 2 the body item, 4 a full invalidation; bits 8 and 16 record gas
     * present or absent.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts layoutIncludes = new IncludedLayouts(16);
        includes = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"item_transaction_details_gas_erc", "item_transaction_details_gas_trc", "item_transaction_details_gas_bep"}, new int[]{12, 13, 14}, new int[]{R.layout.item_transaction_details_gas_erc, R.layout.item_transaction_details_gas_trc, R.layout.item_transaction_details_gas_bep});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.network, 15);
    }

    public TransactionBodyEmployerBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, includes, sViewsWithIds));
    }

    private TransactionBodyEmployerBindingImpl(View view, Object[] objArr) {
        // Slots 1 to 11 fill the inherited view fields; slot 0 is the root and 12 to 14 are the
        // child bindings handled below.
        super(null, view, (MaterialTextView) objArr[3], (ShapeableImageView) objArr[4], (MaterialTextView) objArr[5], (MaterialTextView) objArr[8], (ShapeableImageView) objArr[9], (MaterialTextView) objArr[10], (View) objArr[11], (ShapeableImageView) objArr[1], (MaterialTextView) objArr[2], (MaterialTextView) objArr[6], (MaterialTextView) objArr[7]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ItemTransactionDetailsGasErcBinding ercGasBinding = (ItemTransactionDetailsGasErcBinding) objArr[12];
        this.gasErcBinding = ercGasBinding;
        // Registering makes this binding the child's container, so the child's rebind requests are
        // routed through this one.
        if (ercGasBinding != null) {
            setContainedBinding(ercGasBinding);
        }
        ItemTransactionDetailsGasTrcBinding trcGasBinding = (ItemTransactionDetailsGasTrcBinding) objArr[13];
        this.gasTrcBinding = trcGasBinding;
        if (trcGasBinding != null) {
            setContainedBinding(trcGasBinding);
        }
        ItemTransactionDetailsGasBepBinding bepGasBinding = (ItemTransactionDetailsGasBepBinding) objArr[14];
        this.gasBepBinding = bepGasBinding;
        if (bepGasBinding != null) {
            setContainedBinding(bepGasBinding);
        }
        this.logoImage.setTag(null);
        this.dateText.setTag(null);
        this.feeText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 return as the first argument of _internalCallbackOnClick, selecting the hash
        // or address action.
        this.hashClickCallback = new OnClickListener(this, 2);
        this.addressClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        TransactionItem.BodyEmployer bodyEmployer;
        TransactionBodyEmployerListeners transactionBodyEmployerListeners;
        // Id 1, the address click, sends the company address with its network id and explorer; id
        // 2 sends the hash with the hash's own network id and explorer. Either is dropped while
        // the item or listeners are null.
        if (i == 1) {
            TransactionItem.BodyEmployer bodyEmployer2 = this.bodyEmployer;
            TransactionBodyEmployerListeners transactionBodyEmployerListeners2 = this.bodyEmployerListeners;
            if (transactionBodyEmployerListeners2 == null || bodyEmployer2 == null) {
                return;
            }
            transactionBodyEmployerListeners2.clickAction(bodyEmployer2.getCompanyAddress(), bodyEmployer2.getNetworkId(), bodyEmployer2.getNetworkExplorer());
        } else if (i != 2 || (bodyEmployer = this.bodyEmployer) == null || (transactionBodyEmployerListeners = this.bodyEmployerListeners) == null || bodyEmployer == null) {
        } else {
            transactionBodyEmployerListeners.clickAction(bodyEmployer.getHash(), bodyEmployer.getHashNetworkId(), bodyEmployer.getHashNetworkExplorer());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of the three children has unapplied changes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.gasErcBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gasTrcBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gasBepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Children are invalidated too, so a full rebind here also rebinds every gas layout.
        this.gasErcBinding.invalidateAll();
        this.gasTrcBinding.invalidateAll();
        this.gasBepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionItem.BodyEmployer bodyEmployer = this.bodyEmployer;
        // Nonzero after a body-item change or invalidateAll; a listener change alone leaves all
        // views as they are.
        long j2 = j & 6;
        String networkIcon = null;
        String hash = null;
        String companyAddress = null;
        TransactionGasItem.Bep gasBep = null;
        TransactionGasItem.Trc gasTrc = null;
        String companyName = null;
        TransactionGasItem.Erc gasErc = null;
        String networkName = null;
        boolean hasNetworkIcon = false;
        boolean hasHash = false;
        boolean hasCompanyAddress = false;
        boolean hasGasBep = false;
        boolean hasGasTrc = false;
        boolean hasCompanyName = false;
        boolean hasGas = false;
        boolean hasGasErc = false;
        int bottomOffset = 0;
        if (j2 != 0) {
            TransactionGasItem gas = null;
            if (bodyEmployer != null) {
                networkIcon = bodyEmployer.getNetworkIcon();
                hash = bodyEmployer.getHash();
                companyAddress = bodyEmployer.getCompanyAddress();
                gasBep = bodyEmployer.getGasBep();
                gasTrc = bodyEmployer.getGasTrc();
                companyName = bodyEmployer.getCompanyName();
                gas = bodyEmployer.getGas();
                gasErc = bodyEmployer.getGasErc();
                networkName = bodyEmployer.getNetworkName();
            }
            // Each visibility flag is just whether its value is non-null, so a null item hides
            // every view whose visibility is bound.
            hasNetworkIcon = networkIcon != null;
            hasHash = hash != null;
            hasCompanyAddress = companyAddress != null;
            hasGasBep = gasBep != null;
            hasGasTrc = gasTrc != null;
            hasCompanyName = companyName != null;
            boolean noGas = gas == null;
            hasGas = gas != null;
            hasGasErc = gasErc != null;
            if (j2 != 0) {
                j |= noGas ? 16L : 8L;
            }
            // Example: getGas null sets bit 16, hides the divider and gives a bottom margin of 16;
            // a non-null gas sets bit 8, shows the divider and gives margin 0.
            bottomOffset = noGas ? 16 : 0;
        }
        if ((j & 6) != 0) {
            // The address views show only with an address and the hash views only with a hash;
            // subtitleText and statusText receive those strings.
            ViewBindings.setVisible(this.titleText, hasCompanyAddress);
            ViewBindings.setVisible(this.avatarImage, hasCompanyAddress);
            TextBindings.setText(this.subtitleText, companyAddress);
            ViewBindings.setVisible(this.amountText, hasHash);
            ViewBindings.setVisible(this.iconImage, hasHash);
            TextBindings.setText(this.statusText, hash);
            ViewBindings.setVisible(this.statusText, hasHash);
            // The divider follows the generic gas value, which is independent of the three
            // network-specific gas objects below.
            ViewBindings.setVisible(this.divider, hasGas);
            ViewBindings.setMarginBottom(this.rootLayout, bottomOffset);
            // Each child layout is shown only when its own gas object exists and receives that
            // object as variable 9; a null is passed on as well.
            ViewBindings.setVisible(this.gasErcBinding.getRoot(), hasGasErc);
            this.gasErcBinding.setVariable(9, gasErc);
            ViewBindings.setVisible(this.gasTrcBinding.getRoot(), hasGasTrc);
            this.gasTrcBinding.setVariable(9, gasTrc);
            ViewBindings.setVisible(this.gasBepBinding.getRoot(), hasGasBep);
            this.gasBepBinding.setVariable(9, gasBep);
            ViewBindings.setVisible(this.logoImage, hasNetworkIcon);
            // loadImage gets the icon string even when it is null, with the view already hidden in
            // that case.
            ImageBindings.loadImage(this.logoImage, networkIcon, null);
            TextBindings.setText(this.dateText, networkName);
            ViewBindings.setVisible(this.feeText, hasCompanyName);
            TextBindings.setText(this.valueText, companyName);
            ViewBindings.setVisible(this.valueText, hasCompanyName);
        }
        if ((j & 4) != 0) {
            // Click listeners go on avatarImage for the address and iconImage for the hash, only
            // on a full invalidation.
            this.avatarImage.setOnClickListener(this.addressClickCallback);
            this.iconImage.setOnClickListener(this.hashClickCallback);
        }
        // Runs the children after their variables were set above, so their new values apply in
        // this same pass.
        executeBindingsOn(this.gasErcBinding);
        executeBindingsOn(this.gasTrcBinding);
        executeBindingsOn(this.gasBepBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included child so their bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.gasErcBinding.setLifecycleOwner(lifecycleOwner);
        this.gasTrcBinding.setLifecycleOwner(lifecycleOwner);
        this.gasBepBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 13 sets the listeners, id 9 the body item; any other id returns false.
        if (13 == i) {
            this.bodyEmployerListeners = (TransactionBodyEmployerListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            if (9 != i) {
                return false;
            }
            setBodyEmployer((TransactionItem.BodyEmployer) obj);
        }
        return true;
    }

    @Override
    public final void setBodyEmployer(TransactionItem.BodyEmployer bodyEmployer) {
        this.bodyEmployer = bodyEmployer;
        synchronized (this) {
            // Bit 2 is within the j & 6 mask, so every view and child is refreshed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
