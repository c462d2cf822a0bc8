package com.veltero.app.ui.fragment.web.dialogs.confirm

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class WebTransactionConfirmDialog : BaseBottomSheetFragment() {

    /**
     * Must be assigned before onViewCreated; provideViewModel() and the event subscription both read it, and an
     * unset lateinit throws.
     */
    lateinit var viewModel: WebTransactionConfirmContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_web_transaction_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        observe(viewModel.confirmEvent) { sendResult(it, "web_transaction_confirm_dialog_result") }
    }

}
