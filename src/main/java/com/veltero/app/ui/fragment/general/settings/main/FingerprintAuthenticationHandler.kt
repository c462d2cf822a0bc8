/*
 * Callback given to the fingerprint request: it hands the biometric preferences object to the view
 * model, which turns biometrics on and saves it.
 */
package com.veltero.app.ui.fragment.general.settings.main

import com.walletconnect.BiometricPreferences

class FingerprintAuthenticationHandler(private val fragment: SettingsMainFragment) : (BiometricPreferences) -> Unit {
    override fun invoke(biometricSharedPreferences: BiometricPreferences) {
        fragment.provideViewModel().fingerprintAuthentication(biometricSharedPreferences)
    }
}
