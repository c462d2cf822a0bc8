/*
 * Holds a bound layout's views as final public fields so code reaches them without lookups. A
 * concrete subclass inflates the layout and passes each view to the protected constructor, which
 * gives the root to ViewDataBinding and stores each reference once.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Data-binding base of the wallet screen's tabs row: the tokens/history tabs and the history's four filter buttons. */
public abstract class WalletMainTabsBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final MaterialButton historyFilterNetwork;
    public final MaterialButton historyFilterToken;
    public final MaterialButton historyFilterDate;
    public final MaterialButton historyFilterOperation;

    protected WalletMainTabsBinding(Object bindingComponent, View root, TabLayout tabs, MaterialButton historyFilterNetwork,
                                    MaterialButton historyFilterToken, MaterialButton historyFilterDate, MaterialButton historyFilterOperation) {
        // Passes zero as the count of observable local fields ViewDataBinding tracks, since this
        // binding holds no variable for expressions to watch.
        super(bindingComponent, root, 0);
        this.tabs = tabs;
        this.historyFilterNetwork = historyFilterNetwork;
        this.historyFilterToken = historyFilterToken;
        this.historyFilterDate = historyFilterDate;
        this.historyFilterOperation = historyFilterOperation;
    }
}
