package com.veltero.app.ui.fragment.pin

import com.walletconnect.b80

/**
 * Works exactly like FingerprintAuthCallback, handing the result to the view model.
 */
class FingerprintAuthCallbackSecond(
    private val fragment: PinFragment
) : (b80) -> Unit {
    override fun invoke(biometricPref: b80) {
        fragment.provideViewModel().fingerprintAuthentication(biometricPref)
    }
}
