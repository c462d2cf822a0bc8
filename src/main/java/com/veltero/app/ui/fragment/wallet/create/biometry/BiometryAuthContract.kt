/*
 * Declares the biometric opt-in screen: its navigation extra, a signal that asks the view to show
 * the fingerprint prompt, and handlers for yes, no and a successful prompt.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.BiometricPreferences
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BiometryAuthContract {
    interface ViewModel : AbstractViewModel {
        val extra: StateFlow<BiometryAuthExtra?>
        val fingerprint: SharedFlow<Unit>
        fun biometryAuthentication(biometricSharedPreferences: BiometricPreferences)
        fun clickNo()
        fun clickYes()
    }
}
