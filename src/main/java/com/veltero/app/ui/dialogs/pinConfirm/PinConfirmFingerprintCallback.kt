/*
 * Forwards the biometric preferences from a fingerprint check to the fingerprintAuthentication
 * method of the dialog's view model.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import com.walletconnect.BiometricPreferences

class PinConfirmFingerprintCallback(val dialog: PinConfirmDialog) : (BiometricPreferences) -> Unit {
    override fun invoke(it: BiometricPreferences) {
        dialog.viewModel.fingerprintAuthentication(it)
    }
}
