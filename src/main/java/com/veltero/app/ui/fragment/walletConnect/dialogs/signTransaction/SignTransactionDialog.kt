package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.SignTransactionResultObserver
import com.walletconnect.observe

class SignTransactionDialog : BaseBottomSheetFragment() {

    override lateinit var viewModel: SignTransactionDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_wallet_connect_sign_transaction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal is turned off so the request is answered only through confirm or cancel.
        setDismissible(false)
        // Results are handed to SignTransactionResultObserver together with this dialog.
        observe(viewModel.resultEvent, SignTransactionResultObserver(this))
    }
}
