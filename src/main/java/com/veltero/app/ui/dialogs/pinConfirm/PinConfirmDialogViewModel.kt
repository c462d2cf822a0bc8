/*
 * Collects a PIN of up to six digits and passes it to PinConfirmSubmitLambda inside loadBlocking
 * once the sixth digit arrives. Fingerprint unlock is offered when the device supports it,
 * settings enable it and a PIN is stored; if the stored biometric data is no longer valid,
 * biometrics are switched off and that data is cleared. Back emits a false unlock event.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.BiometricPreferences
import com.walletconnect.CombinedFlow
import com.walletconnect.LockUseCase
import com.walletconnect.PinConfirmSubmitLambda
import com.walletconnect.SecurePreferenceHasher
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class PinConfirmDialogViewModel(
    private val preferences: AppPreferences,
    val pinUseCase: SecurePreferenceHasher,
    val lockUseCase: LockUseCase
) : BaseViewModel(), PinConfirmDialogContract.ViewModel {

    /**
     * Eager sharing reads the description as soon as the view model exists; a failure while
     * reading emits null, so desc stays null instead of the flow failing.
     */
    override val desc: StateFlow<StringResource?> = (CombinedFlow(arguments, arguments, StringResource::class, 1) as Flow<StringResource?>)
        .catch { emit(null) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val biometricEnabled = MutableStateFlow(false)
    override val code = MutableStateFlow("")
    override val showFingerprintEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val unlockEvent = MutableSharedFlow<Boolean>()
    override val deleteAccountEvent = MutableSharedFlow<Boolean>()

    var attemptCount = 0

    override fun clickBack() {
        unlockEvent.emitIn(viewModelScope, false)
    }

    override fun clickNumber(value: Int) {
        val codeText = code.value
        // Digits past the sixth are ignored. Example: with 12345 typed, clickNumber(6) gives
        // 123456 and submits it with the biometric flag false; a seventh press changes nothing.
        if (codeText.length < 6) {
            code.value = "$codeText$value"
            if (code.value.length == 6) {
                loadBlocking { PinConfirmSubmitLambda(this, code.value, false) }
            }
        }
    }

    override fun clickDeleteLast() {
        // Does nothing on an empty code; otherwise drops the last digit, so 123 becomes 12.
        code.value.takeIf { it.isNotEmpty() }?.let { code.value = it.substring(0, it.length - 1) }
    }

    override fun clickBiometrics() {
        showFingerprintEvent.emitIn(viewModelScope, Unit)
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        if (biometricSharedPreferences.isValid()) {
            // A biometric submit passes an empty code with the flag set to true.
            loadBlocking { PinConfirmSubmitLambda(this, "", true) }
        } else {
            showError(StringResource(R.string.biometric_authentication_has_been_changed))
            biometricEnabled.value = false
            preferences.setBiometricEnabled(null)
            biometricSharedPreferences.clear()
        }
    }

    override fun setBiometrySupported(supported: Boolean) {
        biometricEnabled.value = supported
                && preferences.getBiometricEnabled() == true
                && pinUseCase.preferences.getPin() != null
    }

}
