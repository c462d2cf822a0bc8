package com.veltero.app.ui.dialogs.qr

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.u20

/**
 * viewModel is lateinit and must be assigned before s() is called, or access throws.
 */
class QrDialog : u20() {

    override fun r(): Int = R.layout.dialog_qr

    lateinit var viewModel: QrContract.ViewModel

    override fun s(): AbstractViewModel = viewModel
}
