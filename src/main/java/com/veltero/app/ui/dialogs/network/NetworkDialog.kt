/*
 * Bottom-sheet network picker. NetworkDialogData from the view model fills the adapter, and a tap
 * goes to the view model. The resulting NetworkDialogResult comes back on resultEvent and is sent
 * to the opener. The selection passes through the view model so the opener's data string can be
 * attached to it.
 */
package com.veltero.app.ui.dialogs.network

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.NetworkSelectAdapter
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class NetworkDialog : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network

    lateinit var viewModel: NetworkDialogContract.ViewModel

    lateinit var adapter: NetworkSelectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers
        observe(viewModel.data) {
            // If data is missing, balances are shown by default.
            adapter.showBalance = it?.showBalance ?: true
            // Null data submits an empty list, which clears the adapter.
            adapter.submitList(it?.networks.orEmpty())
        }
        // The result goes under the key the opener passed, else "network_result".
        observe(viewModel.resultEvent) { sendResult(it, "network_result") }
        adapter.setSelectListener(OnSelected {
            // An item that is not a BalanceNetworkEntity throws ClassCastException here.
            viewModel.selectNetwork(it as BalanceNetworkEntity)
        })
    }

    // Variable id 2 paired with the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(2 to adapter)

    override fun provideViewModel(): AbstractViewModel = viewModel

}
