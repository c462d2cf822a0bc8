package com.veltero.app.ui.fragment.payroll.employerFine

import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

/**
 * Screen for entering a fine; all its state lives in the view model.
 */
class PayrollEmployerFineFragment : BaseViewModelFragment() {
    override lateinit var viewModel: PayrollEmployerFineContract.ViewModel


    override val layoutId: Int
        get() = R.layout.fragment_payroll_employer_fine
}
