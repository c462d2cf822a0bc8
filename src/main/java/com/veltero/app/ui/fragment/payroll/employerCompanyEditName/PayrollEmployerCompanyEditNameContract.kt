/*
 * The rename screen writes the typed name into a mutable flow and reads a read-only flag back; its
 * two clicks go to the view model.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyEditName

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Renaming the selected payroll company. */
interface PayrollEmployerCompanyEditNameContract {
    interface ViewModel : AbstractViewModel {
        val name: MutableStateFlow<String>
        val saveEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickSave()
    }
}
