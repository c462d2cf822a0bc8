package com.veltero.app.ui.dialogs.pinConfirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.az2
import com.walletconnect.b80
import com.walletconnect.iz2
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import com.walletconnect.nh6
import com.walletconnect.rr7
import com.walletconnect.uh6
import com.walletconnect.zx4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class PinConfirmDialogViewModel(
    private val preferences: rr7,
    private val pinUseCase: uh6,
    private val lockUseCase: zx4
) : BaseViewModel(), PinConfirmDialogContract.ViewModel {

    /**
     * Decoding runs on Dispatchers.IO and starts eagerly, so desc is null until the argument has
     * been read.
     */
    override val desc: StateFlow<StringResource?> = iz2(arguments, arguments, StringResource::class, 1)
        .catch(az2(null, 1))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val biometricEnabled = MutableStateFlow(false)
    override val code = MutableStateFlow("")
    override val showFingerprintEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val unlockEvent = MutableSharedFlow<Boolean>()
    override val deleteAccountEvent = MutableSharedFlow<Boolean>()

    private var attemptCount = 0

    override fun clickBack() {
        unlockEvent.emitIn(viewModelScope, false)
    }

    override fun clickNumber(value: Int) {
        val codeText = code.value
        // The code is capped at six characters, and taps on a full code are ignored.
        if (codeText.length < 6) {
            code.value = "$codeText$value"
            // The check runs only on the tap that makes the length six, e.g. "12345" plus 6.
            if (code.value.length == 6) {
                loadBlocking(nh6(this, code.value, false, null))
            }
        }
    }

    override fun clickDeleteLast() {
        // Nothing happens on an empty code, and "123" becomes "12".
        code.value.takeIf { it.isNotEmpty() }?.let { code.value = it.substring(0, it.length - 1) }
    }

    override fun clickBiometrics() {
        showFingerprintEvent.emitIn(viewModelScope, Unit)
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: b80) {
        if (biometricSharedPreferences.v()) {
            loadBlocking(nh6(this, "", true, null))
        } else {
            showError(StringResource(R.string.biometric_authentication_has_been_changed))
            biometricEnabled.value = false
            preferences.z(null)
            biometricSharedPreferences.clear()
        }
    }

    override fun setBiometrySupported(supported: Boolean) {
        // All three conditions must hold: the device supports biometrics, the preference is
        // exactly true (null counts as false), and pinUseCase.a.x() is not null.
        biometricEnabled.value = supported
                && preferences.v() == true
                && pinUseCase.a.x() != null
    }

}
