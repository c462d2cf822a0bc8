/*
 * Holds the PIN lock state. Keypad digits build a code of at most six characters, and the sixth
 * digit submits it for checking. Biometric unlock is offered only when the device supports it, the
 * user enabled it and a PIN is stored. A valid fingerprint result submits with an empty pin and
 * the biometric flag.
 */
package com.veltero.app.ui.dialogs.pinLock

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.BiometricPreferences
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import com.walletconnect.AppPreferences
import com.walletconnect.LockUseCase
import com.walletconnect.PinLockSubmitLambda
import com.walletconnect.SecurePreferenceHasher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PinLockDialogViewModel(
    private val preferences: AppPreferences,
    val pinUseCase: SecurePreferenceHasher,
    val lockUseCase: LockUseCase
) : BaseViewModel(), PinLockDialogContract.ViewModel {

    override val code = MutableStateFlow("")
    override val biometricEnabled = MutableStateFlow(false)
    override val unlockEvent = MutableSharedFlow<Boolean>()
    override val showFingerprintEvent = MutableSharedFlow<Unit>()

    var attempts = 0

    override fun setBiometrySupported(supported: Boolean) {
        // Only an exact true passes, so a null setting counts as off; null is also what
        // fingerprintAuthentication writes when it disables biometrics.
        biometricEnabled.value = supported &&
                preferences.getBiometricEnabled() == true &&
                pinUseCase.preferences.getPin() != null
    }

    override fun clickBiometrics() {
        showFingerprintEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickDeleteLast() {
        val current = code.value
        if (current.isNotEmpty()) code.value = current.substring(0, current.length - 1)
    }

    override fun clickNumber(value: Int) {
        val current = code.value
        // Example: from "12345", clickNumber(7) gives "123457" and submits it; further digits are
        // ignored while the code holds six characters, until clickDeleteLast shortens it.
        if (current.length < 6) {
            val newCode = "$current$value"
            code.value = newCode
            if (newCode.length == 6) {
                submit(newCode, false)
            }
        }
    }

    /**
     * If the stored biometric data is no longer valid, an error is shown and biometrics are turned
     * off in memory and in preferences, and that data is cleared, which leaves only PIN entry.
     */
    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        if (biometricSharedPreferences.isValid()) {
            submit("", true)
        } else {
            showError(StringResource(R.string.biometric_authentication_has_been_changed))
            biometricEnabled.value = false
            preferences.setBiometricEnabled(null)
            biometricSharedPreferences.clear()
        }
    }

    // Checks the entered pin, or accepts a confirmed biometric prompt, and reports the result
    private fun submit(pin: String, byBiometrics: Boolean) {
        loadBlocking { PinLockSubmitLambda(this, pin, byBiometrics) }
    }
}
