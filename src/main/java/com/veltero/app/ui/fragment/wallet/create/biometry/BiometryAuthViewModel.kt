/*
 * Records whether biometric unlock is enabled after a wallet is created or imported, then moves
 * on. A yes emits on fingerprint so that the fragment shows the prompt. The prompt's result calls
 * biometryAuthentication, which enables biometrics and saves the preferences. A no disables
 * biometrics without a prompt. Both paths end in navigateNext, which reads the extra.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.BiometricPreferences
import com.walletconnect.emitIn
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow

class BiometryAuthViewModel(
    private val preferences: AppPreferences,
) : BaseViewModel(), BiometryAuthContract.ViewModel {
    override val extra = arguments.stateInIo(viewModelScope, BiometryAuthExtra::class)
    /**
     * It has no replay, so a yes that is emitted while the fragment is not collecting shows no
     * prompt.
     */
    override val fingerprint = MutableSharedFlow<Unit>()

    override fun biometryAuthentication(biometricSharedPreferences: BiometricPreferences) {
        preferences.setBiometricEnabled(true)
        biometricSharedPreferences.save()
        navigateNext()
    }

    private fun navigateNext() {
        // A null extra or a non-import goes to protectWalletFragment. An import goes to its given
        // action, or to generalFragment when there is none, and pops back to main_nav_graph.
        if (extra.value?.fromImport == true) {
            navigateTo(extra.value?.navigationAction ?: R.id.generalFragment, popUpResId = R.id.main_nav_graph)
        } else {
            navigateTo(R.id.protectWalletFragment)
        }
    }

    override fun clickNo() {
        preferences.setBiometricEnabled(false)
        navigateNext()
    }

    override fun clickYes() {
        fingerprint.emitIn(viewModelScope, Unit)
    }
}
