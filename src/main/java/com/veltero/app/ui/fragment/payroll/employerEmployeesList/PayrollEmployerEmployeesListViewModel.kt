/*
 * Drives the employees list from the selected company. Both the row list and the count label are
 * derived from the same selectedCompanyFlow, so they change together. Each resume calls update,
 * which starts EmployeesListLoadLambda through loadNotBlocking. The new state then reaches the
 * screen through that flow. Navigation leads back, to the add-employee form, or to an employee's
 * details.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsData
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.EmployeesListLoadLambda
import com.walletconnect.NavigationHelper
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerEmployeesListViewModel(
    val payrollEmployerManager: EmployerCompanyViewModel
) : BaseViewModel(), PayrollEmployerEmployeesListContract.ViewModel {

    private val rawEmployees = payrollEmployerManager.selectedCompanyFlow

    /**
     * A null company or null employeesInfo becomes an empty list, so the adapter always receives a
     * list. Eager sharing starts collecting as soon as the view model exists.
     */
    override val employees = rawEmployees.map { it?.employeesInfo.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * With no company the label is null. Otherwise the employee count is passed as text to
     * workers_s, for example three entries give the argument "3".
     */
    override val employeeCount = rawEmployees.map {
        it?.let {
            StringResource(R.string.workers_s, it.employeesInfo.size.toString())
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    override fun update() {
        loadNotBlocking { EmployeesListLoadLambda(this)() }
    }

    /**
     * Reloads each time the screen resumes, not just on first display.
     */
    override fun onResume(owner: LifecycleOwner) {
        update()
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickAddEmployee() {
        NavigationHelper.navigate(
            this,
            R.id.action_payrollEmployerEmployeesListFragment_to_payrollEmployerAddEmployeeFragment,
            PayrollEmployerAddEmployeeData()
        )
    }

    /**
     * Only the worker's address goes to the details screen.
     */
    override fun selectEmployee(employee: EmployeeItem) {
        NavigationHelper.navigate(
            viewModel = this,
            actionId = R.id.action_payrollEmployerEmployeesListFragment_to_payrollEmployerEmployeeDetailsFragment,
            args = PayrollEmployerEmployeeDetailsData(employee.info.address)
        )
    }
}
