/*
 * Defines what the transaction details view model exposes to its view: the row list, header text,
 * completion state and cancel flag, each as a StateFlow, plus delete and back clicks. It inherits
 * the row listener interfaces, so adapter delegates can call back into it.
 */
package com.veltero.app.ui.fragment.transaction.details

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.StateFlow

interface TransactionDetailsContract {

    interface ViewModel : AbstractViewModel, TransactionBodyListeners, TransactionStatusListeners, TransactionBodyEmployerListeners {

        /**
         * Null until the transaction has loaded; the fragment ignores null values.
         */
        val details: StateFlow<List<Any>?>

        val header: StateFlow<StringResource?>

        val action: StateFlow<CompleteState?>

        val transactionCancelEnabled: StateFlow<Boolean>

        fun clickDelete()
        fun clickBack()
    }
}
