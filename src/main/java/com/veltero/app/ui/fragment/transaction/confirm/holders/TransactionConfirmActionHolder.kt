/*
 * Declares the view model contract for payroll actions confirmed on the transaction confirm
 * screen. It exposes the employer manager and the payroll repository, the steps to create a
 * company or add an employee, and one onConfirm entry point keyed by an action string. The
 * companion object names four such action strings.
 */
package com.veltero.app.ui.fragment.transaction.confirm.holders

import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.UserFacingException

interface TransactionConfirmActionHolder : AbstractViewModel {
        val payrollEmployerManager: EmployerCompanyViewModel

        val payrollRepository: PayrollRepository

        /**
         * The return type Nothing means this call never returns normally. Code after it in a
         * caller is unreachable, and the caller sees a thrown exception instead.
         */
        @Throws(UserFacingException::class)
        suspend fun throwErrorCreateCompany(): Nothing

        @Throws(UserFacingException::class)
        suspend fun throwErrorAddEmployee(): Nothing

        suspend fun createCompany(data: CreateCompanyConfirmItem)

        suspend fun addEmployee(data: AddEmployeeConfirmItem)

        suspend fun onConfirm(
                action: String,
                onConfirmItem: String?
        )

        companion object {
                // onConfirm's action parameter is compared against strings like these, so the
                // values must not change independently.
                const val ACTION_CREATE_COMPANY = "action_create_company"
                const val ACTION_ADD_EMPLOYEE = "action_add_employee"
                const val ACTION_DELETE_COMPANY = "action_delete_company"
                const val ACTION_REMOVE_EMPLOYEE = "action_remove_employee"
        }
}
