/*
 * Drives the token details screen from three sources: the opened token argument, the cached wallet
 * and the cached network balances. These feed a chain of eager state flows. First come the
 * networks that carry the token's symbol, then the selected network and the token entries on it.
 * After those come the header values and the stored history, and finally items, which the screen
 * lists. A dialog pick or updateHistory writes one of the two mutable inputs, and every dependent
 * flow recomputes. A send, swap or bridge click without a network opens the network dialog under a
 * result key, and the fragment's listener then calls the same click again with the picked network.
 */
package com.veltero.app.ui.fragment.token.details

import androidx.lifecycle.viewModelScope

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItemFactory
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.DateFormatter
import com.walletconnect.ResolveNetworkTokenAction
import com.walletconnect.StringResource
import com.walletconnect.TransactionHistoryHolder
import com.walletconnect.TransactionSaver
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.WalletTokenUseCase
import com.walletconnect.combineStates
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper

import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * transactionRepository supplies stored history for a wallet key and protocol, and
 * historyTransactionUseCases expands each transaction into list rows. cacheUseCase supplies the
 * wallet and the network balances, and balancesManager is flagged to refresh after a delete.
 * Example: for an opened USDT token on network A, networks keeps every cached network with a USDT
 * entry, selectNetwork is A, and tokens holds A's USDT entries.
 */
