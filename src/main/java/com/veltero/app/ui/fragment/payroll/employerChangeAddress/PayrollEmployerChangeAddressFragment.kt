/*
 * Hosts the change-address screen. Paste events from the view model go to an emitter, and scanner
 * events launch the capture activity, whose scanned code is written back as the address.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.CaptureResultContract
import com.walletconnect.observe

class PayrollEmployerChangeAddressFragment : BaseViewModelFragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(
            provideViewModel().pasteEvent,
            PayrollEmployerChangeAddressEmitter(this)
        )
        observe(provideViewModel().addressCreateEvent) { scannerLauncher.launch(null) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_change_address

    override fun provideViewModel(): PayrollEmployerChangeAddressContract.ViewModel {
        return viewModel
    }

    lateinit var viewModel: PayrollEmployerChangeAddressContract.ViewModel
    /**
     * The launcher is registered as a property so it exists at fragment creation, as the Activity
     * Result API requires. A null result is ignored, and a result without a code sets an empty
     * address.
     */
    val scannerLauncher =
        registerForActivityResult(CaptureResultContract(true) ) {
    result ->
            result?.let { viewModel.setAddress(it.code ?: "") }
        
    }

}
