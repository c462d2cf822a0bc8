/*
 * Drives the approve screen from the request passed in its arguments. Display flows derive the
 * comment, the amount and the USD value from that request. The USD value is the amount times the
 * source token price, with a missing price counted as zero, so 2 tokens at 1500 give "$" plus the
 * formatted 3000. clickApprove checks the limit, builds the transaction and opens the PIN dialog,
 * and next submits it after confirmation. The stored transaction's id is matched against the
 * wallet's approve transactions, and once that row is complete the action flow emits the
 * destination the fragment pops back to.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.AddressStore
import com.walletconnect.ApproveUseCase
import com.walletconnect.StringResource
import com.walletconnect.SwapTransactionFactory
import com.walletconnect.SwapUseCase
import com.walletconnect.TransactionSaver
import com.walletconnect.TransactionSubmitter
import com.walletconnect.UserFacingException
import android.content.Intent
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData
import com.walletconnect.approveTransactionsFlow
import com.walletconnect.formatUsd
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.formatAmount
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ApproveViewModel(
    transactionRepository: TransactionSaver,
    private val transactionLinkUseCases: AddressStore,
    private val swapTokenUseCase: SwapTransactionFactory,
    private val getSwapDataUseCase: SwapUseCase,
    private val transactionUseCases: TransactionSubmitter,
    private val approveUseCase: ApproveUseCase,
) : BaseViewModel(), ApproveContract.ViewModel {

    /**
     * Request read from screen arguments; the display flows, the action flow and the approve,
     * share and settings handlers all read it.
     */
    private val dataFlow: StateFlow<ApproveData?> = arguments.stateInIo(viewModelScope, ApproveData::class)

    /**
     * AllowAll until the limit screen returns another choice through setApproveLimit.
     */
    private val approveLimitFlow = MutableStateFlow<ApproveLimit>(ApproveLimit.AllowAll)

    // comment
    private val commentFlow = dataFlow.map { data -> data?.data?.let { StringResource(R.string.approve_swap) } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // amount
    private val amountFlow = dataFlow.map { data -> data?.let { "${it.data.swapAmount.formatAmount()} ${it.tokenSymbol}" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // amount in usd
    private val amountUsdFlow = dataFlow.map { data -> (data?.data as? ApproveItem.Swap)?.let { swap -> "$" + swap.swapAmount.multiply(swap.from.price ?: java.math.BigDecimal.ZERO).formatUsd() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Approve transactions of the current wallet. transformLatest drops the previous wallet's
     * collection when the wallet changes, and the list starts empty.
     */
    private val transactionFlow =
        transactionRepository
            .cacheUseCase
            .walletFlow
            .transformLatest { wallet -> transactionRepository.approveTransactionsFlow(this, wallet) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The approve transaction this screen sent, once the limit is confirmed. */
    private val sentTransaction = MutableStateFlow<TransactionDataItem?>(null)

    // approved: null before sending, false while the approve is pending, true once it succeeded
    private val approvedFlow = combine(sentTransaction, transactionFlow) { sent, t ->
        sent?.let { t.firstOrNull { row -> (row as TransactionDaoEntity).id == it.id }?.let { row -> (row as TransactionDaoEntity).isComplete() } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Emits only once approvedFlow is true: the request's navigation id paired with a
     * SwapConfirmExtra of its item. A pending (false) or untracked (null) approve keeps it null.
     */
    override val action: StateFlow<Pair<Int, SwapConfirmExtra?>?> = combine(
        dataFlow,
        approvedFlow
    ) { data, approved ->
        if (data == null || approved != true) null
        else data.navigation to SwapConfirmExtra(data.data)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val data: StateFlow<ApproveData?>
        get() = dataFlow

    /**
     * Also null while the sent transaction has no matching row in transactionFlow.
     */
    override val approved: StateFlow<Boolean?>
        get() = approvedFlow

    override val approveLimit: StateFlow<ApproveLimit>
        get() = approveLimitFlow

    override val comment: StateFlow<StringResource?>
        get() = commentFlow

    override val amount: StateFlow<String?>
        get() = amountFlow

    override val amountUsd: StateFlow<String?>
        get() = amountUsdFlow

    /**
     * Submits the transaction that clickApprove stored. The fragment calls this only after a
     * positive PIN result, so the transaction exists by then.
     */
    override fun next() {
        loadBlocking {
            transactionUseCases.submit(sentTransaction.requireValue())
        }
    }

    override fun setApproveLimit(limit: ApproveLimit) {
        approveLimitFlow.value = limit
    }

    override fun clickBack() {
        navigateBack()
    }

    /**
     * The order matters. The limit is checked first. Then the built transaction goes into
     * sentTransaction, which makes approvedFlow follow its id. Only then does the PIN dialog open,
     * and its result leads to next. A limit that isEnough rejects throws before anything is
     * stored.
     */
    override fun clickApprove() {
        loadNotBlocking {
            val data = dataFlow.requireValue()
            // the chosen limit has to cover the swap amount
            if (!approveUseCase.isEnough(approveLimitFlow.value, data.data.swapAmount)) throwLimitError()
            // Reached only when isEnough holds, because throwLimitError never returns. The
            // transaction goes out once the PIN is confirmed (next).
            sentTransaction.value = approveUseCase.approve(data, approveLimitFlow.value)
            navigateTo(R.id.pinConfirmDialog, StringResource(R.string.confirm_transaction_pin_description))
        }
    }

    override fun clickShare() {
        loadNotBlocking {
            // Shares the spender's explorer page.
            val data = dataFlow.requireValue()
            val network = data.transaction.network
            // The link points at the contract address on the request network's explorer, for that
            // network's id.
            val link = transactionLinkUseCases.addressLink(network.networkExplorer, data.contract, network.id)
            // Wraps a plain-text send intent in a system chooser so the user picks the app to
            // share with.
            nextActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
        }
    }

    override fun clickSettings() {
        launchCatching {
            // The cast holds because Swap is the only subtype of the sealed ApproveItem; the limit
            // screen receives the swap's source token.
            navigateTo(R.id.approveLimitFragment, ApproveLimitData((dataFlow.requireValue().data as ApproveItem.Swap).from))
        }
    }

    /**
     * Returning Nothing lets callers treat the call as never returning. The message shows the swap
     * amount formatted by formatAmount, followed by the token symbol.
     */
    private fun throwLimitError(): Nothing {
        val data = dataFlow.requireValue()
        throw UserFacingException(
            StringResource(
                R.string.approve_limit_must_be_more_than_s,
                "${data.data.swapAmount.formatAmount()} ${data.tokenSymbol}"
            )
        )
    }
}
