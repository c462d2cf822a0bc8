/*
 * Declares what the notification-settings screen's view model exposes: the selected company,
 * editable email and Telegram fields, a save-enabled flag and a description action, plus back and
 * save handlers.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings

import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.ActionHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerChangeNotificationSettingsContract {
	interface ViewModel : AbstractViewModel {
		val company: StateFlow<EmployerCompanyEntity?>
		val email: MutableStateFlow<String>
		val telegram: MutableStateFlow<String>
		val enabledSave: StateFlow<Boolean>
		val desc: MutableStateFlow<ActionHolder>

		fun clickBack()
		fun clickSave()
	}
}
