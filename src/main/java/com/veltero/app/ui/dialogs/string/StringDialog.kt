package com.veltero.app.ui.dialogs.string

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.StringAdapter
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class StringDialog : BaseBottomSheetFragment() {

    // Binding variable id 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> =
        listOf(2 to adapter)

    /**
     * Both are lateinit: reading either before it is assigned throws, so set them before getExtraBindings() or
     * onViewCreated runs.
     */
    lateinit var viewModel: StringDialogContract.ViewModel
    lateinit var adapter: StringAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.data) {
            adapter.setSelectedItem(it?.selected)
            adapter.submitList(it?.values.orEmpty())
        }
        adapter.setSelectListener {
            // Falls back to the default key when no extra or key is present
            val resultKey = viewModel.data.value
                ?.resultKey ?: "STRING_RESULT"
            // resultKey is read each time this lambda runs, so the current value of data decides
            // the key.
            sendResult(it as String, resultKey)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_string

    override fun provideViewModel(): AbstractViewModel = viewModel
}
