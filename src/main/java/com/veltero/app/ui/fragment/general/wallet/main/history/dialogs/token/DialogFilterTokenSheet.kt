/*
 * Shows a bottom sheet of tokens. The view model's data supplies FilterTokenAdapter with the list
 * and the current selection, and a tapped item goes back as the sheet's result. Both viewModel and
 * adapter are lateinit, so they must be set before the base class reads provideViewModel or
 * extraBindings.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.FilterTokenAdapter
import com.walletconnect.observe

class DialogFilterTokenSheet : BaseBottomSheetFragment() {

    override val layoutId: Int
        get() = R.layout.dialog_bottom_filter_token
    lateinit var viewModel: DialogFilterTokenContract.ViewModel

    override fun provideViewModel(): DialogFilterTokenContract.ViewModel = viewModel
    lateinit var adapter: FilterTokenAdapter
    override val extraBindings: List<Pair<Int, Any>>
        get() = listOf(Pair(2, adapter))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection is set before the list is submitted, and null data gives an empty list
        // with no selection.
        observe(viewModel.data) { data ->
            adapter.setSelectedItem(data?.selected)
            adapter.submitList(data?.items.orEmpty())
        }

        // The tapped token is the sheet's result.
        adapter.setSelectListener(OnSelected { sendResult(it, "event_result_dialog_filter_token") })
    }
}
