/*
 * Holds the two RecyclerViews of the home screen's layout, along with the wallet adapter, the
 * items holder and the view model that a concrete binding subclass fills in. Both list views are
 * set once, in the constructor.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltero.app.ui.fragment.general.home.HomeMainContract;

/** Data-binding base of HomeMainBinding (fields and variables of its layout). */
public abstract class HomeMainBaseBinding extends ViewDataBinding {
    public final RecyclerView walletsList;
    public final RecyclerView balanceList;
    protected HomeWalletAdapter walletAdapter;
    protected HomeItemsHolder itemsHolder;
    protected HomeMainContract.ViewModel viewModel;

    protected HomeMainBaseBinding(Object bindingComponent, View root, RecyclerView walletsList, RecyclerView balanceList) {
        // The third argument tells ViewDataBinding how many observable local fields to track: four
        // here.
        super(bindingComponent, root, 4);
        this.walletsList = walletsList;
        this.balanceList = balanceList;
    }
}
