package com.veltero.app.ui.dialogs.deleteAccount

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBindingDialogFragment

class DeleteAccountDialog : BaseBindingDialogFragment() {

    /**
     * Must be set before provideViewModel() is called, or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeleteAccountDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_delete_account

    override fun provideViewModel(): AbstractViewModel = viewModel
}
