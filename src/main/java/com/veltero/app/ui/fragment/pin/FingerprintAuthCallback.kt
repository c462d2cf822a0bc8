package com.veltero.app.ui.fragment.pin

import com.walletconnect.b80

/**
 * Passes the biometric result from the fragment to its view model.
 */
class FingerprintAuthCallback(
    private val fragment: PinFragment
) : (b80) -> Unit {
    override fun invoke(biometricPref: b80) {
        fragment.provideViewModel().fingerprintAuthentication(biometricPref)
    }
}
