/*
 * Screen for entering an employer fine: it inflates the fine layout and hands its lateinit view
 * model to the base fragment, so the view model must be assigned before the base class asks for
 * it.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import com.veltero.wallet.R
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.BaseViewModelFragment

class PayrollEmployerFineFragment : BaseViewModelFragment() {
    lateinit var viewModel: PayrollEmployerFineContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel


    override val layoutId: Int
        get() = R.layout.fragment_payroll_employer_fine
}
