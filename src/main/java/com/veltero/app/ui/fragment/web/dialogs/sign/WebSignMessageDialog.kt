package com.veltero.app.ui.fragment.web.dialogs.sign

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.r90
import com.walletconnect.observe

class WebSignMessageDialog : r90() {

    /**
     * Must be set before the view is created, because t() and onViewCreated read it.
     */
    lateinit var viewModel: WebSignMessageContract.ViewModel

    override fun r(): Int = R.layout.dialog_sign_message

    override fun t(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        m(false)
        // Confirm and close both emit on signMessage, so either choice dismisses.
        observe(viewModel.signMessage) { dismiss() }
    }
}
