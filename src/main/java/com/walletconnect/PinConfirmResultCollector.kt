/*
 * Acts on flow values for a PinConfirmDialog, with kind selecting the behaviour. Kind 0 posts the
 * confirmation result and closes the dialog. Kind 1, on success, restarts into MainActivity at the
 * PIN input screen. Kind 2, on success, starts fingerprint authentication. Any other kind ignores
 * the value and starts fingerprint authentication with the second callback.
 */
package com.walletconnect

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmFingerprintCallback
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmFingerprintCallback2
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class PinConfirmResultCollector(
    private val dialog: PinConfirmDialog,
    private val kind: Int
) : FlowCollector<Any?> {
    fun onResult(result: Boolean): Any {
        when (kind) {
            0 -> {
                // The attached data is null when the dialog has no arguments or no DATA_VALUE
                // entry.
                val pinConfirmResult = PinConfirmResult(result, dialog.arguments?.getString("DATA_VALUE"))
                // Callers without a custom key receive the result under key_pin_confirm_result.
                val key = dialog.arguments?.getString("EXTRA_KEY_VALUE") ?: "key_pin_confirm_result"
                dialog.postResult(key, pinConfirmResult)
                // Dismissed only after posting, so the result is delivered before the dialog goes.
                dialog.dismiss()
            }

            1 -> {
                if (result) {
                    dialog.requireBaseActivity().changeActivity(
                        startActivity = MainActivity::class,
                        navHost = R.navigation.main,
                        selectedItem = R.id.pinFragmentInput,
                        extra = PinExtra(PinType.INPUT),
                        null
                    )
                    // Finishing the current activity keeps Back from returning to it after the
                    // restart.
                    dialog.requireBaseActivity().finish()
                    dialog.dismiss()
                }
            }

            else -> {
                if (result) {
                    // On devices without fingerprint support nothing happens.
                    if (dialog.isFingerprintSupported(dialog.requireContext())) {
                        dialog.requestFingerprintAuthentication(dialog, true, PinConfirmFingerprintCallback(dialog))
                    }
                }
            }
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null or non-Boolean value throws ClassCastException for these kinds.
            0, 1, 2 -> onResult(value as Boolean)
            else -> {
                if (dialog.isFingerprintSupported(dialog.requireContext())) {
                    dialog.requestFingerprintAuthentication(dialog, true, PinConfirmFingerprintCallback2(dialog))
                }
            }
        }
    }
}
