/*
 * Hosts the token details screen. It binds the list adapter, submits the view model's items to it,
 * and turns network dialog results into view model calls. Each of the four result keys matches a
 * key the view model passes to its network dialog. Each listener forwards the chosen network to
 * the matching method: select, send, swap or bridge.
 */
package com.veltero.app.ui.fragment.token.details

import android.os.Bundle
import android.view.View

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.InItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.OutItemDelegate
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ListItemType
import com.walletconnect.DiffItemAdapter
import com.walletconnect.ItemDiffAdapter

import kotlin.Pair
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

/**
 * viewModel and adapter are lateinit, so both must be assigned before onViewCreated runs, because
 * it reads them through provideViewModel() and adapter.
 */
class TokenDetailsFragment : BaseViewModelFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_token_details

    lateinit var viewModel: TokenDetailsContract.ViewModel

    override fun provideViewModel(): TokenDetailsContract.ViewModel = viewModel

    lateinit var adapter: DiffItemAdapter

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // Binding variable 2 is the list adapter.
        return listOf(2 to adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model goes to three delegates because it implements the listener interfaces of
        // the header and history rows.
        adapter.setDelegates(
            listOf(
                ItemDiffAdapter(provideViewModel()),
                ListItemType(2),
                InItemDelegate(provideViewModel()),
                OutItemDelegate(provideViewModel())
            )
        )
        // The whole list is submitted again on every change, so an empty list clears the screen,
        // for example before a network is selected.
        observe(provideViewModel().items) { adapter.submitList(it) }
        // Each key must equal the string the view model passes to showNetworkDialog, or the pick
        // never reaches its listener.
        observeFragmentResult("key_token_select_network", NetworkDialogResult::class, SelectNetworkListener(this))
        observeFragmentResult("key_select_network_send", NetworkDialogResult::class, SendNetworkListener(this))
        observeFragmentResult("key_select_network_swap", NetworkDialogResult::class, SwapNetworkListener(this))
        observeFragmentResult("key_select_network_bridge", NetworkDialogResult::class, BridgeNetworkListener(this))
    }
}
