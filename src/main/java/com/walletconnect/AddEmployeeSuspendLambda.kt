/*
 * Builds the add-or-edit employee step of the payroll employer flow from the view model's current
 * state. It first reads the required company, period, token, salary id and checksummed address,
 * and throws a UserFacingException for the first one that is missing. If an existing employee
 * matches every edited field, it refreshes the company and navigates back. Otherwise it asks the
 * add-employee use case for a transaction and opens the confirm screen with that transaction and a
 * JSON payload describing the employee.
 */
package com.walletconnect

import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.AddEmployeeConfirmItem
import com.veltero.app.ui.views.AddressState
import com.veltero.wallet.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

class AddEmployeeSuspendLambda(private val viewModel: PayrollEmployerAddEmployeeViewModel) {

    suspend operator fun invoke() {
        // The checks run in order, so with company and period both null only error_company is
        // reported and nothing further is read.
        val company = viewModel.company.value ?: throw UserFacingException(StringResource(R.string.error_company))
        val period  = viewModel.period.value  ?: throw UserFacingException(StringResource(R.string.error_period))
        val token   = viewModel.token.value   ?: throw UserFacingException(StringResource(R.string.error_token))
        val salaryId = company.network.salaryId ?: throw UserFacingException(StringResource(R.string.error_salary_id))
        // Only an AddressState.Data state yields an address; any other state falls through to
        // error_address.
        val address  = (viewModel.address.value as? AddressState.Data)?.address?.toChecksumAddress()
            ?: throw UserFacingException(StringResource(R.string.error_address))
        val currentAddress = viewModel.employeeData.value?.employee?.employee?.address
        val salary     = viewModel.salary.value
        val salaryType = viewModel.salaryType.value
        val autoPay    = viewModel.autoSendingType.value
        // True when the edited employee matches the existing one, so no transaction is needed
        val unchanged = viewModel.employeeData.value?.employee?.let {
            // With no existing employee the whole expression is null and unchanged becomes false,
            // so a new employee always takes the transaction branch.
            it.employee?.address == address &&
                    it.info.salary == toBaseUnits(token.decimals, salary) &&
                    it.info.period == salaryType &&
                    it.employee.autoPayPeriod == autoPay &&
                    it.info.token.equals(token.address, true) &&
                    it.contractPeriodValue == period.periodValue
        } ?: false
        // Integer division drops the remainder, so a time of 5500 becomes the string "5".
        val period2 = (period.startDate.time / 1000).toString()
        val employee = EmployeeEntity(address, viewModel.fullName.value, viewModel.contact.value, viewModel.position.value, period2, autoPay, null, null)
        if(unchanged) {
            viewModel.payrollEmployerManager.updateCompany(null)
            viewModel.navigateBack(null, 2)
        } else {
            val transaction = viewModel.payrollEmployerAddEmployeeUseCase.transfer(
                company, salary, salaryType, token, address, currentAddress, period, viewModel.employee.value == null, false
            )
            viewModel.navigateTo(R.id.action_payrollEmployerAddEmployeeFragment_to_payrollEmployerAddEmployeeConfirmFragment,
                ConfirmTransactionItem(
                    transaction,
                    "action_add_employee",
                    jacksonObjectMapper().writeValueAsString(
                        AddEmployeeConfirmItem(salaryId, employee, currentAddress)
                    ),
                    "action_done"
                ))
        }
    }
}
