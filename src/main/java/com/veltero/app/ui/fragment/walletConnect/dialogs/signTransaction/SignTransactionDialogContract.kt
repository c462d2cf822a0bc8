/*
 * The signing sheet reads the request and the wallet, each possibly null, as read-only flows. It
 * hears outcomes on a SharedFlow, which carries events rather than a current value. Cancel and
 * confirm each return a LoadingTask of Unit instead of nothing.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.LoadingTask
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SignTransactionDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<RequestConnectionEntity?>
        val wallet: StateFlow<WalletDataEntity?>
        val resultEvent: SharedFlow<RequestResult>

        fun clickCancel(): LoadingTask<Unit>
        fun clickConfirm(): LoadingTask<Unit>
    }
}
