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
import com.walletconnect.finish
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
     * Null until the arguments have been parsed.
     */
    private val dataFlow: StateFlow<ApproveData?> = arguments.stateInIo(viewModelScope, ApproveData::class)

    /**
     * Starts at AllowAll until a limit is chosen.
     */
    private val approveLimitFlow = MutableStateFlow<ApproveLimit>(ApproveLimit.AllowAll)

    // comment
    private val commentFlow = dataFlow.map { it?.data?.toComment() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // amount
    private val amountFlow = dataFlow.map { data -> data?.let { "${it.data.swapAmount.formatAmount()} ${it.tokenSymbol}" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // amount in usd
    private val amountUsdFlow = dataFlow.map { data -> data?.let { it.data.swapAmount.toCurrencyString(it.tokenSymbol) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * transformLatest drops the previous wallet's transactions when the wallet changes, so the
     * list always belongs to the current wallet.
     */
    private val transactionFlow =
        transactionRepository
            .walletRepository
            .getWalletFlow()
            .transformLatest { wallet -> emitAll(transactionRepository.getWalletTransactionsCaught(wallet)) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // approved
    private val approvedFlow = combine(dataFlow, transactionFlow) { s, t ->
        s?.let { ContractUtils.approved(it, t) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Emits null until both data and approval state exist, so the fragment never navigates early.
     */
    override val action: StateFlow<Pair<Int, SwapConfirmExtra?>?> = combine(
        dataFlow,
        approvedFlow
    ) { data, approved ->
        if (data == null || approved == null) null
        else data.navigation to getSwapDataUseCase.getExtra(data, approved)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val data: StateFlow<ApproveData?>
        get() = dataFlow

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
     * Called after PIN confirmation; sends the prepared transaction.
     */
    override fun next() {
        loadBlocking {
            transactionUseCases.send(requireValue(dataFlow).transaction)
        }
    }

    /**
     * Only stores the limit; nothing is approved until clickApprove.
     */
    override fun setApproveLimit(limit: ApproveLimit) {
        approveLimitFlow.value = limit
    }

    override fun clickBack() {
        finish()
    }

    override fun clickApprove() {
        launchOnIo {
            val data = requireValue(dataFlow)
            // the chosen limit has to cover the swap amount
            if (!approveUseCase.isEnough(approveLimitFlow.value, data.data.swapAmount)) throwLimitError()
            // Reached only when isEnough holds, because throwLimitError never returns.
            approveUseCase.approve(data, approveLimitFlow.value)
        }
    }

    override fun clickShare() {
        loadNotBlocking {
            transactionLinkUseCases.share(requireValue(dataFlow).transaction)
        }
    }

    override fun clickSettings() {
        launchOnIo {
            approveUseCase.openLimitSettings(approveLimitFlow.value)
        }
    }

    /**
     * The message names the swap amount and symbol as the minimum the limit must cover.
     */
    private fun throwLimitError(): Nothing {
        val data = requireValue(dataFlow)
        throw UserFacingException(
            StringResource(
                R.string.approve_limit_must_be_more_than_s,
                "${data.data.swapAmount.formatAmount()} ${data.tokenSymbol}"
            )
        )
    }
}
