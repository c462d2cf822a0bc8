package com.veltero.app.ui.fragment.pin

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.R
import com.walletconnect.h30
import com.walletconnect.oh6
import com.walletconnect.observe

class PinFragment : h30(), FingerprintHolder {
    lateinit var viewModel: PinContract.ViewModel

    override fun j(): Int = R.layout.fragment_pin

    override fun k(): PinContract.ViewModel = viewModel

    /**
     * Clears typed digits while the view model outlives the view, so a recreated view starts with
     * an empty code.
     */
    override fun onDestroyView() {
        k().clearCode()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Support must be reported first, because biometricEnabled is computed from it.
        k().setBiometrySupported(isFingerprintSupported(requireContext()))
        observe(k().biometricEnabled,
            oh6(this, 0)
        )
        observe(k().showFingerprintEvent,
            oh6(this, 1)
        )
    }
}
