/*
 * Ties the pay-network dialog to its view model, which holds nullable argument state and a back
 * action.
 */
package com.veltero.app.ui.dialogs.networkPay

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkPayDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<NetworkPayDialogData?>

        fun clickBack()
    }
}
