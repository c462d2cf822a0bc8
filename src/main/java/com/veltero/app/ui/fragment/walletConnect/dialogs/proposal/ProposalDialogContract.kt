/*
 * Defines what the proposal dialog may read and call on its view model. It reads the proposal
 * data, the wallet list and the current wallet as state, listens to resultEvent for the outcome,
 * and drives the flow through the click methods and selectWallet.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.proposal

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.LoadingTask
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ProposalDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<ProposerConnectionEntity?>
        val resultEvent: SharedFlow<RequestResult.Proposal>

        val wallets: StateFlow<List<WalletDataEntity>>
        /**
         * Null until a wallet is cached or picked; clickConfirm sends whatever it holds at that
         * moment.
         */
        val wallet: StateFlow<WalletDataEntity?>

        fun clickCancel(): LoadingTask<Unit>
        fun clickConfirm(): LoadingTask<Unit>
        fun clickSelectWallet()
        /**
         * Receives the wallet chosen in the dialog that clickSelectWallet opens.
         */
        fun selectWallet(wallet: WalletDataEntity)
    }
}
