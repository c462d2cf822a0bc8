/*
 * Shows a transaction signing request as a bottom sheet that can't be dismissed by the user. Each
 * result event from the view model becomes a Connection result carrying the request data and is
 * sent to the caller under "sign_transaction_dialog_event". If the request data has not loaded,
 * nothing is sent.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class SignTransactionDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: SignTransactionDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet_connect_sign_transaction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super so back or outside taps can't close the sheet; only the two buttons
        // finish it.
        isCancelable = false
        // The request goes back with its sender on confirm, without one on cancel.
        observe(viewModel.resultEvent) {
            val data = viewModel.data.value ?: return@observe
            // Inside takeIf, "it" is the observed event, not the sender address.
            val value = data.requestData.from.takeIf { _ -> it is RequestResult.SignTransactionSuccess }
            sendResult(RequestResult.Connection(data, value), "sign_transaction_dialog_event")
        }
    }
}
