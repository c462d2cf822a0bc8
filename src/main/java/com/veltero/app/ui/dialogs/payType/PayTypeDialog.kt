/*
 * Shows pay types in a bottom sheet: the view model's data fills the adapter's list and marks its
 * current choice, and a tapped item is sent back as the dialog result under pay_type_result.
 */
package com.veltero.app.ui.dialogs.payType

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.veltero.app.ui.adapters.OnSelected
import com.walletconnect.PayTypeLayoutProvider
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class PayTypeDialog : BaseBottomSheetFragment() {

    internal lateinit var adapter: PayTypeLayoutProvider
    internal lateinit var viewModel: PayTypeDialogContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null data submits an empty list and passes null as the selected item.
        observe(viewModel.data) { adapter.setSelectedItem(it?.current); adapter.submitList(it?.types ?: emptyList()) }
        adapter.setSelectListener(OnSelected { sendResult(it, "pay_type_result") })
    }

    // Binds the adapter to layout variable 2
    override fun getExtraBindings(): List<Pair<Int, Any>> =
        listOf(2 to adapter)

    override fun getLayoutId(): Int =
        R.layout.dialog_bottom_pay_type

    override fun provideViewModel(): AbstractViewModel =
        viewModel

}
