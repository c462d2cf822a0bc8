/*
 * Presents the operation filter as a bottom sheet. Data from the view model gives the adapter its
 * rows and the marked row, and a tap returns the chosen item as a result.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.FilterOperationItemAdapter
import com.walletconnect.observe

class DialogFilterOperationFragment : BaseBottomSheetFragment() {

    /**
     * Must be set before onViewCreated, like the adapter below, or reading it throws.
     */
    lateinit var viewModel: DialogFilterOperationContract.ViewModel

    override fun provideViewModel(): DialogFilterOperationContract.ViewModel = viewModel

    lateinit var adapter: FilterOperationItemAdapter

    override val layoutId: Int get() = R.layout.dialog_bottom_filter_operation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the data is null, nothing is marked and the list is empty.
        observe(viewModel.data) {
            adapter.setSelectedItem(it?.selected)
            adapter.submitList(it?.items.orEmpty())
        }

        // Each tap sends that item back under this event key.
        adapter.setSelectListener(OnSelected { sendResult(it, "event_result_dialog_filter_operation") })
    }

    // 2 is the data binding variable id the adapter is bound to
    override val extraBindings: List<Pair<Int, Any>> get() = listOf(2 to adapter)

}
