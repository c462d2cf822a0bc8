/*
 * Contract between the networks dialog and its view model: state flows of the items and an
 * optional title, a one-shot close event, and a back action.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerNetworksDialogContract {

    interface ViewModel : AbstractViewModel {
        val items: StateFlow<List<PayrollEmployerNetworksItem>>
        val title: StateFlow<StringResource?>
        val closeEvent: SharedFlow<Unit>
        fun clickBack()
    }
}
