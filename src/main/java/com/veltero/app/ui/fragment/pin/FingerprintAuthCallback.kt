/*
 * Adapts the pin fragment into a plain callback that hands biometric preferences to its view
 * model's fingerprint authentication.
 */
package com.veltero.app.ui.fragment.pin

import com.walletconnect.BiometricPreferences

class FingerprintAuthCallback(
    private val fragment: PinFragment
) : (BiometricPreferences) -> Unit {
    override fun invoke(biometricPref: BiometricPreferences) {
        fragment.provideViewModel().fingerprintAuthentication(biometricPref)
    }
}
