/*
 * Data binding for the wallet-connect screen that mirrors a view model's three state flows onto a
 * swipe-refresh list, a title and a new-connection button, and routes header, refresh and click
 * events back to the view model. Changes set bits in dirtyFlags, either from flow observers
 * through onFieldChange or from setVariable. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the affected flows, and updates only the views whose masks match.
 * Listeners are wired on a full rebind, which the constructor requests.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnRefreshListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class WalletConnectBindingImpl extends BindingBase implements OnClickListener.Listener, HeaderAction.Listener, OnRefreshListener.Listener {
    public final OnClickListener newConnectionClickListener;
    public final HeaderAction networksListener;
    public final OnRefreshListener refreshListener;
    /**
     * Bits: 0x1 networks, 0x2 loading sessions, 0x4 connect state, 0x8 adapter, 0x10 view model,
     * 0x20 full rebind; 0x40 and 0x80 are set only on the local copy inside executeBindings. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView titleText;

    public WalletConnectBindingImpl(View root) {
        // Maps the six bound views of the layout into an array indexed 0 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private WalletConnectBindingImpl(View root, Object[] bindings) {
        // Index 0 is the root, 1 the header, 2 the swipe refresh, 3 the button, 4 the list and 5
        // the title; each tag is cleared after mapping, and the root is tagged with this binding.
        super(null, root, (HeaderView) bindings[1], (MaterialButton) bindings[3]);
        headerView.setTag( null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[2];
        swipeRefresh.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        titleText = (MaterialTextView) bindings[5];
        titleText.setTag(null);
        backButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers are source ids handed back to the callbacks, which ignore them.
        newConnectionClickListener = new OnClickListener(this, 3);
        networksListener = new HeaderAction(this, 1);
        refreshListener = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DiffItemAdapter adapter = this.adapter;
        WalletConnectContract.ViewModel viewModel = this.viewModel;

        StateFlow<List<BalanceNetworkEntity>> networks = null;

        boolean networksIsNotEmpty = false;

        boolean loadingSessions = false;
        StateFlow<StringResource> connectState = null;
        StringResource connectStateValue = null;
        boolean connectStateGet = false;
        boolean connectStateInt = false;

        // Each mask combines an input's own bit with 0x10 and 0x20, so a new view model or a full
        // rebind refreshes every flow; 0x37 covers all three flows.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    networks = viewModel.getNetworks();
                }

                // Observes the flow under local id 0, so its emissions reach onFieldChange and set
                // bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, networks);

                List<BalanceNetworkEntity> networksGet = null;
                if (networks != null) {
                    networksGet = networks.getValue();
                }
                // A null flow and a null list both count as empty.
                networksIsNotEmpty = (networksGet != null) && (networksGet.size() > 0);

                if ((dirtyFlags & 0x35L) != 0) {
                    if (networksIsNotEmpty) {
                        // 0x80 requests the connect-state read below, which the button's enabled
                        // state needs.
                        dirtyFlags |= 0x80L;
                    }

                    else {
                        dirtyFlags |= 0x40L;
                    }

                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                StateFlow<Boolean> loadingSessionsFlow = null;
                if (viewModel != null) {
                    loadingSessionsFlow = viewModel.getLoadingSessions();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingSessionsFlow);

                Boolean loadingSessionsGet = null;
                if (loadingSessionsFlow != null) {
                    loadingSessionsGet = loadingSessionsFlow.getValue();
                }

                // A null value unboxes to false, so the refresh indicator shows only for an
                // explicit true.
                loadingSessions = ViewDataBinding.safeUnbox(loadingSessionsGet);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    connectState = viewModel.getConnectState();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, connectState);

                if (connectState != null) {
                    connectStateValue = connectState.getValue();
                }
                connectStateGet = connectStateValue != null;
            }
        }
        // Needed when only networks changed: with bit 0x1 alone the 0x34 branch is skipped, and
        // without this read a null connectStateValue would be taken as no state and would enable
        // the button.
        if ((dirtyFlags & 0x80L) != 0) {

            {
                StateFlow<StringResource> connectStateFlow = connectState;
                if (viewModel != null) {
                    connectStateFlow = viewModel.getConnectState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, connectStateFlow);
                if (connectStateFlow != null) {
                    connectStateValue = connectStateFlow.getValue();
                }
                connectStateInt = (connectStateValue == null);
            }

        }

        // The button is enabled only with at least one network and no connect-state value.
        // Example: two networks and a null state give true; an empty list gives false, because
        // 0x80 is never set and connectStateInt keeps its default.
        if ((dirtyFlags & 0x35L) != 0) {
            connectStateInt = networksIsNotEmpty && connectStateInt;
        }

        // Only a full rebind wires the listeners; later variable or flow changes leave them as
        // they are.
        if ((dirtyFlags & 0x20L) != 0) {
            // The header's back action goes through source id 1 to clickBack, refresh through id 2
            // to update, and the button through id 3 to clickNewConnection.
            headerView.bindBackAction(networksListener);

            this.swipeRefresh.setOnRefreshListener(refreshListener);
            backButton.setOnClickListener(newConnectionClickListener);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.swipeRefresh.setRefreshing(loadingSessions);
        }

        // Reapplied when the adapter variable changes or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // The title shows the connect-state text and is visible only while that value is
            // non-null.
            TextBindings.setText(this.titleText, connectStateValue);

            ViewBindings.setVisible(this.titleText, connectStateGet);
        }

        if ((dirtyFlags & 0x35L) != 0) {

            backButton.setEnabled(connectStateInt);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, which is enough because 0x20 is in every mask
            // executeBindings checks: 0x37, 0x35, 0x32, 0x34 and 0x28.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration ids used in executeBindings; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNetworks(((StateFlow<List<BalanceNetworkEntity>>) object), fieldId);
            case 1:
                return onChangeViewModelLoadingSessions(((StateFlow<Boolean>) object), fieldId);
            case 2:
                return onChangeViewModelConnectState(((StateFlow<StringResource>) object), fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelNetworks(StateFlow<List<BalanceNetworkEntity>> object, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 0x1L);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelLoadingSessions(StateFlow<Boolean> object, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 0x2L);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelConnectState(StateFlow<StringResource> object, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 0x4L);
            }

            return true;
        }

        return false;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        WalletConnectContract.ViewModel viewModel = this.viewModel;

        // Each callback does nothing while no view model is set.
        if (viewModel != null) {
            viewModel.clickBack();
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WalletConnectContract.ViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.clickNewConnection();
        }

    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        WalletConnectContract.ViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.update();
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is the adapter and id 22 the view model. For example, setting a view model sets
        // 0x10, which every flow mask includes, so on the next pass all three flows are re-read
        // and re-registered against the new model.
        if (2 == variableId) {

            this.adapter = (DiffItemAdapter) variable;
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 0x8L);
            }

            notifyPropertyChanged(2);

            requestRebind();
            return true;
        }

        if (22 == variableId) {

            this.viewModel = (WalletConnectContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 0x10L);
            }

            notifyPropertyChanged(22);

            requestRebind();
            return true;
        }

        // An unknown id returns false, telling the caller the variable does not belong to this
        // binding.
        return false;
    }

}
