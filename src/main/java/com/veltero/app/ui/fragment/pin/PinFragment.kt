/*
 * Hosts the pin screen. Once the view exists, it passes device fingerprint support to the view
 * model and then observes the biometric flag and the fingerprint event.
 */
package com.veltero.app.ui.fragment.pin

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.PinFragmentCollector
import com.walletconnect.observe

class PinFragment : BaseViewModelFragment(), FingerprintHolder {
    /**
     * Must be assigned before onViewCreated, or provideViewModel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PinContract.ViewModel

    override fun getLayoutId(): Int = R.layout.fragment_pin

    override fun provideViewModel(): PinContract.ViewModel = viewModel

    override fun onDestroyView() {
        // Clearing here means a recreated view starts with no digits entered.
        provideViewModel().clearCode()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observers are attached; the biometric flag cannot turn true until this
        // has run.
        provideViewModel().setBiometrySupported(isFingerprintSupported(requireContext()))
        observe(provideViewModel().biometricEnabled,
            PinFragmentCollector(this, 0)
        )
        observe(provideViewModel().showFingerprintEvent,
            PinFragmentCollector(this, 1)
        )
    }
}
