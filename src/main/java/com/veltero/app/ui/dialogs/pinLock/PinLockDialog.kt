/*
 * Shows the PIN lock as a full-screen dialog that the user cannot cancel, and closes it only when
 * the view model reports a successful unlock. On view creation it tells the view model whether the
 * device supports fingerprints. When the biometric state becomes enabled, the view model is asked
 * to raise the prompt event, and that event opens fingerprint authentication, whose result goes
 * back to the view model.
 */
package com.veltero.app.ui.dialogs.pinLock

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.R
import com.walletconnect.BaseBindingDialogFragment
import com.walletconnect.observe

class PinLockDialog : BaseBindingDialogFragment(), FingerprintHolder {

    /**
     * Must be assigned before the view is created, because onViewCreated and provideViewModel read
     * it and a lateinit read before assignment throws.
     */
    lateinit var viewModel: PinLockDialogContract.ViewModel

    override fun provideViewModel(): PinLockDialogContract.ViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pin_lock

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            isCancelable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setBiometrySupported(isFingerprintSupported(requireContext()))
        observe(viewModel.unlockEvent) { unlocked -> if (unlocked) dismiss() }
        observe(viewModel.biometricEnabled) { enabled -> if (enabled) viewModel.clickBiometrics() }
        observe(viewModel.showFingerprintEvent) {
            requestFingerprintAuthentication(this@PinLockDialog, false) { biometricPreferences ->
                viewModel.fingerprintAuthentication(biometricPreferences)
            }
        }
    }
}
