package com.veltero.app.ui.fragment.transaction.delete

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.ProtocolManagerHolder2
import com.walletconnect.StringResource
import com.walletconnect.TransactionSubmitter
import com.walletconnect.findId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TransactionDeleteViewModel(
    override val transactionUseCases: TransactionSubmitter,
    private val transactionDeleteUseCases: ProtocolManagerHolder2,
    walletRepository: WalletRepository
) : BaseViewModel(),
    TransactionDeleteContract.ViewModel,
    TransactionConfirmConvertHolder {

    // Loads the transaction for the id passed in the screen arguments
    @OptIn(ExperimentalCoroutinesApi::class)
    private val walletAddress = arguments.findId(viewModelScope, String::class).transformLatest {
        // Emitting null first clears the old rows while the new id loads. transformLatest drops a
        // load whose id has since changed.
        emit(null)
        emit(transactionDeleteUseCases.transactionValidateChangesAction(it))
    }.onEach {
        val bc = it?.body
            ?: return@onEach

        // Called for each loaded result that has a body. A null or bodiless result skips it.
        transactionDeleteUseCases.hideTransactionsAction(bc)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val transactionData = walletAddress.map {
        // The transaction's own walletId serves as the wallet.
        it?.body?.let { item -> convertToTransactionConfirmData(item, item.walletId, false) }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val details = transactionData.map {
        // While loading, the null becomes an empty list.
        it.orEmpty()
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val nextEnabled = MutableStateFlow(true)

    override fun clickBack() {
        back()
    }

    override fun clickApprove() {
        navigate(R.id.pinConfirmDialog, StringResource(R.string.confirm_transaction_pin_description))
    }

    override fun clickRepeat() {
    }

    override fun clickAction(actionValue: String?, icon: String?, icon2: String?) {
        loadNotBlocking {
            showAddressActionsConfirmed(actionValue, icon, icon2)
        }
    }

    override fun clickSpeedUp() {
    }

    override fun clickCopy(copyText: String?) {
        val text = copyText
            ?: return
        // Order matters: text containing both '@' and '0x' gets the wallet id message.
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
        loadBlocking {
            // With nothing loaded, the block does nothing, yet onSuccess still navigates back.
            walletAddress.value?.body?.let { transactionDeleteUseCases.deleteTransactionsAction(it) }
        }.onSuccess {
            back()
        }
    }
}
