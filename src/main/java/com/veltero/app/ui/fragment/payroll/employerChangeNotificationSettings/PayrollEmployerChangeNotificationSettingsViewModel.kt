/*
 * Drives the notification-settings screen: the selected company's stored email and Telegram handle
 * seed two editable flows. Save is enabled only while either field differs from the stored value.
 * Saving passes SaveNotificationLambda to loadBlocking, and its success branch sends the result to
 * a TelegramNavigationLambda built with 0, while desc holds one built with 1.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.ActionHolder
import com.walletconnect.SaveNotificationLambda
import com.walletconnect.TelegramNavigationLambda
import com.walletconnect.navigateBack
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerChangeNotificationSettingsViewModel(
	val payrollEmployerManager: EmployerCompanyViewModel,
	val payrollRepository: PayrollRepository
) : BaseViewModel(), PayrollEmployerChangeNotificationSettingsContract.ViewModel {

	/**
	 * Null until a company is selected, because stateIn starts from null.
	 */
	override val company: StateFlow<EmployerCompanyEntity?> = payrollEmployerManager
		.selectedCompanyFlow
		.map { it?.company }
		.stateIn(viewModelScope, SharingStarted.Eagerly, null)

	/**
	 * A null company or a missing email seeds the field with "".
	 */
	override val email = company
		.map { it?.notificationEmail ?: "" }.stateInWith(viewModelScope, "")

	override val telegram = company
		.map { it?.notificationTelegram ?: "" }.stateInWith(viewModelScope, "")

	/**
	 * Null stored values count as "", the same default the fields use. Example: stored email "a@b"
	 * with field "a@b" and stored Telegram null with field "" gives false; typing in either field
	 * makes it true.
	 */
	override val enabledSave = combine(company, email, telegram) { com, mail, tg ->
		((com?.notificationEmail ?: "") != mail) || ((com?.notificationTelegram ?: "") != tg)
	}.stateIn(viewModelScope, SharingStarted.Eagerly, false)

	override val desc = MutableStateFlow(ActionHolder(TelegramNavigationLambda(this, 1)))

	override fun clickBack() {
		navigateBack()
	}

	/**
	 * The TelegramNavigationLambda call runs only in the onSuccess branch, so a failed save does
	 * not reach it.
	 */
	override fun clickSave() {
		loadBlocking(SaveNotificationLambda(this))
			.onSuccess { TelegramNavigationLambda(this, 0)(it) }
	}
}
