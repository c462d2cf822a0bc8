/*
 * Binds a screen with a header, a tab layout, an amount view and a next button to a view model
 * whose four StateFlows drive those views, and sends user actions back to that view model. Setting
 * the view model, or one of its flows emitting, sets bits in dirtyFlags and leads to
 * executeBindings. executeBindings takes and clears the bits, then re-reads and re-applies only
 * the values whose bits are set. Each flow is registered under a local field id from 0 to 3, and
 * onFieldChange maps that id back to its bit. Click, tab and header callbacks carry a source id
 * that picks which view-model method runs.
 */
package com.walletconnect;

import com.veltero.app.bindings.TabBindings;

import com.veltero.app.bindings.AmountBindings;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnTabItemSelect;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ApproveLimitBinding extends ApproveLimitBase implements HeaderAction.Listener, OnClickListener.Listener, OnTabItemSelect.Listener {
    /**
     * Listener given to the amount view on the first bind; it holds this binding.
     */
    public final ApproveLimitWatcher amountWatcher;
    // Bits: 1 nextEnabled, 2 amount, 4 data, 8 selectedType, 16 viewModel, 32 initial bind
    public long dirtyFlags;
    public final OnClickListener nextClickCallback;
    public final OnTabItemSelect selectedTypeCallback;
    public final HeaderAction typeCallback;
    /**
     * Maps the three tab item ids to slots 5 to 7 of the array that mapBindings fills; the
     * constructor reads only slots 0 to 4.
     */
    public static final SparseIntArray SPARSE_ID_INDEX = new SparseIntArray();
    public final HeaderAction infoCallback;

    static {
        SPARSE_ID_INDEX.put(R.id.disallow, 5);
        ApproveLimitBinding.SPARSE_ID_INDEX.put(R.id.allowAll, 6);
        ApproveLimitBinding.SPARSE_ID_INDEX.put(com.veltero.wallet.R.id.custom, 7);
    }

    public ApproveLimitBinding(View root) {
        // The array has eight slots: the root layout at 0, the header at 1, the tabs at 2, the
        // amount view at 3 and the next button at 4, plus the three ids above.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, ApproveLimitBinding.SPARSE_ID_INDEX));
    }

    private ApproveLimitBinding(View root, Object[] bindings) {
        super(null, root, (AmountView) bindings[3], (TabLayout) bindings[2], (MaterialButton) bindings[4], (HeaderView) bindings[1]);
        this.amountWatcher = new ApproveLimitWatcher(this);
        // All bits are set during construction; invalidateAll below narrows this to the
        // initial-bind bit.
        this.dirtyFlags = -1L;
        // mapBindings has already located these views, so their tags are cleared.
        this.amountView.setTag(null);
        this.tabLayout.setTag(null);
        this.nextButton.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Source ids are 1 for info, 2 for the back action (typeCallback), 3 for tab select and 4
        // for next; the listener methods below switch on these numbers.
        this.typeCallback = new HeaderAction(this, 2);
        this.nextClickCallback = new OnClickListener(this, 4);
        this.infoCallback = new HeaderAction(this, 1);
        this.selectedTypeCallback = new OnTabItemSelect(this, 3);
        // Schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are taken and cleared under the lock. A flow change that arrives during a bind
        // therefore sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApproveLimitContract.ViewModel viewModel = this.viewModel;
        Integer selectedType = null;
        boolean nextEnabled;
        String amount;
        BalanceTokenEntity approveToken;
        // Each mask adds 16 (view model) and 32 (initial bind) to its own flow bit; for example,
        // 50 = 2 + 16 + 32. A new view model or the first bind therefore re-reads every flow,
        // while an amount emission alone re-reads only the amount.
        if ((dirty & 63L) != 0L) {
            if ((dirty & 49L) != 0L) {
                StateFlow<Boolean> nextEnabledFlow = viewModel != null ? viewModel.getNextEnabled() : null;
                // Moves the observer for local field 0 onto the current flow, or onto none when
                // the view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nextEnabledFlow);
                // A null flow or a null value unboxes to false, which leaves the button disabled.
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledFlow != null ? nextEnabledFlow.getValue() : null);
            } else {
                nextEnabled = false;
            }

            if ((dirty & 50L) != 0L) {
                MutableStateFlow<String> amountFlow = viewModel != null ? viewModel.getAmount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, amountFlow);
                amount = amountFlow != null ? amountFlow.getValue() : null;
            } else {
                amount = null;
            }

            if ((dirty & 52L) != 0L) {
                StateFlow<ApproveLimitData> dataFlow = viewModel != null ? viewModel.getData() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, dataFlow);
                ApproveLimitData data = dataFlow != null ? dataFlow.getValue() : null;
                approveToken = data != null ? data.getApproveToken() : null;
            } else {
                approveToken = null;
            }

            if ((dirty & 56L) != 0L) {
                StateFlow<Integer> selectedTypeFlow = viewModel != null ? viewModel.getSelectedType() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedTypeFlow);
                // selectedType stays null when there is no flow.
                if (selectedTypeFlow != null) {
                    selectedType = selectedTypeFlow.getValue();
                }
            }
        } else {
            nextEnabled = false;
            selectedType = null;
            approveToken = null;
            amount = null;
        }

        // Listeners are installed only on the first bind, because setVariable never sets bit 32.
        // The callbacks read this.viewModel at click time, so they keep working after the view
        // model changes.
        if ((dirty & 32L) != 0L) {
            this.amountView.setMaxEnabled(false);
            AmountBindings.setAmountListener(this.amountView, this.amountWatcher);
            TabBindings.setOnItemSelect(this.selectedTypeCallback, this.tabLayout);
            this.nextButton.setOnClickListener(this.nextClickCallback);
            this.headerView.bindAction(infoCallback);
            this.headerView.bindBackAction(typeCallback);
        }

        if ((dirty & 50L) != 0L) {
            AmountBindings.setAmount(this.amountView, amount);
        }

        if ((dirty & 52L) != 0L) {
            this.amountView.setToken(approveToken);
        }

        if ((dirty & 56L) != 0L) {
            TabBindings.selectTab(this.tabLayout, selectedType);
        }

        if ((dirty & 49L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the view-model bit alone, means a bind is pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, but bit 32 alone still
            // selects every branch in executeBindings.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 next-enabled, 1
        // amount, 2 data and 3 selected type, which set bits 1, 2, 4 and 8. Only fieldId 0 marks a
        // bit, and returning true asks for a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }

            if (localFieldId != 2) {
                if (localFieldId != 3) {
                    return false;
                }

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            }

            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            }

            return false;
        }

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override  // com.veltero.app.generated.callback.HeaderAction.Listener
    public final void _internalCallbackOnAction(int sourceId) {
        // Source id 1 runs the info action and 2 runs the back action; any other id does nothing.
        // Without a view model, every action is a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ApproveLimitContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
            }

            return;
        }

        ApproveLimitContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickInfo();
        }
    }

    @Override  // com.veltero.app.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked, because nextClickCallback is the only OnClickListener here.
        ApproveLimitContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNext();
        }
    }

    @Override  // com.veltero.app.generated.callback.OnTabItemSelect.Listener
    public final void _internalCallbackOnItemSelect(int sourceId, int position) {
        ApproveLimitContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The tab position is passed through unchanged as the selected type.
            viewModel.setSelectedType(position);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 22 is the view-model variable id, and any other id returns false. The cast throws
        // ClassCastException if the value has the wrong type.
        if (22 == variableId) {
            this.viewModel = (ApproveLimitContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            // Notifies property observers, then schedules a rebind that picks up bit 16.
            this.notifyPropertyChanged(22);
            this.requestRebind();
            return true;
        }

        return false;
    }
}
