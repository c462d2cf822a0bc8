/*
 * View model for cancelling a transaction. It reads a transaction id from the screen arguments,
 * follows that transaction, builds its cancel through the protocol manager and turns the result
 * into display items. The chain runs from transactionData to sendTransactionData, cancelRows and
 * details. Each stage starts eagerly in viewModelScope on IO, so it updates as soon as the stage
 * before it does. Approving opens the PIN dialog, and confirm, which the fragment calls on a
 * successful result, runs TransactionDeleteAction blocking.
 */
package com.veltero.app.ui.fragment.transaction.delete

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.fragment.transaction.details.cancelTransaction
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.ProtocolManagerHolder
import com.walletconnect.StringResource
import com.walletconnect.TransactionDeleteAction
import com.walletconnect.TransactionSubmitter
import com.walletconnect.UserFacingException
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TransactionDeleteViewModel(
    override val transactionUseCases: TransactionSubmitter,
    private val transactionDeleteUseCases: ProtocolManagerHolder,
    walletRepository: WalletRepository
) : BaseViewModel(),
    TransactionDeleteContract.ViewModel,
    TransactionConfirmConvertHolder {

    // Loads the transaction for the id passed in the screen arguments; once it is final (mined or
    // failed) there is nothing left to cancel and the screen closes.
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionData = arguments.stateInIo(viewModelScope, String::class).transformLatest {
        // A null id produces a single null. When the id changes, transformLatest drops the old
        // transaction's flow.
        emitAll(it?.let { id -> transactionUseCases.getTransactionFlow(id) } ?: flowOf(null))
    }.onEach {
        if (it?.isFinal() == true) navigateBack()
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The cancel of that transaction, built once per transaction id. Emitting null first clears
    // the old rows while the new one is built.
    @OptIn(ExperimentalCoroutinesApi::class)
    val sendTransactionData = transactionData.map { it?.id }.distinctUntilChanged().transformLatest {
        emit(null)
        // The full transaction is read from transactionData.value, because the upstream only
        // carries the id.
        emit(transactionData.value?.let { transactionDeleteUseCases.protocolManager.cancelTransaction(it) })
    }.catch {
        // An error while building the cancel is shown and ends this flow, so it keeps its last
        // value, which may be the null emitted first.
        showError(it)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val cancelRows = sendTransactionData.map {
        // The transaction's own wallet serves as the wallet.
        it?.let { item -> convertToTransactionConfirmData(item, item.walletKey, false) }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val details = cancelRows.map {
        // A null value, meaning no cancel yet, becomes an empty list and empties the adapter.
        it.orEmpty()
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Nothing in this class changes it, so the next button stays enabled.
     */
    override val nextEnabled = MutableStateFlow(true)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickApprove() {
        navigateTo(R.id.pinConfirmDialog, StringResource(R.string.confirm_transaction_pin_description))
    }

    override fun clickRepeat() {
    }

    override fun clickAction(actionValue: String?, icon: String?, icon2: String?) {
        loadNotBlocking {
            // A null address throws inside loadNotBlocking, so the address dialog does not open.
            val address = actionValue ?: throw UserFacingException(R.string.error_address)
            navigateTo(R.id.addressActionsDialog, AddressActionsDialogData(address, icon, icon2))
        }
    }

    override fun clickSpeedUp() {
    }

    override fun clickCopy(copyText: String?) {
        // Null copy text is ignored and no copy event is sent.
        val text = copyText
            ?: return
        // Order matters: text containing both markers, such as "a@0x1", gets the wallet-id
        // message, because "@" is checked first.
        val copySnackMessage = if (text.contains("@")) {
            R.string.wallet_id_copied
        } else if (text.contains("0x")) {
            R.string.hash_copied
        } else {
            R.string.copied
        }
        sendCopyEvent(StringResource(copySnackMessage), text)
    }

    override fun confirm() {
        // Sends the cancel unless the transaction went through meanwhile, then returns to the
        // wallet.
        loadBlocking(TransactionDeleteAction(this))
    }
}
