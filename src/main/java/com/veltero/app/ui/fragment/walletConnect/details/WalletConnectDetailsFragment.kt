package com.veltero.app.ui.fragment.walletConnect.details

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SwapItemsHolder
import com.walletconnect.observe

/**
 * Shows one connection and the networks its session namespaces cover.
 */
class WalletConnectDetailsFragment : BaseViewModelFragment() {

    override lateinit var viewModel: WalletConnectDetailsContract.ViewModel

    lateinit var adapter: SwapItemsHolder

    override fun getBindingVariables() = listOf(2 to adapter)

    override fun getLayoutId() = R.layout.fragment_wallet_connect_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.dirty = false
        // Each filtered networks list replaces the adapter contents.
        observe(viewModel.networks) {
            adapter.update(it)
        }
    }
}
