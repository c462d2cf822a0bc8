/*
 * Sets what the BEP menu dialog needs from its view model: a stream of action keys and two click
 * handlers.
 */
package com.veltero.app.ui.dialogs.transactionMenu.bep

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow

interface TransactionBepMenuDialogContract {
    interface ViewModel : AbstractViewModel {
        val event: SharedFlow<String>

        fun clickBack()
        fun clickChangeGas()
    }
}
