/*
 * Declares how a completion action name and its item become an observable CompleteState, and
 * exposes the employer manager that work relies on.
 */
package com.veltero.app.ui.fragment.transaction.details

import com.veltero.app.managers.EmployerCompanyViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The two constants are the action names getActionName matches; any other value yields no
 * completion state.
 */
interface TransactionCompleteActionHolder {

    fun getActionName(onCompleteAction: String?, onCompleteItem: String?): StateFlow<CompleteState?>

    val payrollEmployerManager: EmployerCompanyViewModel

    companion object {

        const val ACTION_DONE = "action_done"
        const val ACTION_CREATE_COMPANY = "action_create_company"
    }
}
