/*
 * Defines what the delete-transaction fragment needs from its view model. That is the list of
 * detail items and a next-enabled flag as state flows, the confirm, approve and back actions, and
 * the inherited status and body row listeners.
 */
package com.veltero.app.ui.fragment.transaction.delete

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TransactionDeleteContract {
        interface ViewModel : AbstractViewModel, TransactionStatusListeners,
                TransactionBodyListeners {
                val details: StateFlow<List<Any>>

                val nextEnabled: StateFlow<Boolean>

                fun confirm()

                fun clickApprove()

                fun clickBack()
        }
}
