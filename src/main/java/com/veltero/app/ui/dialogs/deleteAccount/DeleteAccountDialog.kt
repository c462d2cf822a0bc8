package com.veltero.app.ui.dialogs.deleteAccount

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.u20

class DeleteAccountDialog : u20() {

    /**
     * Must be set before s() is called, or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeleteAccountDialogContract.ViewModel

    override fun r(): Int = R.layout.dialog_delete_account

    override fun s(): AbstractViewModel = viewModel
}
