package com.veltero.app.ui.fragment.web.dialogs.confirm

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.b76
import com.walletconnect.r90
import com.walletconnect.observe

class WebTransactionConfirmDialog : r90() {

    /**
     * Must be assigned before onViewCreated; t() and the event subscription both read it, and an
     * unset lateinit throws.
     */
    lateinit var viewModel: WebTransactionConfirmContract.ViewModel

    override fun t(): AbstractViewModel = viewModel

    override fun r(): Int = R.layout.dialog_web_transaction_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        m(false)
        observe(viewModel.confirmEvent, b76(this, 25))
    }

}
