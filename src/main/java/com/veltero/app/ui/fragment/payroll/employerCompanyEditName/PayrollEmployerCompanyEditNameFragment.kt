/*
 * Hosts the company-rename screen from layoutId; the viewModel must be injected before the base
 * class calls provideViewModel, since reading an unset lateinit throws.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyEditName

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class PayrollEmployerCompanyEditNameFragment :
    BaseViewModelFragment() {

    lateinit var viewModel: PayrollEmployerCompanyEditNameContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override val layoutId = R.layout.fragment_payroll_employer_company_edit_name
}
