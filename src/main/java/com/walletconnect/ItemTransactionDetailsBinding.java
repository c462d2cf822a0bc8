/*
 * Binds one transaction-details row: it fills the row's text, icon, visibility and margin from a
 * TransactionItem.Body and sends button clicks to a TransactionBodyListeners. The public
 * constructor maps the inflated view into 26 slots, including three included gas layouts, and ends
 * with invalidateAll to schedule the first pass. setBody and setVariable only record dirty bits
 * and request a rebind. executeBindings later reads those bits, derives a presence flag for each
 * field, pushes values into the views and the gas sub-bindings, then runs the sub-bindings. Click
 * callbacks 1 to 3 read the current body and listeners at click time and call the matching
 * listener method.
 */
package com.walletconnect;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

public final class ItemTransactionDetailsBinding extends TransactionDetailsBindingBase implements OnClickListener.Listener {
    /**
     * Describes the three gas layouts included at slots 23, 24 and 25 of the 26-slot map, built
     * once in the static block below.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Callback id 1; _internalCallbackOnClick turns it into clickAction with the body's address,
     * network id and network explorer.
     */
    public final OnClickListener addressActionCallback;
    // 1: listeners changed, 2: body changed, 4: full rebind
    public long dirtyFlags;
    /**
     * Callback id 3; _internalCallbackOnClick turns it into clickAction with the body's hash and
     * its hash-specific network id and explorer.
     */
    public final OnClickListener hashActionCallback;
    /**
     * Sub-binding for the BEP gas layout from slot 25; executeBindings passes it the body's BEP
     * gas value as variable 9.
     */
    public final ItemTransactionDetailsGasBepBinding gasBepBinding;
    /**
     * Sub-binding for the TRC gas layout from slot 24; it gets the body's TRC gas value as
     * variable 9.
     */
    public final ItemTransactionDetailsGasTrcBinding gasTrcBinding;
    /**
     * Sub-binding for the ERC gas layout from slot 23; it gets the body's ERC gas value as
     * variable 9.
     */
    public final ItemTransactionDetailsGasErcBinding gasErcBinding;
    /**
     * Callback id 2; _internalCallbackOnClick turns it into clickCopy with the body's wallet id.
     */
    public final OnClickListener walletIdCopyCallback;
    /**
     * Root layout from slot 0; executeBindings sets its bottom margin from whether the body has
     * gas data.
     */
    public final ConstraintLayout rootView;

    public ItemTransactionDetailsBinding(View view) {
        // mapBindings walks the view tree into an array of 26 slots using sIncludes, and the
        // private constructor reads views out of that array by index.
        this(view, ViewDataBinding.mapBindings(null, view, 26, sIncludes, null));
    }

