/*
 * Derives one employee's details from the selected company and the screen arguments: the arguments
 * give an address, the address picks an employee from the company, and that employee yields payout
 * rows. Every derived StateFlow is shared eagerly in viewModelScope, so it updates even while no
 * view collects it. Clicks navigate to other screens, and the bonus and fine screens receive the
 * current company and employee.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusData
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData
import com.veltero.wallet.R
import com.walletconnect.EmployeeAddNavigationLambda
import com.walletconnect.NavigateToChangeAddress
import com.walletconnect.RemoveEmployeeNavigation
import com.walletconnect.mapDetails
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerEmployeeDetailsViewModel(
    payrollEmployerManager: EmployerCompanyViewModel,
) : BaseViewModel(), PayrollEmployerEmployeeDetailsContract.ViewModel {

    /**
     * Selected company flow; each company emission re-runs the employee lookup below.
     */
    val employees = payrollEmployerManager.selectedCompanyFlow

    /**
     * Nullable, so a missing argument flows on as a null address rather than failing.
     */
    val employeeDetailsData: StateFlow<PayrollEmployerEmployeeDetailsData?> =
        arguments.stateInIo(viewModelScope, PayrollEmployerEmployeeDetailsData::class)

    /**
     * Stays null until the arguments carry an address.
     */
    val employeeAddress: StateFlow<String?> = employeeDetailsData.map { it?.employeeAddress }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Takes the first employee whose address equals the argument address ignoring case, so "AbC"
     * matches "abc". The result is null when no company is selected or nothing matches, and it is
     * recomputed whenever either source emits.
     */
    override val employeeItem: StateFlow<EmployeeItem?> =
        combine(employees, employeeAddress) { company, address -> company?.employeesInfo?.firstOrNull { it.info.address.equals(address, true) } }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * Starts as an empty list, so the adapter shows no rows until the first employee is matched.
     */
    override val payouts: StateFlow<List<PayrollEmployerEmployeeDetailsItem>> = employeeItem.mapDetails<List<PayrollEmployerEmployeeDetailsItem>>(1)
    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    override val payoutsCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val history: Flow<List<Any>> = flowOf()

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickDelete() {
        launchCatching(RemoveEmployeeNavigation(this, null) as suspend () -> Unit)
    }

    override fun clickEdit() {
        launchCatching(EmployeeAddNavigationLambda(this, null) as suspend () -> Unit)
    }

    override fun clickChangeAddress() {
        launchCatching(NavigateToChangeAddress(this, null) as suspend () -> Unit)
    }

    override fun clickBonus() {
        // The company and the matched employee are read when the click runs, inside the launched
        // coroutine, so the screen gets the values current at that moment.
        launchCatching { navigateTo(R.id.payrollEmployerBonusFragment, PayrollEmployerBonusData(employees.requireValue(), employeeItem.requireValue())) }
    }

    override fun clickFine() {
        // Passes the same two inputs as the bonus screen, but opens the fine screen.
        launchCatching { navigateTo(R.id.payrollEmployerFineFragment, PayrollEmployerFinesData(employees.requireValue(), employeeItem.requireValue())) }
    }


}
