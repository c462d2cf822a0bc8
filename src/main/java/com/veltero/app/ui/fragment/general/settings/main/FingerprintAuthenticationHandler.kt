package com.veltero.app.ui.fragment.general.settings.main

import com.walletconnect.b80

class FingerprintAuthenticationHandler(private val fragment: SettingsMainFragment) : (b80) -> Unit {
    override fun invoke(biometricSharedPreferences: b80) {
        // Resolves the view model at call time, so viewModel must be assigned by then.
        fragment.provideViewModel().fingerprintAuthentication(biometricSharedPreferences)
    }
}
