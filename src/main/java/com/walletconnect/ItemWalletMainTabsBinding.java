/*
 * Keeps a tab row and four history filter buttons in step with the wallet screen. The tab shown
 * comes from a `WalletMainTabsItem` passed as variable 9, applied at once rather than on a rebind.
 * The listeners are stored and read only when a tab changes or a filter is tapped.
 * `executeBindings` works only on a full rebind: it registers this binding as the tab listener,
 * attaches the four filter click listeners and sets filter visibility from the current tab.
 */
package com.walletconnect;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.veltero.app.bindings.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsItem;
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsListeners;

/**
 * Binding of layout/item_wallet_main_tabs (the wallet screen's tabs row): selecting a tab tells the listeners
 * (clickTabPosition); on the history tab (position 1) the four filter buttons show and open the filters
 * (clickHistoryFilter 0 network, 1 token, 2 date, 3 operation). Variable 13 is the row's WalletMainTabsListeners.
 */
public final class ItemWalletMainTabsBinding extends WalletMainTabsBinding implements OnClickListener.Listener, TabLayout.OnTabSelectedListener {
    // bits: 1 listeners, 2 full rebind
    private long mDirtyFlags = -1L;
    public WalletMainTabsListeners listeners;
    private final OnClickListener[] mFilterCallbacks = new OnClickListener[4];

    public ItemWalletMainTabsBinding(View root) {
        // Six bound views: the root, the `TabLayout` and the four filter buttons, in the order the
        // super constructor receives them.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private ItemWalletMainTabsBinding(View root, Object[] bindings) {
        super(null, root, (TabLayout) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.tabs.setTag(null);
        MaterialButton[] filters = {historyFilterNetwork, historyFilterToken, historyFilterDate, historyFilterOperation};
        for (int i = 0; i < filters.length; i++) {
            filters[i].setTag(null);
            // The loop index becomes the source id, so the order of `filters` here fixes the index
            // each button reports.
            mFilterCallbacks[i] = new OnClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (9 == variableId) {
            // the row's item: the tab the screen shows (a row bound anew starts on it, with its filters)
            if (variable instanceof WalletMainTabsItem) {
                int position = ((WalletMainTabsItem) variable).getSelectedType();
                TabLayout.Tab tab = tabs.getTabAt(position);
                // A position with no tab leaves the selection alone, and the filters still follow
                // `position == 1`. Once `executeBindings` has registered this binding, `select()`
                // also runs `onTabSelected`, which informs the listeners.
                if (tab != null && !tab.isSelected()) tab.select();
                showFilters(position == 1);
            }
            return true;
        }
        if (13 == variableId) {
            this.listeners = (WalletMainTabsListeners) variable;
            synchronized (this) {
                // Bit 1 has no block in `executeBindings`; `listeners` is read at event time
                // instead.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirty & 2L) != 0) {
            tabs.addOnTabSelectedListener(this);
            historyFilterNetwork.setOnClickListener(mFilterCallbacks[0]);
            historyFilterToken.setOnClickListener(mFilterCallbacks[1]);
            historyFilterDate.setOnClickListener(mFilterCallbacks[2]);
            historyFilterOperation.setOnClickListener(mFilterCallbacks[3]);
            // Example: a current tab at position 1 shows the filters; position 0, or -1 when no
            // tab is selected, hides them.
            showFilters(tabs.getSelectedTabPosition() == 1);
        }
    }

    private void showFilters(boolean visible) {
        ViewBindings.setVisible(historyFilterNetwork, visible);
        ViewBindings.setVisible(historyFilterToken, visible);
        ViewBindings.setVisible(historyFilterDate, visible);
        ViewBindings.setVisible(historyFilterOperation, visible);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Visibility is updated before the listeners are told, so it is already current when
        // `clickTabPosition` runs.
        showFilters(tab.getPosition() == 1);
        if (listeners != null) {
            listeners.clickTabPosition(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (listeners != null) {
            // `sourceId` is the button's index, 0 to 3, passed on unchanged. With no listeners the
            // tap is ignored.
            listeners.clickHistoryFilter(sourceId);
        }
    }
}
