/*
 * Shows the web request as a bottom sheet that back-press and outside taps cannot dismiss, so only
 * the view model's buttons end it. Each WebAppRequestResult emitted on requestEvent is passed to
 * sendResult under the key "key_web_request".
 */
package com.veltero.app.ui.fragment.web.dialogs.request

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class WebRequestDialog : BaseBottomSheetFragment() {

    /**
     * Must be set before the view is created, because provideViewModel() and onViewCreated read it.
     */
    lateinit var viewModel: WebRequestDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_web_request

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        observe(viewModel.requestEvent) { sendResult(it, "key_web_request") }
    }
}
