package com.veltero.app.ui.fragment.transaction.swap

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SwapItemsHolder
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class SwapCreateFragment : BaseViewModelFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_transaction_swap

    override lateinit var viewModel: SwapCreateContract.ViewModel

    lateinit var adapterNetworks: SwapItemsHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restyles the button with the current network's background and icon on every emission.
        observe(viewModel.networkCurrent) {
            it?.let { network ->
                button1.apply {
                    setBackgroundResource(network.buttonRes)
                    setIconResource(network.networkImage)
                }
            }
        }
        // Refreshing the network list also updates which item is marked selected.
        observe(viewModel.networksSwap, adapterNetworks::setItemsAndUpdateSelectedItem)
        // Each listener routes one dialog result key to its view-model setter. Keys must match the
        // ones the dialogs send.
        observeFragmentResult("network_result", NetworkDialogResult::class) { result ->
            viewModel.setNetworkSelected(result.currency)
        }
        observeFragmentResult("key_token_from", BalanceTokenEntity::class, viewModel::setCurrencyFrom)
        observeFragmentResult("key_token_to", BalanceTokenEntity::class, viewModel::setCurrencyTo)
        observeFragmentResult("slippage_result_event", Int::class) {
            viewModel.setSlippage(it)
        }
    }

}
