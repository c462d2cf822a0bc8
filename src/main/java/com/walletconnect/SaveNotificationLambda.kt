package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.wallet.R

/** Saves the notification e-mail and Telegram of the selected company in the back end, then reloads the company. */
class SaveNotificationLambda(private val viewModel: PayrollEmployerChangeNotificationSettingsViewModel) : suspend () -> EmployerCompanyItem? {
    override suspend fun invoke(): EmployerCompanyItem? {
        val network = viewModel.payrollEmployerManager.selectedCompanyFlow.value?.network
        val salaryId = network?.salaryId ?: throw UserFacingException(StringResource(R.string.error_company))
        viewModel.payrollRepository.setNotificationSettings(salaryId, viewModel.email.value, viewModel.telegram.value)
        return viewModel.payrollEmployerManager.updateCompany(network)
    }
}
