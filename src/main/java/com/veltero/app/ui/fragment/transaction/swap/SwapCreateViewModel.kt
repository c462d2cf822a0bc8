/*
 * Keeps the swap-creation screen's state as a chain of flows. A SwapExtra from the arguments can
 * preset the network, tokens and amount. User choices in networkSelected, selectedCurrencyFrom/To,
 * amountInput and slippage take precedence over those presets. Derived flows then compute the
 * pending-approve state, the allowance, the max amount, the swap data and a debounced quote, each
 * held as a StateFlow started eagerly in viewModelScope, so it recomputes whenever an input
 * changes. Setters only write the mutable flows, and the click handlers open dialogs filled with
 * the current lists and selections.
 */
package com.veltero.app.ui.fragment.transaction.swap

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.veltero.app.room.entities.TransactionDaoEntity
import com.walletconnect.AllowanceFetcher
import com.walletconnect.ApproveUseCase
import com.walletconnect.SwapDataLoader
import com.walletconnect.SwapMinAmountCalculator
import com.walletconnect.SwapTransactionFactory
import com.walletconnect.SwapTransactionLambda
import com.walletconnect.SwapUseCase
import com.walletconnect.TransactionSaver
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.approveTransactionsFlow
import com.walletconnect.combineStates
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class SwapCreateViewModel(
    private val cacheUseCase: CacheUseCase,
    private val balancesManager: WalletBalanceViewModel,
    private val allowanceUseCase: AllowanceFetcher,
    private val approveUseCase: ApproveUseCase,
    val swapDataUseCase: SwapUseCase,
    val swapTokenUseCase: SwapTransactionFactory,
    transactionRepository: TransactionSaver,
) : BaseViewModel(), SwapCreateContract.ViewModel {

    /**
     * A null value counts as having no preset, and only then does networksSwap auto-select the
     * first network.
     */
    private val swapExtraFlow: StateFlow<SwapExtra?> =
        arguments.stateInIo(viewModelScope, SwapExtra::class)

    /**
     * Text typed by the user, starting empty; amount merges it with the preset amount.
     */
    private val amountInput = MutableStateFlow("")

    override val networks: StateFlow<List<BalanceNetworkEntity>> =
        cacheUseCase.balanceNetworksFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The wallet's approve transactions that are not final yet. */
    private val walletTransactions = transactionRepository.cacheUseCase.walletFlow
        .transformLatest { wallet -> transactionRepository.approveTransactionsFlow(this, wallet) }
        .map { rows -> rows.filterNot { (it as TransactionDaoEntity).isFinal() } }

    private val selectedCurrencyFrom = MutableStateFlow<BalanceTokenEntity?>(null)

    private val selectedCurrencyTo = MutableStateFlow<BalanceTokenEntity?>(null)

    /**
     * merge emits from both sources, so whichever emitted last is shown. For example, a preset of
     * 1.5 gives "1.5", and typing "2" afterwards gives "2". A missing extra or a null amount
     * yields "".
     */
    override val amount: StateFlow<String?> = merge(
        swapExtraFlow.map { it?.amount?.toString() ?: "" }, amountInput
    ).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Defaults to 3, and every reader below also falls back to 3 when it is null.
     */
    override val slippage = MutableStateFlow<Int?>(3)

    override val networkSelected: MutableStateFlow<BalanceNetworkEntity?> = MutableStateFlow(null)

    override val orderSwapLoading = MutableStateFlow(false)

    /**
     * The first step replaces the selected network with the refreshed entry of the same id, so its
     * tokens stay current. That lookup runs on the unfiltered list, so a selected network can be
     * kept even after it has lost all its tokens. The list is then reduced to networks that have
     * tokens. The first of these is auto-selected only if nothing is selected yet and there is no
     * extra.
     */
    override val networksSwap: StateFlow<List<BalanceNetworkEntity>> = networks
        .onEach { newNetworks ->
            // keep the selected network in sync with refreshed balances
            val selected = networkSelected.value ?: return@onEach
            newNetworks.firstOrNull { it.id == selected.id }?.let { networkSelected.value = it }
        }
        .map { newNetworks -> newNetworks.filter { it.tokens.isNotEmpty() } }
        .onEach { newNetworks ->
            if (newNetworks.isNotEmpty()
                && networkSelected.value == null
                && swapExtraFlow.value == null
            ) {
                networkSelected.value = newNetworks.firstOrNull()
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The user's selection wins. Otherwise the extra's networkId is looked up first among networks
     * with tokens and then among all networks, and the result is null if neither list has it.
     */
    override val networkCurrent: StateFlow<BalanceNetworkEntity?> = combine(
        swapExtraFlow, networksSwap, networkSelected, networks
    ) { extra, networksSwap, networkSelected, networks ->
        (networkSelected ?: extra
            ?.networkId
            ?.let { networkId ->
                networksSwap.firstOrNull { it.id == networkId }
                    ?: networks.firstOrNull { it.id == networkId }
            })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Built from networkSelected alone, so a network known only through the extra yields an empty
     * list here even though networkCurrent has it.
     */
    override val tokenItems: StateFlow<List<BalanceTokenEntity>> = networkSelected
        .map { network ->
            val tokens = network?.tokens.orEmpty()
            tokens
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * An explicit selection wins; otherwise the extra's source address is matched against the
     * tokens of networkCurrent, and the result is null if nothing matches.
     */
    override val tokenFrom: StateFlow<BalanceTokenEntity?> = combine(
        swapExtraFlow, selectedCurrencyFrom, networkCurrent
    ) { extra, tokenFrom, network ->
        tokenFrom ?: extra?.tokenAddressFrom?.let { address ->
            network?.tokens?.firstOrNull { it.address == address }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Resolved the same way as tokenFrom, but from the destination address and selectedCurrencyTo.
     */
    override val tokenTo: StateFlow<BalanceTokenEntity?> = combine(
        swapExtraFlow, networkCurrent, selectedCurrencyTo
    ) { extra, network, tokenTo ->
        tokenTo ?: extra?.tokenAddressTo?.let { address ->
            network?.tokens?.firstOrNull { it.address == address }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True when a network and a source token are set and an approve of the wallet is still
     * pending.
     */
    override val approveInProcess = combine(
        walletTransactions, networkSelected, tokenFrom
    ) { transactions, network, token ->
        network != null && token != null && transactions.isNotEmpty()
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // allowance of the source token, unknown while an approve is pending
    private val swapInputState = combine(networkSelected, tokenFrom, approveInProcess) { network, token, approveInProcess ->
        if (network == null || token == null || approveInProcess) null
        else allowanceUseCase.fetchAllowance(network, token)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Yields null while the allowance is unknown or the amount does not parse, and true when the
     * amount exceeds the allowance. With an allowance of 10, "12" gives true, "5" gives false and
     * "abc" gives null.
     */
    override val approveEnabled = combine(swapInputState, amount) { allowance, amount ->
        allowance?.let { limit -> amount?.toBigDecimalOrNull()?.let { it > limit } }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val maxLoading = MutableStateFlow(false)

    override val commissionFull = MutableStateFlow(BigDecimal.ZERO)

    /**
     * maxLoading is raised inside the combine before each calculation and cleared after the value
     * is emitted. The result is zero while the network or either token is missing.
     */
    override val max: StateFlow<BigDecimal> = combine(
        networkSelected, tokenFrom, tokenTo, slippage
    ) { network, tokenFrom, tokenTo, slippage ->
        maxLoading.value = true
        if (network == null || tokenFrom == null || tokenTo == null) BigDecimal.ZERO
        else SwapMinAmountCalculator(this).calculate(network, tokenFrom, tokenTo, slippage ?: 3)
    }
        .onEach { maxLoading.value = false }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /**
     * The amount must parse, be positive and be no more than max. With max 5, "5" passes while "0"
     * and "5.01" fail. While max is zero, no amount can pass.
     */
    override val nextEnabled = combine(
        tokenFrom, amount, approveInProcess, max
    ) { tokenFrom, amount, approveInProcess, max ->
        tokenFrom != null && !approveInProcess &&
            amount?.toBigDecimalOrNull()?.let { it.signum() > 0 && it <= max } == true
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null while approval is needed or a side is missing.
     */
    override val swapData = combineStates(
        approveEnabled,
        networkSelected,
        tokenFrom,
        tokenTo,
        amount,
        slippage
    ) { approveEnabled, network, tokenFrom, tokenTo, amount, slippage ->
        if (approveEnabled == true) null
        else SwapUseCase.createSwapData(network, tokenFrom, tokenTo, amount, slippage ?: 3)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The loading flag is raised on every swapData emission. debounce waits for a second without
     * changes, so three edits within a second lead to one fetch. mapLatest cancels a fetch that is
     * still running when newer data arrives, and the flag is cleared once a result is emitted.
     */
    override val swapOrder = swapData
        .onEach { orderSwapLoading.value = true }
        .debounce { 1_000L }
        .mapLatest { swapData -> SwapDataLoader(this).fetchSwapData(swapData) }
        .onEach { orderSwapLoading.value = false }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True while balances are refreshing or the base loading flag is set.
     */
    override val loadingData: StateFlow<Boolean?> = combine(
        balancesManager.balanceRefreshing, loading
    ) { refreshing, isLoading -> refreshing || isLoading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Does nothing for a network with the same id as the current one. Otherwise it clears both
     * explicit token choices and carries each side over to the new network by symbol.
     */
    override fun setNetworkSelected(value: BalanceNetworkEntity) {
        if (networkSelected.value?.id == value.id) return
        // Read before the selections are cleared below, because tokenFrom and tokenTo are derived
        // from them.
        val oldTokenFrom = tokenFrom.value
        val oldTokenTo = tokenTo.value
        selectedCurrencyFrom.value = null
        selectedCurrencyTo.value = null
        networkSelected.value = value
        if (oldTokenFrom != null) {
            // The first token with an equal symbol wins. If none matches, the side stays unset and
            // falls back to the extra's address on the new network.
            value.tokens
                .firstOrNull { it.symbol.equals(oldTokenFrom.symbol) }
                ?.let { selectedCurrencyFrom.value = it }

        }
        if (oldTokenTo != null) {
            value.tokens
                .firstOrNull { it.symbol.equals(oldTokenTo.symbol) }
                ?.let { selectedCurrencyTo.value = it }

        }
    }

    override fun setAmount(value: String) {
        amountInput.value = value
    }

    override fun setSlippage(value: Int) {
        slippage.value = value
    }

    /**
     * Ignores null and a token whose address is already the source. Choosing the current
     * destination token swaps the sides: with From ETH and To USDT, picking USDT gives From USDT
     * and To ETH.
     */
    override fun setCurrencyFrom(value: BalanceTokenEntity?) {
        if (value?.address != selectedCurrencyFrom.value?.address && value != null) {
            if (tokenTo.value?.address == value.address) {
                val oldTokenFrom = tokenFrom.value
                selectedCurrencyFrom.value = null
                selectedCurrencyTo.value = null
                selectedCurrencyTo.value = oldTokenFrom
            }
            // Written after the optional swap, so the chosen token always ends up as the source.
            selectedCurrencyFrom.value = value
        }
    }

    /**
     * Mirror of setCurrencyFrom: picking the current source token moves the old destination to the
     * source side.
     */
    override fun setCurrencyTo(value: BalanceTokenEntity?) {
        if (value?.address != selectedCurrencyTo.value?.address && value != null) {
            if (tokenFrom.value?.address == value.address) {
                val oldTokenTo = tokenTo.value
                selectedCurrencyFrom.value = null
                selectedCurrencyTo.value = null
                selectedCurrencyFrom.value = oldTokenTo
            }
            selectedCurrencyTo.value = value
        }
    }

    /**
     * clickBack and clickClose make the same navigateBack call.
     */
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickClose() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun update() {
        balancesManager.setRefreshing(false)
    }

    /**
     * Returns silently if the network, either token or a parseable amount is missing. Otherwise it
     * passes the result of approveUseCase as the argument of the approve screen.
     */
    override fun clickApprove() {
        loadNotBlocking {
            val network = networkSelected.value ?: return@loadNotBlocking
            val token = tokenFrom.value ?: return@loadNotBlocking
            val tokenTo = tokenTo.value ?: return@loadNotBlocking
            val amount = amount.value?.toBigDecimalOrNull() ?: return@loadNotBlocking
            navigateTo(R.id.approveFragment, approveUseCase(network, token, tokenTo, amount, slippage.value ?: 3))
        }
    }

    override fun clickNext() {
        // Quotes the swap again, builds its transaction and opens the confirm screen.
        loadNotBlocking { SwapTransactionLambda(this).invoke() }
    }

    /**
     * Exchanges the tokens currently shown, which may come from the extra, and stores them as
     * explicit choices. A side that was null stays unset and falls back to the extra's address.
     */
    override fun clickSwap() {
        val currencyFrom = tokenTo.value
        val currencyTo = tokenFrom.value
        selectedCurrencyFrom.value = null
        selectedCurrencyTo.value = null
        selectedCurrencyFrom.value = currencyFrom
        selectedCurrencyTo.value = currencyTo
    }

    /**
     * Sends the token list of the selected network with the current source token, tagged with
     * KEY_TOKEN_FROM. clickCurrencyTo sends the same list tagged with KEY_TOKEN_TO.
     */
    override fun clickCurrencyFrom() {
        NavigationHelper.navigate(
            this,
            R.id.mainTokenDialog,
            ExtraValueData(
                mapOf(
                    "DATA_VALUE" to TokenDialogExtra(tokenItems.value, tokenFrom.value),
                    "EXTRA_KEY_VALUE" to KEY_TOKEN_FROM
                )
            ),
            null,
            null,
            12
        )
    }

    override fun clickCurrencyTo() {
        NavigationHelper.navigate(
            this,
            R.id.mainTokenDialog,
            ExtraValueData(
                mapOf(
                    "DATA_VALUE" to TokenDialogExtra(tokenItems.value, tokenTo.value),
                    "EXTRA_KEY_VALUE" to KEY_TOKEN_TO
                )
            ),
            null,
            null,
            12
        )
    }

    /**
     * Lists only networks that have tokens. The chosen network returns through
     * NetworkSelectedHandler to setNetworkSelected.
     */
    override fun clickSelectNetwork() {
        NavigationHelper.navigate(
            this,
            R.id.mainNetworkDialog,
            NetworkDialogData(networksSwap.value),
            null,
            null,
            12
        )
    }

    /**
     * Passes the current slippage, which may be null, as the argument of the slippage screen.
     */
    override fun clickSlippage() {
        NavigationHelper.navigate(
            this,
            R.id.action_swapFragment_to_slippageFragment,
            slippage.value,
            null,
            null,
            12
        )
    }

    /**
     * Tags that are placed under EXTRA_KEY_VALUE in the token dialog's data.
     */
    private companion object {

        const val KEY_TOKEN_FROM = "key_token_from"

        const val KEY_TOKEN_TO = "key_token_to"

    }
}