class TokenDetailsViewModel(
    private val transactionRepository: TransactionSaver,
    private val historyTransactionUseCases: TransactionHistoryHolder,
    val tokenCustomUseCase: WalletTokenUseCase,
    preferences: AppPreferences,
    private val cacheUseCase: CacheUseCase,
    private val balancesManager: WalletBalanceViewModel,
) : BaseViewModel(), TokenDetailsContract.ViewModel {

    /**
     * Shared by type, enableBridge and the history query; it stays null until the cache emits a
     * wallet.
     */
    private val wallet: StateFlow<WalletDataEntity?> = cacheUseCase.walletFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null while no wallet is cached.
     */
    override val type: StateFlow<ProtocolType?> = wallet
        .map { it?.protocolType }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The token the screen was opened for (its argument).
     */
    private val balanceTokens: StateFlow<BalanceTokenEntity?> = arguments.stateInIo(viewModelScope, BalanceTokenEntity::class)

    /**
     * Writing a new time re-runs the items combine.
     */
    private val updateTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * Read from preferences once, at creation; it feeds the header, the history rows and the
     * network dialog.
     */
    override val showBalance: MutableStateFlow<Boolean> = MutableStateFlow(preferences.isShowBalance())

    /**
     * The wallet's networks that hold a token of the same symbol, so the token can be switched
     * between its networks.
     */
    override val networks: StateFlow<List<BalanceNetworkEntity>> = combine(
        cacheUseCase.balanceNetworksFlow,
        balanceTokens
    ) { a, b ->
        b?.let { token -> a.filter { network -> network.tokens.any { it.symbol == token.symbol } } }.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * The network picked in the dialog; null means the network of the opened token.
     */
    private val selectedNetworkEntity: MutableStateFlow<BalanceNetworkEntity?> = MutableStateFlow(null)

    /**
     * A manual pick wins; otherwise the opened token's network.
     */
    override val selectNetwork: StateFlow<BalanceNetworkEntity?> = combine(
        networks,
        balanceTokens,
        selectedNetworkEntity
    ) { a, token, b ->
        b ?: a.firstOrNull { it.id == token?.networkId }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The token in the selected network (as refreshed by the balances); empty whenever no network
     * is selected.
     */
    override val tokens: StateFlow<List<BalanceTokenEntity>> = combine(
        selectNetwork,
        balanceTokens
    ) { a, b -> a?.let { network -> network.tokens.filter { it.symbol == b?.symbol } } ?: listOf() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Deleting is offered only for a token the user added, never for a network's native coin.
     */
    override val tokenDeleteEnabled: StateFlow<Boolean> = combine(
        selectNetwork,
        tokens
    ) { a, b -> a?.let { b.isNotEmpty() && b.all { it.userToken && !it.isNative } } ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The action and the refresh flag run inside loadBlocking, and navigation happens only in
     * onSuccess, so a failed action leaves the screen open.
     */
    override fun clickDeleteToken() {
        // The cached token is removed and the screen goes back.
        loadBlocking {
            ResolveNetworkTokenAction(this@TokenDetailsViewModel).invoke()
            balancesManager.setRefreshing(true)
        }.onSuccess {
            NavigationHelper.navigateBack(3, this@TokenDetailsViewModel, null, null)
        }
    }

    /**
     * Exactly one matching entry is required: with none, or with two entries of the same symbol on
     * one network, the header gets an empty string. The image, balance and USD flows below follow
     * the same rule.
     */
    override val tokenName: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.symbol.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    override val tokenImageUrl: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.imageUrl.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    override val tokenBalance: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.balanceWithSymbolValue.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val tokenBalanceUsd: StateFlow<String> = tokens.map {
        if (it.size == 1) {
            it.firstOrNull()?.balanceUsdValue.orEmpty()
        } else {
            ""
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * singleOrNull gives null for zero entries or for several, so swap is on only when there is
     * exactly one entry and it has swapEnabled.
     */
    override val enableSwap: StateFlow<Boolean> = tokens.map {
        it.singleOrNull()?.swapEnabled == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Bridges start from EVM wallets, as on the wallet tab.
     */
    override val enableBridge: StateFlow<Boolean> = wallet.map {
        it?.protocolType == ProtocolType.ERC20
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The token's stored transactions on the selected network, newest first; reloaded whenever
     * they change or updateTime moves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val walletTransactions: StateFlow<List<TransactionDaoEntity>> = combine(wallet, selectNetwork, balanceTokens, updateTime) { w, n, t, _ ->
        Triple(w, n, t)
    }.transformLatest { (w, n, t) ->
        if (w == null || n == null || t == null) emit(emptyList()) else emitAll(
            transactionRepository.protocolManager.getHistory(w.publicKey, w.protocolType).map { list ->
                list.filter { it.networkCode == n.id && it.tokenCode == t.symbol }.sortedByDescending { it.createTime }
            }.catch { showError(it); emit(emptyList()) }
        )
    }.catch { showError(it) }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The empty-history text, null while the token has transactions.
     */
    override val historyEmpty: StateFlow<StringResource?> = walletTransactions.map {
        // walletTransactions also yields an empty list when the wallet, network or token is
        // missing, or when the history query fails, so all of those cases show this same text.
        if (it.isEmpty()) StringResource(R.string.history_is_empty) else null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True for a network's native coin.
     */
    override val nativeToken: StateFlow<Boolean> = tokens.map { it.singleOrNull()?.isNative == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * The vararg combine hands values as an array in the order listed, so each cast depends on
     * that order; reorder both together.
     */
    private val combinedItems = combine(
        networks,
        selectNetwork,
        tokenImageUrl,
        tokenBalance,
        tokenBalanceUsd,
        tokenDeleteEnabled,
        showBalance,
        enableSwap,
        enableBridge
    ) { a ->
        @Suppress("UNCHECKED_CAST")
        TokenDetailsDataItem(
            a[6] as Boolean,
            a[1] as BalanceNetworkEntity?,
            (a[0] as List<BalanceNetworkEntity>).size,
            a[2] as String,
            a[3] as String,
            a[4] as String,
            a[5] as Boolean,
            a[7] as Boolean,
            a[8] as Boolean,
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The header row, then the token's transactions by day (or the empty-history text).
     */
    override val items: StateFlow<List<Any>> = combineStates(
        combinedItems,
        selectNetwork,
        tokens,
        walletTransactions,
        historyEmpty,
        showBalance
    ) { header, selectNetwork, tokens, transactions, empty, showBalance ->
        if (selectNetwork == null || tokens.isEmpty()) return@combineStates emptyList()
        // combinedItems starts as null, so until its first value arrives the list stays empty
        // instead of showing rows without a header.
        header ?: return@combineStates emptyList()
        // The order is header, then the empty-history text if historyEmpty is set, then
        // day-grouped rows; with no transactions this gives [header, TextItem(history_is_empty)].
        buildList {
            add(header)
            empty?.let { add(TextItem(it)) }
            addAll(
                try {
                    // Cancellation is rethrown so that a newer input can cancel this build. Any
                    // other failure is reported, and only the transaction rows are dropped while
                    // the header stays.
                    fetchTransactions(transactions, showBalance)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    showError(e)
                    emptyList()
                }
            )
        }
    }.catch {
        // An exception from the upstream flows replaces the list with an empty one.
        emit(emptyList())
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Each transaction may expand to several rows. groupBy keeps days in the order they first
     * appear, so the newest-first input gives newest days first. Example: rows on day1, day1, day2
     * become [TextItem(day1), r1, r2, TextItem(day2), r3].
     */
    private suspend fun fetchTransactions(
        transactions: List<TransactionDaoEntity>,
        showBalance: Boolean
    ): List<Any> = transactions.flatMap { historyTransactionUseCases.generateHistoryItems(it) }
        .groupBy { DateFormatter.format(Date(it.time)) }
        .flatMap { (day, rows) -> listOf(TextItem(day)) + rows.map { TransactionsHistoryItemFactory.fromTransaction(showBalance, it) } }

    /**
     * Writes updateTime again at creation. The history flow already started eagerly from the first
     * value, so this reloads only if the clock has moved on since then.
     */
    init {
        updateHistory()
    }

    /**
     * A new time re-runs the walletTransactions combine, and transformLatest cancels the running
     * history collection in favour of a fresh getHistory call. A write of the same millisecond is
     * dropped by the StateFlow, since it only emits changed values.
     */
    override fun updateHistory() {
        updateTime.value = System.currentTimeMillis()
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    /**
     * The pick comes back under this key to SelectNetworkListener, which calls setSelectedNetwork.
     */
    override fun clickChangeNetwork() {
        showNetworkDialog("key_token_select_network")
    }

    /**
     * No argument is passed, so the receive screen gets neither the token nor the selected
     * network.
     */
    override fun clickReceive() {
        NavigationHelper.navigate(
            this,
            R.id.action_tokenDetailsFragment_to_navigationReceive,
            null,
            R.id.activity_placeholder
        )
    }

    /**
     * Only the transaction's id is passed on.
     */
    override fun clickTransaction(item: HistoryTransaction) {
        NavigationHelper.navigate(
            this,
            R.id.action_tokenDetailsFragment_to_transaction_details_fragment,
            item.id,
            R.id.activity_placeholder
        )
    }

    /**
     * The dialog gets the current values of networks and showBalance, not the flows themselves,
     * together with the key the fragment listens on for the result.
     */
    private fun showNetworkDialog(key: String) {
        NavigationHelper.navigate(
            this,
            R.id.mainNetworkDialog,
            ExtraValueData(
                mapOf(
                    "DATA_VALUE" to NetworkDialogData(networks.value, showBalance.value),
                    "EXTRA_KEY_VALUE" to key
                )
            )
        )
    }

    /** The token's address on [network], which may differ from network to network. */
    private fun tokenAddress(network: BalanceNetworkEntity): String? =
        network.tokens.firstOrNull { it.symbol == balanceTokens.value?.symbol }?.address

    /**
     * A null network opens the dialog with the send key, and SendNetworkListener then calls back
     * here with the pick. A non-null network goes to the send screen with its id and tokenAddress,
     * which is null when that network has no entry with this symbol.
     */
    override fun clickSend(network: BalanceNetworkEntity?) {
        // Without a network the user picks one first.
        network ?: return showNetworkDialog("key_select_network_send")
        NavigationHelper.navigate(this, R.id.navigationSend, SendExtra(network.id, tokenAddress(network)), R.id.activity_placeholder)
    }

    /**
     * Follows the same pattern as clickSend, with the swap key and SwapNetworkListener.
     */
    override fun clickSwap(network: BalanceNetworkEntity?) {
        network ?: return showNetworkDialog("key_select_network_swap")
        NavigationHelper.navigate(this, R.id.navigationSwap, SwapExtra(network.id, tokenAddress(network)), R.id.activity_placeholder)
    }

    /**
     * Follows the same pattern as clickSend, with the bridge key and BridgeNetworkListener.
     */
    override fun clickBridge(network: BalanceNetworkEntity?) {
        network ?: return showNetworkDialog("key_select_network_bridge")
        NavigationHelper.navigate(this, R.id.navigationBridge, BridgeExtra(network.id, tokenAddress(network)), R.id.activity_placeholder)
    }

    /**
     * An id that is not in networks sets null, and selectNetwork then falls back to the opened
     * token's own network. For example, with networks [A, B] and id C, the default network is
     * shown again.
     */
    override fun setSelectedNetwork(networkId: String) {
        selectedNetworkEntity.value = networks.value.find { it.id == networkId }
    }
}
