/*
 * Binds a web page fragment's header views to a WebPageContract.ViewModel through five state
 * flows: back enabled, wallet, selected network, connect and page loading. Each flow has an
 * observation slot from 0 to 4 and a dirty bit from 0x1 to 0x10; bit 0x20 marks a new view model
 * and 0x40 marks a full invalidation. setVariable and onFieldChange set these bits, and
 * executeBindings snapshots and clears them, re-reads only the flows whose mask matches, then
 * pushes the values into views. Clicks route back to the view model through two listener ids.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.fragment.web.page.WebPageContract;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WebPageFragmentBinding extends WebPageFragmentBindingBase implements OnClickListener.Listener {
    public final OnClickListener backClickListener;
    public final OnClickListener changeNetworkClickListener;
    public long dirtyFlags;
    public final AppCompatTextView walletNameText;

    /**
     * These views have no binding expressions and are given slots 9 and 10 of the 11-entry
     * bindings array.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.wallets, 9);
        idMap.put(R.id.webView, 10);
    }

    public WebPageFragmentBinding(View view2) {
        // Slot 0 is the root layout and slots 1 to 8 are the bound views; slot 5 is kept in this
        // class and the others go to the base constructor.
        this(view2, ViewDataBinding.mapBindings(null, view2, 11, null, idMap));
    }

    private WebPageFragmentBinding(View view2, Object[] bindings) {
        super(null, view2,
            (ShapeableImageView) bindings[2],
            (ConstraintLayout) bindings[1],
            (AppCompatTextView) bindings[4],
            (ProgressBar) bindings[3],
            (ConstraintLayout) bindings[6],
            (ShapeableImageView) bindings[7],
            (MaterialTextView) bindings[8]);
        // All bits are set here, and invalidateAll replaces them with 0x40 at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.networkContainer.setTag(null);
        this.walletIconText.setTag(null);
        this.pageProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.walletNameText = (AppCompatTextView) bindings[5];
        this.walletNameText.setTag(null);
        this.changeNetworkButton.setTag(null);
        this.networkIcon.setTag(null);
        this.networkName.setTag(null);
        view2.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are what _internalCallbackOnClick receives to tell back clicks from
        // change-network clicks.
        this.backClickListener = new OnClickListener(this, 1);
        this.changeNetworkClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean hasPair;
        String walletName;
        MutableStateFlow stateFlow;
        String name;
        StateFlow stateFlow2;
        StateFlow stateFlow3;
        Boolean value;
        String pair2;
        String pair;
        BalanceNetworkEntity walletDataEntity;
        WalletDataEntity walletDataEntity2;
        String walletName2;
        String value2;
        Boolean bool;
        Boolean bool2;
        long currentFlags;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        WebPageContract.ViewModel viewModel = this.viewModel;
        // 0x7f is the union of all input bits; when none is set, every value stays null or false
        // and none of the view blocks below runs either.
        if ((currentFlags & 0x7f) != 0) {
            // Each group's mask is its own flow bit plus 0x20 and 0x40, so a new view model or a
            // full invalidation re-reads every flow, while a flow change re-reads only that flow;
            // for example, 0x61 is 0x40|0x20|0x1.
            if ((currentFlags & 0x61) != 0) {
                if (viewModel != null) {
                    stateFlow3 = viewModel.getBackEnabled();
                } else {
                    stateFlow3 = null;
                }
                // Points observation slot 0 at the current view model's flow, or drops it when the
                // model is null, so later emissions come back through onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow3);
                if (stateFlow3 != null) {
                    value = (Boolean) stateFlow3.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((currentFlags & 0x62) != 0) {
                StateFlow viewModelWallet;
                if (viewModel != null) {
                    viewModelWallet = viewModel.getWallet();
                } else {
                    viewModelWallet = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelWallet);
                if (viewModelWallet != null) {
                    walletDataEntity2 = (WalletDataEntity) viewModelWallet.getValue();
                } else {
                    walletDataEntity2 = null;
                }
                if (walletDataEntity2 != null) {
                    walletName2 = walletDataEntity2.getWalletName();
                    pair2 = walletDataEntity2.getWalletIcon();
                } else {
                    walletName2 = null;
                    pair2 = null;
                }
                boolean isNameNull = walletName2 == null;
                if ((currentFlags & 0x62) != 0) {
                    if (isNameNull) {
                        currentFlags = currentFlags | 0x100;
                    } else {
                        currentFlags = currentFlags | 0x80;
                    }
                }
                // A missing name shows as an empty string in walletNameText, while walletIconText
                // gets the icon value as is, null included.
                if (isNameNull) {
                    pair = "";
                } else {
                    pair = walletName2;
                }
            } else {
                pair = null;
                pair2 = null;
            }
            if ((currentFlags & 0x64) != 0) {
                StateFlow networkStateFlow;
                if (viewModel != null) {
                    networkStateFlow = viewModel.getSelectedNetwork();
                } else {
                    networkStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, networkStateFlow);
                if (networkStateFlow != null) {
                    walletDataEntity = (BalanceNetworkEntity) networkStateFlow.getValue();
                } else {
                    walletDataEntity = null;
                }
                if (walletDataEntity != null) {
                    value2 = walletDataEntity.getImageUrl();
                    walletName = walletDataEntity.getName();
                } else {
                    value2 = null;
                    walletName = null;
                }
                // The network container is shown only when a network is selected.
                hasPair = walletDataEntity != null;
            } else {
                hasPair = false;
                value2 = null;
                walletName = null;
            }
            if ((currentFlags & 0x68) != 0) {
                if (viewModel != null) {
                    stateFlow2 = viewModel.getConnect();
                } else {
                    stateFlow2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateFlow2);
                if (stateFlow2 != null) {
                    bool = (Boolean) stateFlow2.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            if ((currentFlags & 0x70) != 0) {
                if (viewModel != null) {
                    stateFlow = viewModel.getLoadingPage();
                } else {
                    stateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stateFlow);
                if (stateFlow != null) {
                    bool2 = (Boolean) stateFlow.getValue();
                } else {
                    bool2 = null;
                }
            } else {
                bool2 = null;
            }
        } else {
            bool2 = null;
            value = null;
            pair2 = null;
            bool = null;
            value2 = null;
            pair = null;
            hasPair = false;
            walletName = null;
        }
        if ((currentFlags & 0x62) != 0) {
            name = pair;
        } else {
            name = null;
        }
        // Within this class only the -1 start value and invalidateAll set 0x40, so click listeners
        // are attached then and not on a view model change; the listeners read viewModel at click
        // time instead.
        if ((currentFlags & 0x40) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.changeNetworkButton.setOnClickListener(this.changeNetworkClickListener);
        }
        if ((currentFlags & 0x61) != 0) {
            // Values may be null when the view model or flow is absent, and
            // ViewBindings.setVisible receives them unchanged.
            ViewBindings.setVisible(this.backButton, value);
        }
        if ((currentFlags & 0x64) != 0) {
            ViewBindings.setVisible(this.networkContainer, hasPair);
            // ic_all_networks is passed along with the image URL, which is null when no network is
            // selected.
            ImageBindings.loadImage(this.networkIcon, R.drawable.ic_all_networks, this.networkIcon, value2);
            TextBindings.setText(this.networkName, walletName);
        }
        if ((currentFlags & 0x62) != 0) {
            TextBindings.setText(this.walletIconText, pair2);
            TextBindings.setText(this.walletNameText, name);
        }
        if ((currentFlags & 0x70) != 0) {
            ViewBindings.setVisible(this.pageProgress, bool2);
        }
        if ((currentFlags & 0x68) != 0) {
            ViewBindings.setVisible(this.changeNetworkButton, bool);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bits added by onFieldChange after the last pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every view block's mask, so the next pass refreshes all views and
            // reattaches the click listeners.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, final Object o, int n2) {
        boolean b = false;

        // n is the slot passed to updateStateFlowRegistration and picks one dirty bit, from slot 0
        // → 0x1 up to slot 4 → 0x10; only n2 == 0 marks the binding dirty and returns true, while
        // any other n2 or an unknown slot returns false.
        switch (n) {
            case 0: {
                StateFlow source = (StateFlow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                StateFlow source;

                source = (StateFlow)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        b = true;
                    }
                }
                return b;
            }
            case 2: {
                StateFlow source = (StateFlow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        b = true;
                    }
                }
                return b;
            }
            case 3: {
                StateFlow source = (StateFlow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        b = true;
                    }
                }
                return b;
            }
            case 4: {
                // Slot 4 holds loadingPage, the one flow typed as MutableStateFlow.
                MutableStateFlow source = (MutableStateFlow) o;

                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        b = true;
                    }
                }
                return b;
            }

        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int id, final View p1) {

        // A null view model makes either click a no-op.
        switch (id) {
            case 2: {
                WebPageContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickChangeNetwork();
                }
                break;
            }
            case 1: {
                WebPageContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickBack();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (22 == n) {
            this.viewModel = (WebPageContract.ViewModel) o;
            synchronized (this) {
                // 0x20 lies in every flow group's mask, so swapping the model re-reads and
                // re-registers all five flows on the next pass without touching the click
                // listeners.
                this.dirtyFlags |= 0x20;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            return b;
        }
        return false;
    }
}
