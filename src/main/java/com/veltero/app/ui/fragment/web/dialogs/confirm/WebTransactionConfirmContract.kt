/*
 * Declares what the web transaction confirmation dialog's view model exposes: the built
 * transaction and wallet as state, two click handlers, and a stream of confirm-or-close results.
 */
package com.veltero.app.ui.fragment.web.dialogs.confirm

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebTransactionConfirmContract {

    interface ViewModel : AbstractViewModel {

        fun clickClose()
        fun clickConfirm()
        val data: StateFlow<TransactionDataItem?>
        val wallet: StateFlow<WalletDataEntity?>
        val confirmEvent: SharedFlow<WebTransactionConfirmResult>
    }
}
