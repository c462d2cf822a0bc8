package com.veltero.app.ui.dialogs.payType

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.m96
import com.walletconnect.r09
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.yu7
import com.walletconnect.observe

class PayTypeDialog : BaseBottomSheetFragment() {

    internal lateinit var adapter: m96
    internal lateinit var viewModel: PayTypeDialogContract.ViewModel

    /**
     * Both adapter and viewModel are lateinit, so they must be assigned before onViewCreated runs,
     * or reading them throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.data, r09(this, 13))
        adapter.j(yu7(this, 19))
    }

    // Binds the adapter to layout variable 2
    override fun getExtraBindings() =
        listOf(2 to adapter)

    override fun getLayoutId(): Int =
        R.layout.dialog_bottom_pay_type

    override fun provideViewModel(): AbstractViewModel =
        viewModel

}
