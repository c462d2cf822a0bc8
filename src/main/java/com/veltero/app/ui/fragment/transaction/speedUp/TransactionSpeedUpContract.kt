/*
 * Defines what the speed-up screen's view model offers its fragment: detail rows as a StateFlow
 * for the list, back and approve taps, and confirm, which runs after a successful PIN check.
 */
package com.veltero.app.ui.fragment.transaction.speedUp

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TransactionSpeedUpContract {

    interface ViewModel : AbstractViewModel, TransactionStatusListeners, TransactionBodyListeners {

        fun confirm()

        val details: StateFlow<List<Any>>

        fun clickBack()

        fun clickApprove()

    }

}
