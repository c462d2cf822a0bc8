/*
 * Team-creation screen: it gives the base fragment its layout and the view model assigned to it.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyCreate

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class PayrollCompanyCreateFragment : BaseViewModelFragment() {

	/**
	 * Must be set before provideViewModel is called.
	 */
	lateinit var viewModel: PayrollCompanyCreateContract.ViewModel

	override fun provideViewModel(): AbstractViewModel =
		viewModel

	override val layoutId: Int
		get() = R.layout.fragment_payroll_employer_company_create
}