    private ItemTransactionDetailsBinding(View view, Object[] bindings) {
        // Each cast index must match the slot that mapBindings assigns to that view, so reordering
        // views in the layout means changing these indices.
        super(null, view, (MaterialTextView) bindings[7], (ShapeableImageView) bindings[8], (MaterialTextView) bindings[9], (MaterialTextView) bindings[17], (MaterialTextView) bindings[18], (MaterialTextView) bindings[19], (MaterialTextView) bindings[20], (MaterialTextView) bindings[21], (MaterialTextView) bindings[22], (MaterialTextView) bindings[13], (ShapeableImageView) bindings[14], (MaterialTextView) bindings[15], (View) bindings[16], (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (ShapeableImageView) bindings[5], (MaterialTextView) bindings[6], (ShapeableImageView) bindings[12], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11]);
        // invalidateAll at the end of this constructor replaces this value with 4.
        this.dirtyFlags = -1;
        // Once mapping is done, the layout tags used to locate these views are cleared.
        this.addressLabel.setTag(null);
        this.addressActionButton.setTag(null);
        this.addressValue.setTag(null);
        this.comment1Label.setTag(null);
        this.comment1Value.setTag(null);
        this.comment2Label.setTag(null);
        this.comment2Value.setTag(null);
        this.comment3Label.setTag(null);
        this.comment3Value.setTag(null);
        this.hashLabel.setTag(null);
        this.hashActionButton.setTag(null);
        this.hashValue.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Each included gas binding is registered as a contained child of this binding when
        // present.
        ItemTransactionDetailsGasErcBinding ercGasBinding = (ItemTransactionDetailsGasErcBinding) bindings[23];
        this.gasErcBinding = ercGasBinding;
        if (ercGasBinding != null) {
            setContainedBinding(ercGasBinding);
        }
        ItemTransactionDetailsGasTrcBinding trcGasBinding = (ItemTransactionDetailsGasTrcBinding) bindings[24];
        this.gasTrcBinding = trcGasBinding;
        if (trcGasBinding != null) {
            setContainedBinding(trcGasBinding);
        }
        ItemTransactionDetailsGasBepBinding bepGasBinding = (ItemTransactionDetailsGasBepBinding) bindings[25];
        this.gasBepBinding = bepGasBinding;
        if (bepGasBinding != null) {
            setContainedBinding(bepGasBinding);
        }
        this.networkLabel.setTag(null);
        this.networkIconView.setTag(null);
        this.networkNameValue.setTag(null);
        this.tokenLabel.setTag(null);
        this.tokenIconView.setTag(null);
        this.tokenNameValue.setTag(null);
        this.walletIdCopyButton.setTag(null);
        this.walletIdLabel.setTag(null);
        this.walletIdValue.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 given here are the cases that _internalCallbackOnClick switches on.
        this.addressActionCallback = new OnClickListener(this, 1);
        this.walletIdCopyCallback = new OnClickListener(this, 2);
        this.hashActionCallback = new OnClickListener(this, 3);
        // Sets the full-rebind bit, invalidates the three gas sub-bindings and requests the first
        // binding pass.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(26);
        String[] includedLayouts = {"item_transaction_details_gas_erc", "item_transaction_details_gas_trc", "item_transaction_details_gas_bep"};
        // Slot indices 23, 24 and 25 must stay aligned with the casts to ItemTransactionDetailsGasErcBinding,
        // ItemTransactionDetailsGasTrcBinding and ItemTransactionDetailsGasBepBinding in the constructor.
        sIncludes.setIncludes(0, includedLayouts, new int[]{23, 24, 25}, new int[]{R.layout.item_transaction_details_gas_erc, R.layout.item_transaction_details_gas_trc, R.layout.item_transaction_details_gas_bep});
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and its change is applied on the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TransactionItem.Body body = this.body;
        // Mask 6 selects "body changed" (2) or "full rebind" (4). A listeners-only change (1)
        // updates no views, because listeners are read only when a click happens.
        long bodyDirty = flags & 6L;
        boolean hasBottomGroup;
        TransactionGasItem.Erc gasErc;
        boolean hasNetworkIcon;
        boolean hasHash;
        boolean hasComment2;
        boolean hasTokenIcon;
        boolean hasGasBep;
        boolean hasGasTrc;
        boolean hasAddress;
        boolean hasNetworkId;
        boolean hasTokenName;
        boolean hasGasErc;
        boolean hasNetworkName;
        boolean hasComment1;
        boolean hasComment3;
        boolean hasWalletId;
        StringResource comment2Title;
        String comment2Text;
        int rootSpacing;
        String walletId;
        int comment3Lines;
        String comment3Text;
        String address;
        String networkIcon;
        StringResource comment1Title;
        int comment2Lines;
        String comment1Text;
        StringResource comment3Title;
        int comment1Lines;
        TransactionGasItem.Bep gasBep;
        String tokenIcon;
        String tokenName;
        TransactionGasItem.Trc gasTrc;
        String networkName;
        String hash;
        if (bodyDirty != 0L) {
            String networkId;
            TransactionGasItem gas;
            Pair comment2;
            Pair comment1;
            Pair comment3;
            // With a null body every value below is null, false or 0, so every optional row is
            // hidden and its text cleared.
            if (body != null) {
                networkIcon = body.getNetworkIcon();
                hash = body.getHash();
                hasBottomGroup = body.hasBottomGroup();
                comment2 = body.getComment2();
                tokenIcon = body.getTokenIcon();
                gasBep = body.getGasBep();
                gasTrc = body.getGasTrc();
                address = body.getAddress();
                comment1Lines = body.comment1Lines();
                networkId = body.getNetworkId();
                tokenName = body.getTokenName();
                gas = body.getGas();
                gasErc = body.getGasErc();
                networkName = body.getNetworkName();
                comment3Lines = body.comment3Lines();
                comment1 = body.getComment1();
                comment3 = body.getComment3();
                walletId = body.getWalletId();
                comment2Lines = body.comment2Lines();
            } else {
                comment3 = null;
                comment1 = null;
                comment2 = null;
                networkIcon = null;
                hash = null;
                hasBottomGroup = false;
                tokenIcon = null;
                gasBep = null;
                gasTrc = null;
                address = null;
                comment1Lines = 0;
                networkId = null;
                tokenName = null;
                gas = null;
                gasErc = null;
                networkName = null;
                comment3Lines = 0;
                walletId = null;
                comment2Lines = 0;
            }
            hasNetworkIcon = networkIcon != null;
            if (hash != null) {
                hasHash = true;
            } else {
                hasHash = false;
            }
            if (comment2 != null) {
                hasComment2 = true;
            } else {
                hasComment2 = false;
            }
            hasTokenIcon = tokenIcon != null;
            hasGasBep = gasBep != null;
            hasGasTrc = gasTrc != null;
            if (address != null) {
                hasAddress = true;
            } else {
                hasAddress = false;
            }
            hasNetworkId = networkId != null;
            if (tokenName != null) {
                hasTokenName = true;
            } else {
                hasTokenName = false;
            }
            // Set to 1 when the body has no combined gas value; it drives rootSpacing below.
            int gasMissing;
            if (gas == null) {
                gasMissing = 1;
            } else {
                gasMissing = 0;
            }
            hasGasErc = gasErc != null;
            hasNetworkName = networkName != null;
            if (comment1 != null) {
                hasComment1 = true;
            } else {
                hasComment1 = false;
            }
            if (comment3 != null) {
                hasComment3 = true;
            } else {
                hasComment3 = false;
            }
            if (walletId != null) {
                hasWalletId = true;
            } else {
                hasWalletId = false;
            }
            // 0x40: address present, 0x20: address absent
            if (bodyDirty != 0L) {
                if (hasAddress) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            if ((flags & 6L) != 0L) {
                flags |= gasMissing != 0 ? 16L : 8L;
            }
            // A comment pair holds a StringResource title first and the text second; the casts
            // depend on that shape.
            if (comment2 != null) {
                comment2Title = (StringResource) comment2.getFirst();
                comment2Text = (String) comment2.getSecond();
            } else {
                comment2Title = null;
                comment2Text = null;
            }
            if (comment1 != null) {
                comment1Title = (StringResource) comment1.getFirst();
                comment1Text = (String) comment1.getSecond();
            } else {
                comment1Title = null;
                comment1Text = null;
            }
            if (comment3 != null) {
                comment3Title = (StringResource) comment3.getFirst();
                comment3Text = (String) comment3.getSecond();
            } else {
                comment3Text = null;
                comment3Title = null;
            }
            // Example: gas null gives gasMissing 1 and a bottom margin of 16; any gas value gives
            // 0, because one of the gas layouts then ends the row.
            rootSpacing = gasMissing != 0 ? 16 : 0;
        } else {
            // Reached only when just the listeners bit is set; these defaults are never shown,
            // because the view block below is skipped.
            comment2Lines = 0;
            comment3Title = null;
            comment2Title = null;
            address = null;
            comment1Lines = 0;
            comment2Text = null;
            comment1Title = null;
            comment1Text = null;
            hasBottomGroup = false;
            tokenName = null;
            tokenIcon = null;
            networkName = null;
            networkIcon = null;
            gasBep = null;
            hasNetworkId = false;
            gasTrc = null;
            rootSpacing = 0;
            gasErc = null;
            hash = null;
            comment3Text = null;
            comment3Lines = 0;
            hasNetworkIcon = false;
            hasHash = false;
            hasComment2 = false;
            hasTokenIcon = false;
            hasGasBep = false;
            hasGasTrc = false;
            hasAddress = false;
            hasTokenName = false;
            hasGasErc = false;
            hasNetworkName = false;
            hasComment1 = false;
            hasComment3 = false;
            hasWalletId = false;
            walletId = null;
        }
        // the address action is shown only for an unconfirmed body with an address
        boolean showAddressAction = (0x40L & flags) != 0L ? !(body != null ? body.getConfirm() : false) : false;
        long bindDirty = 6L & flags;
        // Example: a body with an address and getConfirm() false on a body change sets 0x40, so
        // the button is shown; with getConfirm() true it stays hidden. When the pass is not
        // rebinding the body, it is forced off.
        if (bindDirty == 0L || !hasAddress) {
            showAddressAction = false;
        }
        // Every view update runs only when the body changed or a full rebind was requested.
        if (bindDirty != 0L) {
            ViewBindings.setVisible(addressLabel, hasAddress);
            ViewBindings.setVisible(addressActionButton, showAddressAction);
            TextBindings.setText(addressValue, address);
            ViewBindings.setVisible(addressValue, hasAddress);
            TextBindings.setText(comment1Label, comment1Title);
            ViewBindings.setVisible(comment1Label, hasComment1);
            // The line limit for each comment value comes from the body's matching commentNLines
            // value, or 0 when the body is null.
            comment1Value.setMaxLines(comment1Lines);
            TextBindings.setText(comment1Value, comment1Text);
            ViewBindings.setVisible(comment1Value, hasComment1);
            TextBindings.setText(comment2Label, comment2Title);
            ViewBindings.setVisible(comment2Label, hasComment2);
            comment2Value.setMaxLines(comment2Lines);
            TextBindings.setText(comment2Value, comment2Text);
            ViewBindings.setVisible(comment2Value, hasComment2);
            TextBindings.setText(comment3Label, comment3Title);
            ViewBindings.setVisible(comment3Label, hasComment3);
            comment3Value.setMaxLines(comment3Lines);
            TextBindings.setText(comment3Value, comment3Text);
            ViewBindings.setVisible(comment3Value, hasComment3);
            ViewBindings.setVisible(hashLabel, hasHash);
            // The hash button follows hash presence alone, while the address button also depends
            // on getConfirm.
            ViewBindings.setVisible(hashActionButton, hasHash);
            TextBindings.setText(hashValue, hash);
            ViewBindings.setVisible(hashValue, hasHash);
            ViewBindings.setVisible(bottomDivider, hasBottomGroup);
            ViewBindings.setMarginBottom(rootView, rootSpacing);
            // Only a gas layout whose variant is non-null is shown. Each sub-binding still
            // receives its value, null included, so a hidden layout drops stale data.
            ViewBindings.setVisible(gasErcBinding.getRoot(), hasGasErc);
            gasErcBinding.setVariable(9, gasErc);
            ViewBindings.setVisible(gasTrcBinding.getRoot(), hasGasTrc);
            gasTrcBinding.setVariable(9, gasTrc);
            ViewBindings.setVisible(gasBepBinding.getRoot(), hasGasBep);
            gasBepBinding.setVariable(9, gasBep);
            // The network label follows the network id, while the icon and name below follow their
            // own values, so the label can show without a name or the reverse.
            ViewBindings.setVisible(networkLabel, hasNetworkId);
            ViewBindings.setVisible(networkIconView, hasNetworkIcon);
            // The image is loaded with the current URL on every body rebind, null included.
            ImageBindings.loadImage(networkIconView, networkIcon, null);
            TextBindings.setText(networkNameValue, networkName);
            ViewBindings.setVisible(networkNameValue, hasNetworkName);
            ViewBindings.setVisible(tokenLabel, hasTokenName);
            ViewBindings.setVisible(tokenIconView, hasTokenIcon);
            ImageBindings.loadImage(tokenIconView, tokenIcon, null);
            TextBindings.setText(tokenNameValue, tokenName);
            ViewBindings.setVisible(tokenNameValue, hasTokenName);
            ViewBindings.setVisible(walletIdCopyButton, hasWalletId);
            ViewBindings.setVisible(walletIdLabel, hasWalletId);
            TextBindings.setText(walletIdValue, walletId);
            ViewBindings.setVisible(walletIdValue, hasWalletId);
        }
        // Click listeners are set only on a full rebind (bit 4). The callbacks are final fields,
        // so rebinding a body never has to replace them.
        if ((flags & 4L) != 0L) {
            addressActionButton.setOnClickListener(addressActionCallback);
            hashActionButton.setOnClickListener(hashActionCallback);
            walletIdCopyButton.setOnClickListener(walletIdCopyCallback);
        }
        // The sub-bindings run at the end of every pass, so the variable-9 values set above reach
        // their views in the same pass.
        executeBindingsOn(gasErcBinding);
        executeBindingsOn(gasTrcBinding);
        executeBindingsOn(gasBepBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.dirtyFlags = 4;
        }
        this.gasErcBinding.invalidateAll();
        this.gasTrcBinding.invalidateAll();
        this.gasBepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gasErcBinding.setLifecycleOwner(lifecycleOwner);
        this.gasTrcBinding.setLifecycleOwner(lifecycleOwner);
        this.gasBepBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 == i) {
            this.listeners = (TransactionBodyListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (9 != i) {
            return false;
        } else {
            setBody((TransactionItem.Body) obj);
        }
        return true;
    }

    /**
     * Sets bit 2, notifies observers of property 9 and requests a rebind; views change only when
     * executeBindings runs.
     */
    public final void setBody(TransactionItem.Body body) {
        this.body = body;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i == 1) {
            TransactionItem.Body body = this.body;
            TransactionBodyListeners transactionBodyListeners = this.listeners;
            if (transactionBodyListeners != null && body != null) {
                transactionBodyListeners.clickAction(body.getAddress(), body.getNetworkId(), body.getNetworkExplorer());
            }
        } else if (i == 2) {
            TransactionItem.Body body2 = this.body;
            TransactionBodyListeners transactionBodyListeners2 = this.listeners;
            if (transactionBodyListeners2 != null && body2 != null) {
                transactionBodyListeners2.clickCopy(body2.getWalletId());
            }
        } else if (i == 3) {
            TransactionItem.Body body3 = this.body;
            TransactionBodyListeners transactionBodyListeners3 = this.listeners;
            if (transactionBodyListeners3 != null && body3 != null) {
                transactionBodyListeners3.clickAction(body3.getHash(), body3.getHashNetworkId(), body3.getHashNetworkExplorer());
            }
        }
    }
}
