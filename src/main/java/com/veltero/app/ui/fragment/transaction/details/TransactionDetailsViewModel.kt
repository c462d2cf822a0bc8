/*
 * Loads one transaction and turns it into the details screen's state. The screen arguments may
 * hold a String, a TransactionDataItem or a TransactionActionData. These three sources are merged
 * into transactionFlow, and the header, row list, cancel flag and completion state are each
 * derived from it, mostly combined with the current wallet. Click handlers read the latest
 * transaction and wallet values to open the address actions, copy, cancel, speed-up or repeat
 * flows. When the action asks for company creation, getActionName starts that work and reports its
 * progress through its own state flow.
 */
package com.veltero.app.ui.fragment.transaction.details

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtraTargets
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.NavigationHelper
import com.walletconnect.ProtocolDetector
import com.walletconnect.StringResource
import com.walletconnect.TransactionSubmitter
import com.walletconnect.UserFacingException
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class TransactionDetailsViewModel(
    override val transactionUseCases: TransactionSubmitter,
    private val cacheUseCase: CacheUseCase,
    override val payrollEmployerManager: EmployerCompanyViewModel
) : BaseViewModel(),
        TransactionDetailsContract.ViewModel,
        TransactionCompleteActionHolder,
        TransactionConfirmConvertHolder {

    /**
     * Starts as null; the combines below subscribe eagerly, so the wallet cache is collected as
     * soon as the view model is built.
     */
    private val walletState = cacheUseCase.walletFlow
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * One of three argument sources; only a non-null value reaches transactionFlow.
     */
    private val stringFlow = arguments
            .stateInIo(viewModelScope, String::class)

    private val itemFlow = arguments
            .stateInIo(viewModelScope, TransactionDataItem::class)
            .map { item -> item?.transform() }
            .catch {
                // The error is shown and the flow ends, so this source stays null.
                showError(it)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Feeds the completion state directly and, through its embedded item, the transaction itself.
     */
    private val actionDataFlow = arguments.stateInIo(viewModelScope, TransactionActionData::class)

    /**
     * The action's item is converted the same way as in itemFlow.
     */
    private val actionItemFlow = actionDataFlow
            .map { action -> action?.item?.transform() }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * merge forwards whichever source emits, so the latest non-null value wins; transformLatest
     * cancels a running lookup when a newer value arrives.
     */
    private val transactionFlow = merge(stringFlow, itemFlow, actionItemFlow)
            .filterNotNull()
            .transformLatest { data ->
                emit(if (data is TransactionDaoEntity) {
                    data
                } else if (data is String) {
                    // A string is resolved by a lookup through transactionUseCases, which runs on
                    // the IO dispatcher.
                    TransactionDetailsAction.findTransaction(transactionUseCases, data)
                } else {
                    // Any other type becomes null, which the derived states below treat as not
                    // loaded.
                    null
                })
            }
            .catch {
                // After an error the upstream completes, and stateIn keeps the last value it held.
                showError(it)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A completion state exists only when both an action argument and a loaded transaction are
     * present; a bare String argument therefore leaves it null.
     */
    private val actionState = actionDataFlow
            .combine(transactionFlow) { action, transaction ->
                if (action == null || transaction == null) {
                    null
                } else {
                    getActionName(action.onCompleteAction, action.onCompleteItem)
                }
            }
            .transformLatest<StateFlow<CompleteState?>?, CompleteState?> { state ->
                if (state == null) {
                    emit(null)
                } else {
                    emitAll(state)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Recomputed whenever either the wallet or the transaction changes; the header helper also
     * receives nulls before both are loaded.
     */
    private val headerState = walletState
            .combine(transactionFlow) { wallet, transaction ->
                TransactionDetailsHeader.getTextHeaderTransaction(wallet, transaction)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Passes this view model along, so the built rows can use it as their listener and converter.
     */
    private val detailsState = walletState
            .combine(transactionFlow) { wallet, transaction ->
                TransactionDetailsBody.prepareDetails(wallet, transaction, this@TransactionDetailsViewModel)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Cancel is offered only for a non-INPUT, non-approve, non-final ERC20 transaction owned by
     * the current wallet whose type name does not start with SALARY. For example, a pending SEND
     * from this wallet enables it, while any INPUT never does.
     */
    private val cancelEnabledState = walletState
            .combine(transactionFlow) { wallet, transaction ->
                transaction != null && wallet?.publicKey == transaction.walletKey &&
                        transaction.typeTransaction != TransactionType.INPUT &&
                        !transaction.approve && !transaction.isFinal() && transaction.typeProtocol == ProtocolType.ERC20 &&
                        !transaction.typeTransaction.name.startsWith("SALARY")
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val action: StateFlow<CompleteState?>
        get() = actionState

    override val details: StateFlow<List<Any>?>
        get() = detailsState

    override val header: StateFlow<StringResource?>
        get() = headerState

    override val transactionCancelEnabled: StateFlow<Boolean>
        get() = cancelEnabledState

    override fun clickAction(item: String?, action: String?, text: String?) {
        // An address or hash row opens its actions (copy, explorer) for that network.
        loadNotBlocking {
            // A missing item raises the address error inside loadNotBlocking instead of
            // navigating.
            val address = item ?: throw UserFacingException(R.string.error_address)
            NavigationHelper.navigate(this, R.id.addressActionsDialog, AddressActionsDialogData(address, action, text))
        }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickCopy(item: String?) {
        item ?: return

        // The prefix picks the message: "@" marks a wallet id, "0x" a hash, and anything else gets
        // the generic text. For example, "0xab12" gives hash_copied.
        val success = if (item.startsWith("@")) {
            R.string.wallet_id_copied
        } else if (item.startsWith("0x")) {
            R.string.hash_copied
        } else {
            R.string.copied
        }

        sendCopyEvent(StringResource(success), item)
    }

    override fun clickDelete() {
        // Opens the cancel screen for the pending transaction; does nothing before it is loaded.
        transactionFlow.value?.let(TransactionDetailsAction::cancelTransaction)?.let {
            // The pair comes from cancelTransaction: first is the destination and second its
            // argument; a null result skips navigation.
            NavigationHelper.navigate(this, it.first, it.second, R.id.activity_placeholder, null, 8)
        }
    }

    override fun clickRepeat() {
        // Repeating needs a loaded transaction owned by the current wallet and is refused for
        // approvals.
        val transaction = transactionFlow.value ?: return

        if (transaction.walletKey != walletState.value?.publicKey || transaction.approve) return

        // Types other than send, send-to-self, swap and bridge cannot be repeated, so the method
        // returns without navigating.
        val navigationId = when (transaction.typeTransaction) {
            TransactionType.SEND, TransactionType.SENT_TO_SELF -> R.id.action_generalFragment_to_navigationSend
            TransactionType.SWAP -> R.id.action_generalFragment_to_navigationSwap
            TransactionType.BRIDGE -> R.id.action_generalFragment_to_navigationBridge
            else -> return
        }

        val repeatData = when (transaction.typeTransaction) {
            TransactionType.SEND,
            TransactionType.SENT_TO_SELF -> {
                // single() throws unless exactly one Send entry exists; the entry's amount falls
                // back to the transaction amount when it is null.
                transaction.transactionData.filterIsInstance<TransactionDataTo.Send>().single().let { send ->
                    SendExtra(transaction.networkCode, transaction.tokenAddress, send.walletTo, send.amount
                            ?: transaction.amount)
                }
            }
            TransactionType.SWAP -> {
                // single() throws unless exactly one Swap entry exists; the swap's target token
                // and amount prefill the swap screen.
                transaction.transactionData.filterIsInstance<TransactionDataTo.Swap>().single().let { swap ->
                    SwapExtra(transaction.networkCode, transaction.tokenAddress, swap.tokenAddress, swap.amount)
                }
            }
            TransactionType.BRIDGE -> {
                // Every Bridge entry becomes a target; the protocol is detected from the
                // destination address, and a non-null bonus sets the last flag.
                val transactions = transaction.transactionData.filterIsInstance<TransactionDataTo.Bridge>().map {
                    BridgeExtraTargets(ProtocolDetector.detectProtocol(it.walletTo), it.networkChainId, it.tokenCode, it.walletTo, it.amount, it.bonus != null)
                }

                BridgeExtra(transaction.networkCode, transaction.tokenAddress, transactions)
            }
            else -> return
        }

        // Remove details transaction
        NavigationHelper.navigateBack(2, this, R.id.generalFragment, null)

        // Runs after the pop above, so the send, swap or bridge flow opens with the prefilled
        // extra in place of this screen.
        NavigationHelper.navigate(this, navigationId, repeatData, R.id.activity_placeholder, null, 8)
    }

    override fun clickSpeedUp() {
        launchCatching {
            // first() on a StateFlow returns its current value at once; before loading it is null
            // and nothing happens.
            transactionFlow.first()?.let { transaction ->
                TransactionDetailsAction.speedUpTransaction(transaction)?.let {
                    NavigationHelper.navigate(this@TransactionDetailsViewModel, it.first, it.second, R.id.activity_placeholder, null, 8)
                }
            }
        }
    }

    /**
     * Delegates to convertToSendData with the same arguments.
     */
    override fun convertToWebData(item: TransactionDaoEntity, confirm: Boolean) = convertToSendData(item, confirm)

    // Creating a company finishes asynchronously; the other actions resolve at once
    override fun getActionName(onCompleteAction: String?, onCompleteItem: String?): StateFlow<CompleteState?> {
        val state: MutableStateFlow<CompleteState?>
        // ACTION_DONE resolves straight to DONE. An unknown or null action gives a flow that holds
        // null.
        if (onCompleteAction == TransactionCompleteActionHolder.ACTION_DONE) {
            state = MutableStateFlow(CompleteState.DONE)
        } else if (onCompleteAction == TransactionCompleteActionHolder.ACTION_CREATE_COMPANY) {
            // Starts at PROGRESS and hands the mutable state to createCompany, which can advance
            // it as the company is created; with no item it moves to DONE at once.
            state = MutableStateFlow(CompleteState.PROGRESS)
            onCompleteItem?.let { companyItem ->
                MainScope().launch {
                    TransactionDetailsAction.createCompany(payrollEmployerManager, companyItem, state)
                }
            } ?: run {
                state.value = CompleteState.DONE
            }
        } else {
            state = MutableStateFlow(null)
        }
        return state
    }
}
