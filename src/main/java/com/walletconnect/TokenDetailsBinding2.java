/*
 * A data-binding class for a token details row. It maps the layout's views, turns a
 * TokenDetailsDataItem into balance texts, visibility and enabled states, and routes button clicks
 * to TokenDetailsDataListeners. Setting a variable or invalidating sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock and
 * updates only what they call for. Bit 1 marks the listeners, bit 2 the item, and bit 4 a full
 * refresh that also attaches the click listeners.
 */
package com.walletconnect;

import com.veltero.app.bindings.ImageBindings;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TokenDetailsBinding2 extends TokenDetailsBinding implements OnClickListener.Listener {
    /**
     * Lists views that have an id but no binding expression; buttonsContainer is only located and
     * stored in slot 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll overwrites it with 4
     * before any binding runs.
     */
    public long mDirtyFlags = -1;
    public final MaterialTextView tokenBalanceText;
    public final MaterialTextView tokenBalanceUsdText;
    public final OnClickListener swapCallback;
    public final OnClickListener sendCallback;
    public final OnClickListener receiveCallback;
    public final OnClickListener deleteCallback;
    public final OnClickListener bridgeCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.buttonsContainer, 11);
    }

    public TokenDetailsBinding2(View view) {
        // 12 is the number of view slots mapBindings fills, indices 0 to 11.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private TokenDetailsBinding2(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[8],
                (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[5],
                (ShapeableImageView) bindings[7], (ShapeableImageView) bindings[1],
                (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        firstImage.setTag(null);
        tokenBalanceText = (MaterialTextView) bindings[10];
        tokenBalanceText.setTag(null);
        tokenBalanceUsdText = (MaterialTextView) bindings[9];
        tokenBalanceUsdText.setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        fourthImage.setTag(null);
        fifthImage.setTag(null);
        sixthImage.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Lets data binding find this object again from its root view.
        view.setTag(R.id.dataBinding, this);
        // The id passed to each OnClickListener picks the branch in _internalCallbackOnClick: 1
        // delete, 2 send, 3 receive, 4 swap, 5 bridge.
        swapCallback = new OnClickListener(this, 4);
        sendCallback = new OnClickListener(this, 2);
        receiveCallback = new OnClickListener(this, 3);
        deleteCallback = new OnClickListener(this, 1);
        bridgeCallback = new OnClickListener(this, 5);
        // Schedules the first binding pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // new bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TokenDetailsDataItem tokenDetailsDataItem = this.item;
        String usdText;
        String balanceText;
        boolean showBalance;
        boolean enableSwap;
        String tokenImageUrl;
        boolean tokenDeleteEnabled;
        boolean enableBridge;
        boolean hasNetworks;
        // Mask 6 matches an item change (2) or a full refresh (4). A change to the listeners alone
        // (1) updates no views, because the listeners are read at click time.
        if ((dirtyFlags & 6) != 0) {
            // With a null item every flag stays false, so both balances are masked and the action
            // buttons are hidden or disabled.
            if (tokenDetailsDataItem != null) {
                showBalance = tokenDetailsDataItem.getShowBalance();
                enableSwap = tokenDetailsDataItem.getEnableSwap();
                tokenDeleteEnabled = tokenDetailsDataItem.getTokenDeleteEnabled();
                int networksSize = tokenDetailsDataItem.getNetworksSize();
                tokenImageUrl = tokenDetailsDataItem.getTokenImageUrl();
                enableBridge = tokenDetailsDataItem.getEnableBridge();
                // For example, an item with zero networks disables the second, third and fourth
                // images.
                hasNetworks = networksSize > 0;
            } else {
                showBalance = false;
                enableSwap = false;
                tokenImageUrl = null;
                tokenDeleteEnabled = false;
                enableBridge = false;
                hasNetworks = false;
            }
            if ((dirtyFlags & 6) != 0) {
                // Bits 16 and 64 ask for the real balance strings. When the balance is hidden,
                // bits 8 and 32 are set instead, so neither string is built.
                dirtyFlags = showBalance ? dirtyFlags | 16 | 64 : dirtyFlags | 8 | 32;
            }
        } else {
            showBalance = false;
            enableSwap = false;
            tokenDeleteEnabled = false;
            enableBridge = false;
            tokenImageUrl = null;
            hasNetworks = false;
        }
        if ((dirtyFlags & 16) != 0) {
            String tokenBalanceUsd = tokenDetailsDataItem != null ? tokenDetailsDataItem.getTokenBalanceUsd() : null;
            // Formats R.string.usd_value with the item's USD balance, which may be null.
            usdText = subtitleText.getResources().getString(R.string.usd_value, tokenBalanceUsd);
        } else {
            usdText = null;
        }
        if ((dirtyFlags & 64) != 0) {
            String tokenBalance = tokenDetailsDataItem != null ? tokenDetailsDataItem.getTokenBalance() : null;
            balanceText = tokenBalance;
        } else {
            balanceText = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // A hidden balance shows a fixed mask of seven asterisks in both texts.
            if (!showBalance) {
                balanceText = "*******";
            }
            usdText = !showBalance ? "*******" : usdText;
        } else {
            usdText = null;
            balanceText = null;
        }
        // Listeners are attached only on a full refresh, because the callback fields are final and
        // never change.
        if ((dirtyFlags & 4) != 0) {
            this.firstImage.setOnClickListener(this.bridgeCallback);
            this.secondImage.setOnClickListener(this.receiveCallback);
            this.thirdImage.setOnClickListener(this.sendCallback);
            this.fourthImage.setOnClickListener(this.swapCallback);
            this.fifthImage.setOnClickListener(this.deleteCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            ViewBindings.setVisible(this.firstImage, enableBridge);
            ViewBindings.setVisible(this.tokenBalanceText, enableSwap);
            ViewBindings.setVisible(this.tokenBalanceUsdText, enableBridge);
            this.secondImage.setEnabled(hasNetworks);
            this.thirdImage.setEnabled(hasNetworks);
            ViewBindings.setVisible(this.fourthImage, enableSwap);
            this.fourthImage.setEnabled(hasNetworks);
            ViewBindings.setVisible(this.fifthImage, tokenDeleteEnabled);
            ImageBindings.loadImage(this.sixthImage, R.drawable.ic_all_networks, this.sixthImage, tokenImageUrl);
            TextBindings.setText(this.titleText, balanceText);
            TextBindings.setText(this.subtitleText, usdText);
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
            // Assigns rather than ORs. This loses nothing, since bit 4 triggers every update that
            // bits 1 and 2 would.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no observable fields, so nothing here causes
        // a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Delete (1) and receive (3) need only the listeners. Send (2), swap (4) and bridge (5)
        // also need the item for its selected network. A null listeners or item turns the click
        // into a no-op, and any other id is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            TokenDetailsDataItem item = this.item;
                            TokenDetailsDataListeners listeners = this.listeners;
                            if (listeners != null && item != null) {
                                listeners.clickBridge(item.getSelectNetwork());
                            }
                        }
                    } else {
                        TokenDetailsDataItem item = this.item;
                        TokenDetailsDataListeners listeners = this.listeners;
                        if (listeners != null && item != null) {
                            listeners.clickSwap(item.getSelectNetwork());
                        }
                    }
                } else {
                    TokenDetailsDataListeners listeners = this.listeners;
                    if (listeners != null) {
                        listeners.clickReceive();
                    }
                }
            } else {
                TokenDetailsDataItem item = this.item;
                TokenDetailsDataListeners listeners = this.listeners;
                if (listeners != null && item != null) {
                    listeners.clickSend(item.getSelectNetwork());
                }
            }
        } else {
            TokenDetailsDataListeners listeners = this.listeners;
            if (listeners != null) {
                listeners.clickDeleteToken();
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 13 stores the listeners and id 9 binds the item. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (13 == variableId) {
            this.listeners = (TokenDetailsDataListeners) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (9 != variableId) {
            return false;
        } else {
            bind((TokenDetailsDataItem) variable);
        }
        return true;
    }

    @Override
    public final void bind(TokenDetailsDataItem tokenDetailsDataItem) {
        // Sets bit 2 after storing the item, so the next executeBindings pass recomputes every
        // view that depends on the item.
        this.item = tokenDetailsDataItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
