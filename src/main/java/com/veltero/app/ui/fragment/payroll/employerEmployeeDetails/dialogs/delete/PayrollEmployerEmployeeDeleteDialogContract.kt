package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/** Removing an employee: without paying out what the contract owes (keep) or with it paid out (skip). */
interface PayrollEmployerEmployeeDeleteDialogContract {
    interface ViewModel : AbstractViewModel {
        val extra: StateFlow<PayrollEmployerRemoveEmployeeData?>
        val name: StateFlow<String>

        fun clickKeep()
        fun clickSkip()
        fun clickBack()
    }
}
