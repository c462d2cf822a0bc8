package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.DateFilterAdapter
import com.walletconnect.observe

class DialogFilterDateFragment : BaseBottomSheetFragment() {

    lateinit var viewModel: DialogFilterDateContract.ViewModel

    override fun provideViewModel(): DialogFilterDateContract.ViewModel = viewModel

    lateinit var adapter: DateFilterAdapter

    override val layoutId: Int get() = R.layout.dialog_bottom_filter_date

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The choices and the one picked now; the value may be null.
        observe(viewModel.data) {
            adapter.setSelectedItem(it?.selected)
            adapter.submitList(it?.items.orEmpty())
        }

        // The confirmed value from the adapter becomes the sheet's result. adapter is lateinit, so
        // it must be assigned before onViewCreated runs.
        adapter.setSelectListener(OnSelected { sendResult(it, "event_result_dialog_filter_date") })
    }

    // 2 is the data binding variable id the adapter is bound to
    override val extraBindings: List<Pair<Int, Any>> get() = listOf(2 to adapter)

}
