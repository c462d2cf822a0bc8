/*
 * Fetches the salary-receive transaction for one employee company item from its network, token,
 * company and salary value. It then navigates to the salary receive screen with that transaction
 * as the argument.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.wallet.R

class SalaryReceiveAction(
    private val viewModel: PayrollEmployeeViewModel,
    private val item: EmployeeCompanyItem,
) {
    suspend operator fun invoke() {
        val currentTransaction = viewModel.payrollSalaryReceiveUseCase.getSalaryReceive(
            item.network,
            item.token,
            item.company,
            item.getSalaryValue()
        )
        viewModel.navigateTo(R.id.action_payrollEmployeeFragment_to_payrollSalaryReceiveFragment, currentTransaction)
    }
}
