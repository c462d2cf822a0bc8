package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.DateFilterAdapter
import com.walletconnect.SingletonLists
import com.walletconnect.collectInLifecycle

class DialogFilterDateFragment : BaseBottomSheetFragment() {

    override lateinit var viewModel: DialogFilterDateContract.ViewModel

    lateinit var adapter: DateFilterAdapter

    override val layoutId: Int get() = R.layout.dialog_bottom_filter_date

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted data value goes to setOnEmit; the value may be null.
        collectInLifecycle(viewModel.data) {
            setOnEmit(it)
        }

        // The confirmed value from the adapter becomes the sheet's result. adapter is lateinit, so
        // it must be assigned before onViewCreated runs.
        adapter.setOnConfirm { resultOk(it) }
    }

    // 2 is the data binding variable id the adapter is bound to
    override val extraBindings: List<Pair<Int, Any>> get() = SingletonLists.listOf(2 to adapter)

}
