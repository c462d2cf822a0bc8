/*
 * Flow collector that starts fingerprint authentication on a PinFragment when a value arrives. The
 * mode chosen at construction decides what is expected. Mode 0 takes Boolean values and reacts
 * only to true, using FingerprintAuthCallback. Any other mode takes Unit values and reacts to each
 * one, using FingerprintAuthCallbackSecond. In both cases nothing happens unless the device
 * supports fingerprints.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.pin.FingerprintAuthCallback
import com.veltero.app.ui.fragment.pin.FingerprintAuthCallbackSecond
import com.veltero.app.ui.fragment.pin.PinFragment
import kotlinx.coroutines.flow.FlowCollector

class PinFragmentCollector(
    val fragment: PinFragment,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast assumes mode 0 collectors only receive Booleans, and a false value does
                // nothing.
                if (value as Boolean) {
                    val context = fragment.requireContext()
                    if (fragment.isFingerprintSupported(context)) {
                        fragment.requestFingerprintAuthentication(
                            fragment,
                            true,
                            FingerprintAuthCallback(fragment)
                        )
                    }
                }
            }
            else -> {
                // The cast only asserts the value type; every emission in this mode triggers a
                // request.
                value as Unit
                val context = fragment.requireContext()
                if (fragment.isFingerprintSupported(context)) {
                    fragment.requestFingerprintAuthentication(
                        fragment,
                        true,
                        FingerprintAuthCallbackSecond(fragment)
                    )
                }
            }
        }
    }

}
