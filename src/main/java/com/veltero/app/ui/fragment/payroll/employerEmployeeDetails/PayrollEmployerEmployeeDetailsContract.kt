/*
 * Declares what the employee details screen's view model must expose: flows for the matched
 * employee, its payout rows and a payout count, a history flow, and the click handlers the screen
 * calls.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerEmployeeDetailsContract {

    interface ViewModel : AbstractViewModel {
        val employeeItem: StateFlow<EmployeeItem?>
        val payouts: StateFlow<List<PayrollEmployerEmployeeDetailsItem>>
        val payoutsCount: StateFlow<Int?>
        /**
         * Elements are untyped; the fragment keeps only PayrollEmployeeHistoryItem instances from
         * each list.
         */
        val history: Flow<List<Any>>

        fun clickBack()
        fun clickDelete()
        fun clickEdit()
        fun clickChangeAddress()
        fun clickBonus()
        fun clickFine()

    }

}
