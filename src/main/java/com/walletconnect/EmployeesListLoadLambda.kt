/*
 * Suspend callable that asks the employees-list view model's payroll employer manager to update
 * the company, passing null.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel

class EmployeesListLoadLambda(private val viewModel: PayrollEmployerEmployeesListViewModel) {

    suspend operator fun invoke() = viewModel.payrollEmployerManager.updateCompany(null)
}
