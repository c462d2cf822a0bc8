package com.veltero.app.ui.dialogs.pinConfirm

import com.walletconnect.b80

class PinConfirmFingerprintCallback(val dialog: PinConfirmDialog) : (b80) -> Unit {
    /**
     * Forwards the result to the dialog's viewModel, which must already be assigned.
     */
    override fun invoke(it: b80) {
        dialog.viewModel.fingerprintAuthentication(it)
    }
}
