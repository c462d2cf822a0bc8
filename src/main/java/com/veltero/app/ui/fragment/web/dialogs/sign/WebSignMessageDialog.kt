/*
 * Shows the sign-message prompt as a bottom sheet that back-press and outside taps cannot dismiss,
 * so only the view model's buttons end it. Each WebSignMessageResult emitted on signMessage is
 * passed to sendResult under the key "key_web_sign_message".
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class WebSignMessageDialog : BaseBottomSheetFragment() {

    /**
     * Must be set before the view is created, because provideViewModel() and onViewCreated read it.
     */
    lateinit var viewModel: WebSignMessageContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_sign_message

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        observe(viewModel.signMessage) { sendResult(it, "key_web_sign_message") }
    }
}
