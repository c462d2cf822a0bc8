/*
 * A second function-typed callback that passes biometric preferences through the pin fragment to
 * its view model's fingerprint authentication.
 */
package com.veltero.app.ui.fragment.pin

import com.walletconnect.BiometricPreferences

class FingerprintAuthCallbackSecond(
    private val fragment: PinFragment
) : (BiometricPreferences) -> Unit {
    override fun invoke(biometricPref: BiometricPreferences) {
        fragment.provideViewModel().fingerprintAuthentication(biometricPref)
    }
}
