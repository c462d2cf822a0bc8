/*
 * Shows the details of a WalletConnect connection, with the networks it covers in a list. The view
 * model's filtered networks are pushed to the adapter each time they change.
 */
package com.veltero.app.ui.fragment.walletConnect.details

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.NetworkSelectAdapter
import com.walletconnect.observe

class WalletConnectDetailsFragment : BaseViewModelFragment() {

    lateinit var viewModel: WalletConnectDetailsContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    lateinit var adapter: NetworkSelectAdapter

    override fun getBindingVariables() = listOf<Pair<Int, Any>>(2 to adapter)

    override fun getLayoutId() = R.layout.fragment_wallet_connect_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any list is submitted, so rows on this screen never show balances.
        adapter.showBalance = false
        observe(viewModel.networks) {
            adapter.submitList(it)
        }
    }
}
