/*
 * Binds a wallet screen's views to a view model's StateFlow values and sends refresh and button
 * clicks back to it. Changes arrive through onFieldChange and setVariable, which set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under a lock
 * and applies only the view values whose bits are set. Bits 0x01 to 0x10 follow the five flows,
 * 0x20 the adapter, 0x40 the view model and 0x80 a full refresh, while 0x100 to 0x800 are set
 * inside executeBindings to record which branch was taken.
 */
package com.walletconnect;

import com.veltero.app.bindings.ImageBindings;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnRefreshListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WalletMainFragmentBinding extends BaseWalletMainBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Maps R.id.menu to slot 10 of the array that mapBindings fills, which the constructor casts
     * to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final AppCompatTextView walletNameText;
    public final ProgressBar loadingProgress;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextInputEditText searchInput;
    // listeners
    public final OnRefreshListener onRefreshCallback;
    public final OnClickListener onFirstClickCallback;
    public final OnClickListener onSecondClickCallback;
    public final OnClickListener onThirdClickCallback;
    /**
     * Pending change bits, read and written only while synchronized on this; it starts at -1, and
     * invalidateAll in the constructor sets it to 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 10);
    }

    public WalletMainFragmentBinding(View view) {
        // 12 is the size of the view array, indexes 0 to 11.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    /**
     * os holds the layout's views by index: 0 is the SwipeRefreshLayout, 3 the wallet name text, 9
     * the progress bar, 10 the menu layout and 11 the search input, while 1, 2 and 4 to 8 go to
     * the base class.
     */
    private WalletMainFragmentBinding(View rootView, Object[] os) {
        super(null, rootView, ((RecyclerView) os[8]), ((AppCompatTextView) os[2]), ((ConstraintLayout) os[5]), ((AppCompatTextView) os[4]), ((ShapeableImageView) os[6]), ((AppCompatImageView) os[7]), ((LinearLayoutCompat) os[1]));
        // Kept only in this local, not in a field.
        ConstraintLayout constraintLayout = ((ConstraintLayout) os[10]);

        // initialize components
        this.recyclerView.setTag(null);
        this.walletIconView.setTag(null);
        this.swipeRefresh = ((SwipeRefreshLayout) os[0]);
        this.swipeRefresh.setTag(null);
        this.walletNameText = ((AppCompatTextView) os[3]);
        this.walletNameText.setTag(null);
        this.loadingProgress = ((ProgressBar) os[9]);
        this.loadingProgress.setTag(null);
        this.searchInput = ((TextInputEditText) os[11]);
        this.searchInput.setTag(null);
        this.networkButton.setTag(null);
        this.scanButton.setTag(null);
        this.networkIconView.setTag(null);
        this.networkNameView.setTag(null);
        this.walletButton.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);

        // listeners
        this.onRefreshCallback = new OnRefreshListener(this, 1);
        // The ids given here are what _internalCallbackOnClick switches on: 4 goes to
        // clickChangeNetwork, 2 to clickWallet and 3 to clickScan, while 1 is the refresh
        // callback.
        this.onFirstClickCallback = new OnClickListener(this, 4);
        this.onSecondClickCallback = new OnClickListener(this, 2);
        this.onThirdClickCallback = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every flow.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DiffItemAdapter walletMainAdapter = this.adapter;
        WalletMainContract.ViewModel vm = this.viewModel;

        String walletName = null;
        List<BalanceNetworkEntity> networks = null;
        boolean buttonEnabled = false;
        boolean isLoading = false;
        boolean isLoadingWallet = false;
        boolean isProgressNetwork = false;
        boolean walletNameIsEmpty = false;
        StateFlow<List<BalanceNetworkEntity>> stateFlow1 = null;
        StateFlow<Boolean> stateFlow2 = null;
        StateFlow<WalletDataEntity> stateFlow3 = null;
        StateFlow<BalanceNetworkEntity> stateFlow4 = null;
        String walletIcon = null;
        String networkIcon = null;
        String networkName = null;

        // 0xdf joins the five flow bits, the view-model bit and the full-refresh bit; an adapter
        // change alone skips all flow reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc3 covers loading, networks, view model or full refresh, because the progress bar
            // depends on both loading and the networks list.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (vm != null) {
                    stateFlow2 = vm.getLoading();
                }

                // Id 0 matches case 0 in onFieldChange, which routes changes to onChangeLoading.
                CommonUtils.updateFlowRegistration(this, 0, stateFlow2);
                Boolean value = stateFlow2 != null ? stateFlow2.getValue() : null;

                // A null flow or null value unboxes to false.
                isLoading = ViewDataBinding.safeUnbox(value);
                // 0x800 requests the networks check that drives the progress bar
                if (isLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    stateFlow1 = vm.getNetworks();
                }

                CommonUtils.updateFlowRegistration(this, 1, stateFlow1);
                networks = stateFlow1 != null ? stateFlow1.getValue() : null;

                // The network button is disabled only when exactly one network is listed; a null
                // list or, e.g., three networks leave it enabled.
                if (networks == null || networks.size() != 1) {
                    buttonEnabled = true;
                } else {
                    buttonEnabled = false;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // stateFlow2 is reused here for the wallet-loading flow after the loading flow
                    // was read above.
                    stateFlow2 = vm.getLoadingWallet();
                }
                CommonUtils.updateFlowRegistration(this, 2, stateFlow2);

                Boolean value = stateFlow2 != null ? stateFlow2.getValue() : null;
                isLoadingWallet = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    stateFlow3 = vm.getWallet();
                }
                CommonUtils.updateFlowRegistration(this, 3, stateFlow3);

                WalletDataEntity walletDataEntity = stateFlow3 != null ? stateFlow3.getValue() : null;
                if (walletDataEntity != null) {
                    walletName = walletDataEntity.getWalletName();
                    walletIcon = walletDataEntity.getWalletIcon();
                }
                // A missing wallet entity also leaves walletName null, which is shown as an empty
                // string below.
                walletNameIsEmpty = (walletName == null);

                if (walletNameIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    stateFlow4 = vm.getSelectedNetwork();
                }

                CommonUtils.updateFlowRegistration(this, 4, stateFlow4);
                BalanceNetworkEntity network = stateFlow4 != null ? stateFlow4.getValue() : null;

                if (network != null) {
                    networkIcon = network.getImageUrl();
                    networkName = network.getName();
                }
            }
        }

        // Runs only when loading is true; the progress bar is then shown while the networks list
        // is still null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                stateFlow1 = vm.getNetworks();
            }

            CommonUtils.updateFlowRegistration(this, 1, stateFlow1);
            if (stateFlow1 != null) {
                networks = stateFlow1.getValue();
            }

            isProgressNetwork = (networks == null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // walletNameIsEmpty is only set in the 0xc8 branch above, which always runs when this
            // mask is set, because 0xc8 lies inside 0xdf.
            walletName = walletNameIsEmpty ? "" : walletName;
        }
        // the progress bar only shows while loading and before networks are known
        if ((dirtyFlags & 0xc3L) == 0 || !isLoading) {
            isProgressNetwork = false;
        }

        // The adapter is set when it changes or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            recyclerView.setAdapter(walletMainAdapter);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindings.setText(walletIconView, walletIcon);
            TextBindings.setText(walletNameText, walletName);
        }
        // Listeners are attached only on a full refresh; they read viewModel when clicked, so a
        // new view model does not need them attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.swipeRefresh.setOnRefreshListener(onRefreshCallback);

            networkButton.setOnClickListener(onFirstClickCallback);
            scanButton.setOnClickListener(onThirdClickCallback);
            walletButton.setOnClickListener(onSecondClickCallback);
        }
        // The swipe spinner follows the wallet-loading flow.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.swipeRefresh.setRefreshing(isLoadingWallet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // two-way: what is typed narrows the token list
            TextBindings.bindText(searchInput, vm != null ? vm.getSearchText() : null);
        }
        // E.g. loading true with networks null shows the bar, while loading true with a loaded
        // list, or loading false, hides it.
        if ((dirtyFlags & 0xc3L) != 0) {
            ViewBindings.setVisible(loadingProgress, isProgressNetwork);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            networkButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // networkIcon and networkName stay null when no network is selected;
            // R.drawable.ic_all_networks is passed along with networkIcon.
            ImageBindings.loadImage(networkIconView, R.drawable.ic_all_networks, networkIconView, networkIcon);
            TextBindings.setText(networkNameView, networkName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit waits for executeBindings to clear it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; 0x80 is part of every view-update mask
            // in executeBindings, so all views are refreshed.
            this.mDirtyFlags = 0x080L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int eventType) {
        // localFieldId is the id given with each flow in executeBindings; ids outside 0 to 4 are
        // ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableStateFlow) object, eventType);
            case 1:
                return onChangeNetworks((StateFlow) object, eventType);
            case 2:
                return onChangeLoadingWallet((StateFlow) object, eventType);
            case 3:
                return onChangeWallet((StateFlow) object, eventType);
            case 4:
                return onChangeSelectedNetwork((StateFlow) object, eventType);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(MutableStateFlow<Boolean> object, int eventTypeFlag) {
        boolean canUpdate = false;

        // Only event type 0 sets the loading bit and reports the change; other types return false.
        if (eventTypeFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x01L;
                canUpdate = true;
            }
        }
        return canUpdate;
    }

    private boolean onChangeNetworks(StateFlow<List<BalanceNetworkEntity>> object, int eventTypeFlag) {
        boolean canUpdate = false;

        // Same rule for the networks bit 0x02; the flow argument itself is not used.
        if (eventTypeFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x02L;
                canUpdate = true;
            }
        }
        return canUpdate;
    }

    private boolean onChangeLoadingWallet(StateFlow<Boolean> object, int eventTypeFlag) {
        boolean canUpdate = false;

        if (eventTypeFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x04L;
                canUpdate = true;
            }
        }
        return canUpdate;
    }

    private boolean onChangeWallet(StateFlow<WalletDataEntity> object, int eventTypeFlag) {
        boolean canUpdate = false;

        if (eventTypeFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x08L;
                canUpdate = true;
            }
        }
        return canUpdate;
    }

    private boolean onChangeSelectedNetwork(StateFlow<BalanceNetworkEntity> networkStateFlow, int flag) {
        boolean canUpdate = false;
        if (flag == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x010L;
                canUpdate = true;
            }
        }
        return canUpdate;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // The ids match those given in the constructor; with no view model a click does nothing.
        switch (callbackId) {
            case 2:
                WalletMainContract.ViewModel vm = this.viewModel;
                if (vm != null) vm.clickWallet();
                break;
            case 3:
                vm = this.viewModel;
                if (vm != null) vm.clickScan();
                break;
            case 4:
                vm = this.viewModel;
                if (vm != null) vm.clickChangeNetwork();
                break;
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int hasView) {
        // Pull-to-refresh asks the view model to update; the argument is not used.
        WalletMainContract.ViewModel vm = this.viewModel;
        if (vm != null) {
            vm.update();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean canHandle = false;

        // Variable id 2 is the adapter and sets bit 0x20; id 22 is the view model and sets 0x40,
        // so every flow is read again. Other ids return false.
        if (2 == variableId) {
            this.adapter = (DiffItemAdapter) value;

            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            canHandle = true;

        } else if (22 == variableId) {
            this.viewModel = (WalletMainContract.ViewModel) value;

            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            canHandle = true;
        }

        return canHandle;
    }
}
