/*
 * Shows the biometric opt-in screen and forwards the view model's fingerprint requests to the
 * prompt that FingerprintHolder provides.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe

class BiometryAuthFragment : BaseViewModelFragment(), FingerprintHolder {
    /**
     * Must be assigned before the view is created, because onViewCreated reads it at once.
     */
    lateinit var viewModel: BiometryAuthContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_biometry_auth

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each fingerprint request from the view model starts the system prompt
        observe(viewModel.fingerprint) {
            // The callback hands the prompt's BiometricPreferences to the view model, which saves
            // them and moves on.
            requestFingerprintAuthentication(this, false) { viewModel.biometryAuthentication(it) }
        }
    }
}
