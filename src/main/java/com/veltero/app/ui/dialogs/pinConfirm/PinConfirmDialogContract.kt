/*
 * Declares what the PIN confirmation view model exposes to its dialog: state flows for the typed
 * code, the description and whether biometrics are enabled, one-shot event flows for unlock,
 * delete-account and fingerprint prompts, and the click and setup actions the dialog calls.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.BiometricPreferences
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PinConfirmDialogContract {

    interface ViewModel : AbstractViewModel {

        val code: StateFlow<String>
        val desc: StateFlow<StringResource?>
        val showFingerprintEvent: SharedFlow<Unit>
        val biometricEnabled: StateFlow<Boolean>
        val unlockEvent: SharedFlow<Boolean>
        val deleteAccountEvent: SharedFlow<Boolean>

        fun setBiometrySupported(supported: Boolean)
        fun clickBack()
        fun clickNumber(value: Int)
        fun clickDeleteLast()
        fun clickBiometrics()
        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)

    }
}
