/*
 * Shows pay networks in a bottom sheet with one marked as selected, and passes the tapped network
 * to sendResult under "network_pay_result". As in the bridge dialog, viewModel and adapter are
 * lateinit and must be set before the base class uses them.
 */
package com.veltero.app.ui.dialogs.networkPay

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.veltero.app.ui.adapters.OnSelected
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.NetworkPayItemAdapter
import com.walletconnect.observe

class NetworkPayDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: NetworkPayDialogContract.ViewModel
    lateinit var adapter: NetworkPayItemAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network_pay

    // Binding variable 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selection is set before the list is submitted, and null data gives a null selection
        // and an empty list.
        observe(viewModel.data) { adapter.setSelectedItem(it?.selected); adapter.submitList(it?.networks ?: emptyList()) }

        adapter.setSelectListener(OnSelected { sendResult(it, "network_pay_result") })
    }
}
