/*
 * Builds a speed-up replacement for a pending transaction, shows it as detail rows and sends it
 * once the PIN is confirmed. Data flows from inputState to convertedState to details, and each
 * starts eagerly with its work on IO, so the rows are ready before the fragment collects.
 * clickApprove opens the PIN dialog, the fragment calls confirm on success, and confirm sends the
 * replacement and leaves the screen.
 */
package com.veltero.app.ui.fragment.transaction.speedUp

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.fragment.transaction.details.speedUpTransaction
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import com.walletconnect.TransactionSubmitter
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TransactionSpeedUpViewModel(
    override val transactionUseCases: TransactionSubmitter,
    private val protocolManager: ProtocolManager,
    walletRepository: WalletRepository,
) : BaseViewModel(), TransactionSpeedUpContract.ViewModel, TransactionConfirmConvertHolder {

    /**
     * Loads the pending transaction whose uid arrives as a String argument and holds its speed-up
     * replacement. An unknown transaction or a node that does not answer yields null, which closes
     * the screen (the arguments' first null, before the uid arrives, does not).
     */
    val inputState: StateFlow<TransactionDaoEntity?> = arguments.stateInIo(viewModelScope, String::class)
        .filterNotNull()
        .transformLatest { uid ->
            emit(uid?.let { transactionUseCases.getTransaction(it) }?.let { protocolManager.speedUpTransaction(it) })
        }
        .catch {
            // Errors from loading or from the speed-up call are shown, then turned into null, so
            // the onEach below closes the screen.
            showError(it)
            emit(null)
        }
        .onEach {
            // The stateIn initial null never passes through this step, so only a null emitted
            // upstream navigates back.
            if (it == null) clickBack()
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickBack() {
        navigateBack()
    }

    /**
     * The PIN dialog's result returns to the fragment under key_pin_confirm_result, and the
     * fragment calls confirm on success.
     */
    override fun clickApprove() {
        navigateTo(R.id.pinConfirmDialog, StringResource(R.string.confirm_transaction_pin_description))
    }

    override fun clickRepeat() {}

    override fun clickSpeedUp() {}

    override fun clickCopy(text: String?) {
        // A null text produces no copy event.
        text ?: return
        // The prefix picks the message: "@abc" gives wallet_id_copied, "0x12" gives hash_copied,
        // and anything else gives copied.
        sendCopyEvent(StringResource(if (text.startsWith("@")) R.string.wallet_id_copied else if (text.startsWith("0x")) R.string.hash_copied else R.string.copied), text)
    }

    val convertedState: StateFlow<List<Any>?> = inputState
        .map { entity -> entity?.let { convertToSpeedUpData(it, true) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null, before loading or after a failure, becomes an empty list, so the adapter simply shows
     * no rows.
     */
    override val details: StateFlow<List<Any>> = convertedState
        .map { it ?: emptyList() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickAction(
        firstAction: String?,
        secondAction: String?,
        thirdAction: String?
    ) {
        loadNotBlocking {
            // Without an address the dialog is not opened, and a user-facing error_address error
            // is raised instead.
            val address = firstAction ?: throw UserFacingException(R.string.error_address)
            navigateTo(R.id.addressActionsDialog, AddressActionsDialogData(address, secondAction, thirdAction))
        }
    }

    override fun confirm() {
        loadBlocking {
            // Sends a copy marked SENDING, so inputState keeps the original status; if nothing is
            // loaded, nothing is sent.
            inputState.value?.let { transactionUseCases.send(it.copy(lastStatus = TransactionStatus.SENDING)) }
            // Runs only after send returns without throwing, and it also runs when no replacement
            // was loaded.
            navigateBack()
        }
    }
}
