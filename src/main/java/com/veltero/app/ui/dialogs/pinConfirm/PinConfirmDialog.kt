/*
 * Full-screen PIN confirmation dialog. It tells its view model whether the device supports
 * fingerprints, then routes the unlock, delete-account, biometric-enabled and show-fingerprint
 * flows to a result collector keyed 0 to 3. Cancelling posts an unconfirmed PinConfirmResult that
 * carries the caller's data argument.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.R
import com.walletconnect.PinConfirmResultCollector
import com.walletconnect.BaseBindingDialogFragment
import com.walletconnect.observe
import com.walletconnect.postResult

class PinConfirmDialog : BaseBindingDialogFragment(), FingerprintHolder {

    internal lateinit var viewModel: PinConfirmDialogContract.ViewModel

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists only once the dialog has been created;
        // this stretches it to fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    // Reports an unconfirmed result under the caller's key, or the default key
    override fun onCancel(dialog: DialogInterface) {
        val result = PinConfirmResult(false, arguments?.getString("DATA_VALUE"))
        postResult(arguments?.getString("EXTRA_KEY_VALUE") ?: "key_pin_confirm_result", result)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Biometrics are offered only when the device supports fingerprints and the view model's
        // stored settings also allow it.
        viewModel.setBiometrySupported(isFingerprintSupported(requireContext()))

        observe(viewModel.unlockEvent, PinConfirmResultCollector(this, 0))
        observe(viewModel.deleteAccountEvent, PinConfirmResultCollector(this, 1))
        observe(viewModel.biometricEnabled, PinConfirmResultCollector(this, 2))
        observe(viewModel.showFingerprintEvent, PinConfirmResultCollector(this, 3))
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_pin_confirm

    override fun provideViewModel(): PinConfirmDialogContract.ViewModel =
        viewModel
}
