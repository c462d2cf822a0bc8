/*
 * Checks whether an employee form is complete and differs from the stored employee item. Every
 * required field must be filled, and at least one group must differ: the employee details, the
 * contract terms or the contract period. A missing stored item makes every group count as changed,
 * so a new employee only needs a complete form.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod

class EmployeeChangeChecker(
    private val company: EmployerCompanyItem?,
    private val employeeName: String,
    private val position: String,
    private val contact: String,
    private val salary: String,
    private val token: BalanceTokenEntity?,
    private val addressState: AddressState?,
    private val datePeriod: DatePeriod?,
    private val draft: StringResource?,
    private val employeeItem: EmployeeItem?,
    private val autoPayPeriod: AutoPayPeriod?,
    private val salaryType: SalaryType?
) {

    // True when the form is complete and differs from the saved employee, salary or contract period
    fun isChanged(): Boolean {
        // Only a Data state supplies an address. Any other state leaves it null, which fails the
        // completeness check.
        val addressValue = (addressState as? AddressState.Data)?.address
        // A non-null draft makes the result false regardless of the other fields.
        val allNotEmpty = company != null
                && employeeName.isNotEmpty()
                && position.isNotEmpty()
                && contact.isNotEmpty()
                && salary.isNotEmpty()
                && token != null
                && addressValue.isNullOrEmpty().not()
                && datePeriod != null
                && draft == null

        val empChanged = employeeItem == null
                || employeeItem.employee == null
                || employeeItem.employee.name != employeeName
                || employeeItem.employee.position != position
                || employeeItem.employee.contact != contact
                || employeeItem.employee.address != addressValue
                || employeeItem.employee.autoPayPeriod != autoPayPeriod

        // Token addresses are compared ignoring case. The salary text is converted with the
        // token's decimals, and a null conversion counts as changed.
        val contractChanged = employeeItem == null
                || employeeItem.info == null
                || employeeItem.info.token == null
                || employeeItem.info.token.equals(token?.address, true).not()
                || token == null
                || toBaseUnits(token.decimals, salary)?.equals(employeeItem.info.salary) != true
                || employeeItem.info.period != salaryType

        // A stored item without a contract period value always counts as changed.
        val periodChanged = employeeItem == null
                || employeeItem.contractPeriodValue == null
                || employeeItem.contractPeriodValue != datePeriod?.periodValue

        return allNotEmpty && (empChanged || contractChanged || periodChanged)
    }
}
