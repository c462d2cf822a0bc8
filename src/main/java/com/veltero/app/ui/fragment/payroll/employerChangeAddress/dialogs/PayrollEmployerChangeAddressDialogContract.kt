package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/** Confirms handing the company contract to a new owner address. */
interface PayrollEmployerChangeAddressDialogContract {
    interface ViewModel : AbstractViewModel {
        val name: StateFlow<String>
        val address: StateFlow<String>

        fun clickBack()
        fun clickYes()
    }
}
