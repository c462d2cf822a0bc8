/*
 * Holds the state behind the proposal dialog. It reads the proposer from the fragment arguments,
 * offers ERC20 wallets from the database, and starts the selection from the cached wallet.
 * Confirming emits a Success result that the dialog passes to its caller. Choosing a wallet opens
 * the wallet dialog, and the answer comes back through the fragment into selectWallet.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.proposal

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.wallet.WalletDialogData
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.WalletRepository2
import com.walletconnect.emitProposal
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ProposalDialogViewModel(
    accountRepository: WalletRepository2,
    val cacheUseCase: CacheUseCase,
) : BaseViewModel(), ProposalDialogContract.ViewModel {

    /**
     * Parsed from the fragment arguments off the main thread, so it may still be null when the
     * user first clicks.
     */
    override val data = stateInIo(arguments, viewModelScope, ProposerConnectionEntity::class)

    override val resultEvent = MutableSharedFlow<RequestResult.Proposal>()

    /**
     * Collected eagerly so wallets.value is already filled when clickSelectWallet reads it; it
     * stays an empty list until the DAO emits, and only ERC20 accounts are kept.
     */
    override val wallets: StateFlow<List<WalletDataEntity>> =
        accountRepository.database.accountDao.getAll().map { wallets -> wallets.filter { it.protocolType == ProtocolType.ERC20 } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    override val wallet = cacheUseCase.walletFlow.stateInWith(viewModelScope, null)

    // =============================================================================================

    override fun clickCancel() = loadNotBlocking {
        // Cancel goes through emitProposal and does not emit on resultEvent.
        emitProposal()
    }

    override fun clickConfirm() = loadNotBlocking {
        // Takes the current values, so either may be null if arguments or the cached wallet have
        // not arrived yet.
        val value = RequestResult.Proposal.Success(
            data.value,
            wallet.value
        )
        resultEvent.emit(value)
    }

    /**
     * Hands the current selection and the filtered list to the wallet dialog; its choice returns
     * via ProposalDialog to selectWallet.
     */
    override fun clickSelectWallet() = navigateTo(
        R.id.mainWalletDialog, WalletDialogData(selected = wallet.value, wallets = wallets.value)
    )

    override fun selectWallet(wallet: WalletDataEntity) {
        this.wallet.value = wallet
    }
}
