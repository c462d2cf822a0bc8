package com.veltero.app.ui.fragment.payroll.employerEmployeesList

import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.StateFlow

/**
 * States what the employees list screen can read and call: a list of employee rows, an optional
 * count label, and actions to add, open or reload employees and to go back.
 */
interface PayrollEmployerEmployeesListContract {
    interface ViewModel : AbstractViewModel {
        val employees: StateFlow<List<EmployeeItem>>

        /**
         * Null when there is no company to count from, so the label can stay empty.
         */
        val employeeCount: StateFlow<StringResource?>

        fun clickAddEmployee()

        fun clickBack()

        fun selectEmployee(employee: EmployeeItem)

        fun update()
    }
}
