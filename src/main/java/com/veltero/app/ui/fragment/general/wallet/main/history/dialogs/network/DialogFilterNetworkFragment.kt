/*
 * Shows the network filter as a bottom sheet. The view model's data feeds the adapter with the
 * choices and the current pick, and a tap on a row is sent back as a result.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.NetworkFilterAdapter
import com.walletconnect.observe

class DialogFilterNetworkFragment : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onViewCreated runs, or reading it throws.
     */
    lateinit var viewModel: DialogFilterNetworkContract.ViewModel

    override fun provideViewModel(): DialogFilterNetworkContract.ViewModel = viewModel

    lateinit var adapter: NetworkFilterAdapter

    override val layoutId: Int get() = R.layout.dialog_bottom_filter_network

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selection is set before the list arrives, and a null value shows an empty list.
        observe(viewModel.data) {
            adapter.setSelectedItem(it?.selected)
            adapter.submitList(it?.items.orEmpty())
        }

        // The picked item goes out as the result under this key.
        adapter.setSelectListener(OnSelected { sendResult(it, "event_result_dialog_filter_network") })
    }

    // 2 is the data binding variable id the adapter is bound to
    override val extraBindings: List<Pair<Int, Any>> get() = listOf(2 to adapter)

}
