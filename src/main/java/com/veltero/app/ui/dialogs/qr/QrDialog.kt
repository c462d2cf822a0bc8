package com.veltero.app.ui.dialogs.qr

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBindingDialogFragment

/**
 * viewModel is lateinit and must be assigned before provideViewModel() is called, or access throws.
 */
class QrDialog : BaseBindingDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_qr

    lateinit var viewModel: QrContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel
}
