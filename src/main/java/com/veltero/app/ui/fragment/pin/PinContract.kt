/*
 * Declares what the pin screen's view model exposes to its fragment: state flows for the screen
 * mode, the digits typed, a lock message and whether biometric login is offered, plus a one-shot
 * fingerprint event. In PinViewModel, biometricEnabled stays false until setBiometrySupported is
 * called.
 */
package com.veltero.app.ui.fragment.pin

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.BiometricPreferences
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PinContract {
    interface ViewModel : AbstractViewModel {
        val pinType: StateFlow<PinType?>
        val code: StateFlow<String>
        val lock: StateFlow<StringResource?>
        fun clickNumber(number: Int)
        fun clickDeleteLast()
        fun clickBack()
        val biometricEnabled: StateFlow<Boolean?>
        fun clickBiometrics()
        val showFingerprintEvent: SharedFlow<Unit>
        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)
        fun clickReset()
        fun clearCode()
        fun setBiometrySupported(supported: Boolean)
        fun showNext()
    }
}
