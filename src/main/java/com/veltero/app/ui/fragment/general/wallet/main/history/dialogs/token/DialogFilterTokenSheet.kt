package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.FilterTokenAdapter
import com.walletconnect.observe

class DialogFilterTokenSheet : BaseBottomSheetFragment() {

    override val layoutId: Int
        get() = R.layout.dialog_bottom_filter_token
    override lateinit var viewModel: DialogFilterTokenContract.ViewModel
    lateinit var adapter: FilterTokenAdapter
    /**
     * The getter reads adapter each time, so adapter must be assigned before bindings are read, or
     * lateinit access throws.
     */
    override val extraBindings: List<Pair<Int, Any>>
        get() = listOf(Pair(2, adapter))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.data) { data ->
            adapter.submitData(data)
        }

        // Any selection just closes the sheet here.
        adapter.setOnSelected {
            dismiss()
        }
    }
}
