/*
 * Data binding for a network selector screen that ties a swipe-to-refresh list and a
 * selected-network row to a GeneralMainMenuContract view model and a list adapter. Variable
 * setters and StateFlow emissions set bits in dirtyFlags and request a rebind; executeBindings
 * then takes and clears the bits under the lock and refreshes only the views whose inputs changed.
 * Refresh gestures call update and row clicks call clickChangeNetwork on whichever view model is
 * set at that moment.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnRefreshListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class NetworkSelectorBinding extends NetworkSelectorBindingBase implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Views located by id rather than by layout tag; the title lands in slot 5 of the mapped
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener clickListener;
    public final OnRefreshListener refreshListener;
    /**
     * Bits: 1 loadingServices, 2 networks and 4 selectedNetwork flow changes; 8 adapter set; 16
     * view model set; 32 full invalidation. Read and written only under this object's lock.
     */
    public long dirtyFlags;
    public final RecyclerView networkList;

    public final SwipeRefreshLayout swipeRefresh;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }

    public NetworkSelectorBinding(View root) {
        // Six slots are mapped: 0 swipe root, 1 network row, 2 icon, 3 name, 4 list, 5 title.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private NetworkSelectorBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3]);
        // -1 marks everything dirty; invalidateAll below then sets it to 32, which every mask in
        // executeBindings includes, so the first pass still refreshes every view.
        this.dirtyFlags = -1L;
        MaterialTextView titleview = (MaterialTextView) bindings[5];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh = swipeRefresh;
        // Clears the tags used to find each view during mapping.
        swipeRefresh.setTag(null);
        RecyclerView networkList = (RecyclerView) bindings[4];
        this.networkList = networkList;
        networkList.setTag(null);
        this.networkLayout.setTag(null);
        this.networkIcon.setTag(null);
        this.networkName.setTag(null);
        // Storing the binding on the root lets it be looked up from the view later.
        root.setTag(com.veltero.wallet.R.id.dataBinding, this);
        // Callback ids 1 and 2 route back through _internalCallbackOnRefresh and
        // _internalCallbackOnClick.
        refreshListener = new OnRefreshListener(this, 1);
        clickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiffItemAdapter networkAdapter = this.networkAdapter;
        boolean loadingServicesGetValue = false;
        GeneralMainMenuContract.ViewModel viewModel = this.viewModel;
        // 40 is 32 | 8: the adapter is rebound on full invalidation or when setVariable stored a
        // new one.
        long followDynamicRange = 40L;
        boolean networksGetValueIsLoadingServicesGetValue1 = false;
        String networkIconUrl = null;
        String stringR = null;

        // 55 is every flow bit plus view model and full invalidation; any of them means the view
        // model must be read again.
        if ((dirtyFlags & 55L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                StateFlow<Boolean> loadingServices = null;
                if (viewModel != null) {
                    loadingServices = viewModel.getLoadingServices();
                }
                // Registering slot 0 makes later emissions of this flow arrive in onFieldChange as
                // bit 1; slots 1 and 2 below do the same for bits 2 and 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingServices);
                // A null flow or null value unboxes to false, so the refresh indicator is hidden.
                loadingServicesGetValue = ViewDataBinding.safeUnbox(loadingServices != null ? loadingServices.getValue() : null);
            }
            if ((dirtyFlags & 50L) != 0) {
                StateFlow<List<BalanceNetworkEntity>> networks = null;
                if (viewModel != null) {
                    networks = viewModel.getNetworks();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, networks);
                List<BalanceNetworkEntity> networksGetValue = null;
                if (networks != null) {
                    networksGetValue = networks.getValue();
                }
                // A null list does not count as exactly one, so the row stays enabled while
                // networks are unknown.
                if (networksGetValue != null) {
                    if (networksGetValue.size() == 1) {
                        networksGetValueIsLoadingServicesGetValue1 = true;
                    }
                }
                // the selector stays enabled unless exactly one network is available
                networksGetValueIsLoadingServicesGetValue1 = !networksGetValueIsLoadingServicesGetValue1;
            }
            if ((dirtyFlags & 52L) != 0) {
                StateFlow<BalanceNetworkEntity> selectedNetwork = null;
                if (viewModel != null) {
                    selectedNetwork = viewModel.getSelectedNetwork();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedNetwork);
                BalanceNetworkEntity selectedNetworkGetValue = null;
                if (selectedNetwork != null) {
                    selectedNetworkGetValue = selectedNetwork.getValue();
                }
                // With no selected network, the URL and name stay null and are passed on as null.
                if (selectedNetworkGetValue != null) {
                    networkIconUrl = selectedNetworkGetValue.getImageUrl();
                    stringR = selectedNetworkGetValue.getName();
                }
            }
        }
        // Listeners are attached only on full invalidation because the listener fields are final
        // and never change.
        if ((dirtyFlags & 32L) != 0) {
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            this.networkLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 49L) != 0) {
            swipeRefresh.setRefreshing(loadingServicesGetValue);
        }
        // A null adapter is set as well, detaching any previous one.
        if ((dirtyFlags & followDynamicRange) != 0) {
            networkList.setAdapter(networkAdapter);
        }
        if ((dirtyFlags & 50L) != 0) {
            networkLayout.setEnabled(networksGetValueIsLoadingServicesGetValue1);
        }
        if ((dirtyFlags & 52L) != 0) {
            ShapeableImageView networkIcon = this.networkIcon;
            ImageBindings.loadImage(networkIcon, com.veltero.wallet.R.drawable.ic_all_networks, networkIcon, networkIconUrl);
            TextBindings.setText(networkName, stringR);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock executeBindings uses to clear them.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, but 32 alone already triggers every block in
            // executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int operation) {
        boolean changed = false;
        // Slots match the registrations in executeBindings: 0 loadingServices, 1 networks, 2
        // selectedNetwork. Only operation 0 marks a bit; returning true lets ViewDataBinding
        // schedule the rebind.
        switch (localFieldId) {
            case 0:
                StateFlow m = (StateFlow) object;
                if (operation == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                StateFlow m1 = (StateFlow) object;
                if (operation == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                StateFlow m2 = (StateFlow) object;
                if (operation == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int level, View view) {
        // The view model is read at click time, so a click before one is set does nothing.
        GeneralMainMenuContract.ViewModel myViewModel = this.viewModel;
        if (myViewModel != null) {
            myViewModel.clickChangeNetwork();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int direction) {
        // Same null check as clicks: a pull to refresh with no view model triggers nothing.
        GeneralMainMenuContract.ViewModel myViewModel = this.viewModel;
        if (myViewModel != null) {
            myViewModel.update();
        }
    }

    @Override
    public final boolean setVariable(int currentField, Object object) {
        boolean changed = true;
        // 2 and 22 are the generated variable ids for the adapter and viewModel; any other id is
        // rejected with false.
        if (2 == currentField) {
            this.networkAdapter = (DiffItemAdapter) object;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (22 == currentField) {
            this.viewModel = (GeneralMainMenuContract.ViewModel) object;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else {
            changed = false;
        }
        return changed;
    }
}
