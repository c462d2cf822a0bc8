/*
 * Wires the swap screen's network list and picker results to its view model. networkCurrent and
 * networksSwap together decide which network is marked, and each dialog result key is routed to
 * one view model setter.
 */
package com.veltero.app.ui.fragment.transaction.swap

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.NetworkSelectAdapter
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class SwapCreateFragment : BaseViewModelFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_transaction_swap

    /**
     * Must be set before onViewCreated, like adapterNetworks, or the first observe call throws.
     */
    lateinit var viewModel: SwapCreateContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    lateinit var adapterNetworks: NetworkSelectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current network is the one marked in the network list.
        observe(viewModel.networkCurrent) { adapterNetworks.setSelectedItem(it) }
        // The current network (the one the swap was opened for, until the user picks another) is the selected one.
        observe(viewModel.networkCurrent, NetworkSelectedCollector(this))
        observe(viewModel.networksSwap) {
            adapterNetworks.submitList(it)
            // Marks the network again after each new list, using the value networkCurrent has at
            // that moment, so the mark holds even when the list arrives after the network.
            adapterNetworks.setSelectedItem(viewModel.networkCurrent.value)
        }
        observeFragmentResult("network_result", NetworkDialogResult::class) { result ->
            viewModel.setNetworkSelected(result.network)
        }
        // Token pickers report on two keys, and the method references pass each result straight
        // into its setter.
        observeFragmentResult("key_token_from", BalanceTokenEntity::class, viewModel::setCurrencyFrom)
        observeFragmentResult("key_token_to", BalanceTokenEntity::class, viewModel::setCurrencyTo)
        observeFragmentResult("slippage_result_event", Int::class) {
            viewModel.setSlippage(it)
        }
    }

}
