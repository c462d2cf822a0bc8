/*
 * Defines what the PIN lock dialog needs from its view model: the entered code and biometric state
 * as state flows, one-off unlock and prompt events, and handlers for keypad and biometric input.
 */
package com.veltero.app.ui.dialogs.pinLock

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.BiometricPreferences
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PinLockDialogContract {

    interface ViewModel : AbstractViewModel {
        val code: StateFlow<String>
        val biometricEnabled: StateFlow<Boolean>
        val unlockEvent: SharedFlow<Boolean>
        val showFingerprintEvent: SharedFlow<Unit>
        fun setBiometrySupported(supported: Boolean)
        fun clickNumber(value: Int)
        fun clickDeleteLast()
        fun clickBiometrics()
        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)
    }
}
