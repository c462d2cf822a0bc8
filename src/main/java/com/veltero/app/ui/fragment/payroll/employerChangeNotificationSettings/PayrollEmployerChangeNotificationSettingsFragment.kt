/*
 * Screen for editing an employer's notification settings; it hands the base fragment its layout
 * and the view model assigned to it.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class PayrollEmployerChangeNotificationSettingsFragment :
	BaseViewModelFragment() {

	/**
	 * Assign this before the base class calls provideViewModel.
	 */
	lateinit var viewModel: PayrollEmployerChangeNotificationSettingsContract.ViewModel

	override fun provideViewModel(): AbstractViewModel =
		viewModel

	override val layoutId: Int
		get() = R.layout.fragment_payroll_employer_change_notification_settings
}
